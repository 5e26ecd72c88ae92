/*
 * Connects the coupon dialog's three annotated fields and its click handler to views found under a
 * root view, and disconnects them again in unbind. Both clickable views route to onViewClicked
 * through debouncing listeners.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LandCouponDialog_ViewBinding implements Unbinder {
  private LandCouponDialog target;

  private View rlCloseDiscountCouponView;

  private View ivDiscountShareView;

  @UiThread
  public LandCouponDialog_ViewBinding(LandCouponDialog target) {
    // Uses the dialog window's decor view as the search root, so the window must already hold the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandCouponDialog_ViewBinding(final LandCouponDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not under source.
    view = Utils.findRequiredView(source, R.id.rl_close_discount_coupon, "field 'rlCloseDiscountCoupon' and method 'onViewClicked'");
    target.rlCloseDiscountCoupon = Utils.castView(view, R.id.rl_close_discount_coupon, "field 'rlCloseDiscountCoupon'", RelativeLayout.class);
    rlCloseDiscountCouponView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.rv_discount_coupon, "field 'rvDiscountCoupon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_discount_share, "field 'ivDiscountShare' and method 'onViewClicked'");
    target.ivDiscountShare = Utils.castView(view, R.id.iv_discount_share, "field 'ivDiscountShare'", ImageView.class);
    ivDiscountShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandCouponDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCloseDiscountCoupon = null;
    target.rvDiscountCoupon = null;
    target.ivDiscountShare = null;

    // Clearing the listeners means the views no longer hold the dialog through them.
    rlCloseDiscountCouponView.setOnClickListener(null);
    rlCloseDiscountCouponView = null;
    ivDiscountShareView.setOnClickListener(null);
    ivDiscountShareView = null;
  }
}
