/*
 * Looks up two views in the activity's layout, stores them in the activity's fields and nulls them
 * again on unbind. The one-argument form searches the window's decor view, so the content view
 * must already be set. unbind clears target first, so a second call throws instead of touching the
 * activity twice.
 */
package com.ixvatro.video.shopping.module.classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the shop list and its refresh layout into ClassifyShopActivity.
 */
public class ClassifyShopActivity_ViewBinding implements Unbinder {
  private ClassifyShopActivity target;

  @UiThread
  public ClassifyShopActivity_ViewBinding(ClassifyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyShopActivity_ViewBinding(ClassifyShopActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, rather than
    // leaving a null field behind.
    target.rvClassifyShop = Utils.findRequiredViewAsType(source, R.id.rv_classify_shop, "field 'rvClassifyShop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassifyShop = null;
    target.refreshLayout = null;
  }
}
