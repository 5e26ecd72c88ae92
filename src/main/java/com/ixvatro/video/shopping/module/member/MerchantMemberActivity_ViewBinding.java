/*
 * Connects MerchantMemberActivity's two ButterKnife fields to their views. The constructors look
 * up the RecyclerView and the SmartRefreshLayout by ID in the given root view, or in the window's
 * decor view when no root is passed, and unbind clears both fields.
 */
package com.ixvatro.video.shopping.module.member;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantMemberActivity_ViewBinding implements Unbinder {
  private MerchantMemberActivity target;

  @UiThread
  public MerchantMemberActivity_ViewBinding(MerchantMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantMemberActivity_ViewBinding(MerchantMemberActivity target, View source) {
    this.target = target;

    target.rvMem = Utils.findRequiredViewAsType(source, R.id.rv_mem, "field 'rvMem'", RecyclerView.class);
    target.refreshLayoutMem = Utils.findRequiredViewAsType(source, R.id.refreshLayout_mem, "field 'refreshLayoutMem'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantMemberActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMem = null;
    target.refreshLayoutMem = null;
  }
}
