/*
 * Connects a DiscountCouponPopupwindow to its inflated layout. The constructor looks up the close
 * button, the coupon RecyclerView and the share icon by id and stores them in the target's fields.
 * It routes clicks on the close button and share icon to onViewClicked through debouncing
 * listeners, which drop rapid repeat clicks. unbind reverses all of this exactly once.
 */
package com.ixvatro.video.shopping.module.findHomePage.popupwindow;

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

public class DiscountCouponPopupwindow_ViewBinding implements Unbinder {
    private DiscountCouponPopupwindow target;

    private View rlCloseDiscountCouponView;
    private View ivDiscountShareView;

    @UiThread
    public DiscountCouponPopupwindow_ViewBinding(DiscountCouponPopupwindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field if the id is not in the
        // layout, so the layout must contain all three ids.
        view = Utils.findRequiredView(source, R.id.rl_close_discount_coupon, "field 'rlCloseDiscountCoupon' and method 'onViewClicked'");
        target.rlCloseDiscountCoupon = Utils.castView(view, R.id.rl_close_discount_coupon, "field 'rlCloseDiscountCoupon'", RelativeLayout.class);
        // The raw view is kept so unbind can remove its listener even after the target field is
        // cleared.
        rlCloseDiscountCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView only gets its field set. It has no click listener, so no view reference
        // is kept for it.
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

    @CallSuper
    @Override
    public void unbind() {
        DiscountCouponPopupwindow target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCloseDiscountCoupon = null;
        target.rvDiscountCoupon = null;
        target.ivDiscountShare = null;

        // Removing the listeners drops their reference to the target, so the views no longer call
        // onViewClicked after unbinding.
        rlCloseDiscountCouponView.setOnClickListener(null);
        rlCloseDiscountCouponView = null;
        ivDiscountShareView.setOnClickListener(null);
        ivDiscountShareView = null;
    }
}
