/*
 * Butter Knife binding for ShopPushFragment: the constructor finds the RecyclerView and
 * SmartRefreshLayout by id in the source view, casts them, and assigns them to the fragment's
 * fields, and unbind sets them back to null.
 */
package com.ixvatro.video.shopping.module.findHomePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopPushFragment_ViewBinding implements Unbinder {
  private ShopPushFragment target;

  @UiThread
  public ShopPushFragment_ViewBinding(ShopPushFragment target, View source) {
    this.target = target;

    target.rvFindShoppush = Utils.findRequiredViewAsType(source, R.id.rv_find_shoppush, "field 'rvFindShoppush'", RecyclerView.class);
    target.srFindShoppush = Utils.findRequiredViewAsType(source, R.id.sr_find_shoppush, "field 'srFindShoppush'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPushFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding stops holding the
    // fragment.
    this.target = null;

    target.rvFindShoppush = null;
    target.srFindShoppush = null;
  }
}
