/*
 * Wires three views of the activity's layout into its fields and clears them again, with no click
 * handling. The one-argument constructor searches the window's decor view, so it must run after
 * the activity's content view is set. unbind nulls target before clearing the fields, so a second
 * call throws instead of touching the activity again.
 */
package com.ixvatro.video.shopping.module.bestsellers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the category list, the goods list and the refresh layout of BestSellersActivity.
 */
public class BestSellersActivity_ViewBinding implements Unbinder {
  private BestSellersActivity target;

  @UiThread
  public BestSellersActivity_ViewBinding(BestSellersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BestSellersActivity_ViewBinding(BestSellersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class, so a layout lacking any of these ids fails here at bind time, not later as a null
    // field.
    target.rvBestSellerCategory = Utils.findRequiredViewAsType(source, R.id.rv_best_seller_category, "field 'rvBestSellerCategory'", RecyclerView.class);
    target.rvBestSellerGoods = Utils.findRequiredViewAsType(source, R.id.rv_best_seller_goods, "field 'rvBestSellerGoods'", RecyclerView.class);
    target.srBestSellers = Utils.findRequiredViewAsType(source, R.id.sr_best_sellers, "field 'srBestSellers'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestSellersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBestSellerCategory = null;
    target.rvBestSellerGoods = null;
    target.srBestSellers = null;
  }
}
