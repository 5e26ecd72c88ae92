/*
 * Assigns the nine views of DesignatedCouponsActivity from its layout and clears them again in
 * unbind; no click listeners are attached. The activity's header texts, list and refresh layout
 * all come from these assignments, so they must run before the activity touches those fields.
 */
package com.ixvatro.video.shopping.module.designatedCoupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DesignatedCouponsActivity_ViewBinding implements Unbinder {
  private DesignatedCouponsActivity target;

  @UiThread
  public DesignatedCouponsActivity_ViewBinding(DesignatedCouponsActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignatedCouponsActivity_ViewBinding(DesignatedCouponsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name is used in that error message.
    target.tvDiscountCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'", TextView.class);
    target.tvMoneyCounts = Utils.findRequiredViewAsType(source, R.id.tv_money_counts, "field 'tvMoneyCounts'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_couponName, "field 'tvCouponName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvUsedate = Utils.findRequiredViewAsType(source, R.id.tv_usedate, "field 'tvUsedate'", TextView.class);
    target.llSame = Utils.findRequiredViewAsType(source, R.id.ll_same, "field 'llSame'", LinearLayout.class);
    target.llEnvehopeLeft = Utils.findRequiredViewAsType(source, R.id.ll_envehope_left, "field 'llEnvehopeLeft'", LinearLayout.class);
    // The layout must declare this view as AutoPlayerRecyclerView, or the typed lookup fails.
    target.rvDesignnatedCoupons = Utils.findRequiredViewAsType(source, R.id.rv_designnated_coupons, "field 'rvDesignnatedCoupons'", AutoPlayerRecyclerView.class);
    // The refresh layout is bound last; the activity's pull and load-more listeners are attached
    // to this instance.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignatedCouponsActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped first, so a repeated call is detected even if nulling a field
    // fails.
    this.target = null;

    // Nulling every field lets the views be released while the activity object may still be
    // referenced elsewhere.
    target.tvDiscountCouponPrice = null;
    target.tvMoneyCounts = null;
    target.tvCouponName = null;
    target.tvDescription = null;
    target.tvUsedate = null;
    target.llSame = null;
    target.llEnvehopeLeft = null;
    target.rvDesignnatedCoupons = null;
    target.refreshLayout = null;
  }
}
