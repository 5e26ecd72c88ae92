/*
 * Binds RefundGoodsDescPopupWindow's list view, container and Done text view from an inflated
 * layout, and releases them on unbind. Each lookup throws if its id is absent or the view is not
 * of the expected type, naming the field in the message.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class RefundGoodsDescPopupWindow_ViewBinding implements Unbinder {
  private RefundGoodsDescPopupWindow target;

  @UiThread
  public RefundGoodsDescPopupWindow_ViewBinding(RefundGoodsDescPopupWindow target, View source) {
    this.target = target;

    // Runs inside ButterKnife.bind, which refundDescDia calls before it touches any of these
    // fields.
    target.rvSelectGoodsDesc = Utils.findRequiredViewAsType(source, R.id.rv_select_goods_desc, "field 'rvSelectGoodsDesc'", CustomRecyclerView.class);
    target.llGoodsDesc = Utils.findRequiredViewAsType(source, R.id.ll_goods_desc, "field 'llGoodsDesc'", LinearLayout.class);
    target.tvGoodsDescDone = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc_done, "field 'tvGoodsDescDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundGoodsDescPopupWindow target = this.target;
    // Unbind is allowed once. The reference is cleared before the fields, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectGoodsDesc = null;
    target.llGoodsDesc = null;
    target.tvGoodsDescDone = null;
  }
}
