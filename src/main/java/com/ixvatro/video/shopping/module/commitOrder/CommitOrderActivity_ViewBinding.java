/*
 * Attaches CommitOrderActivity's view fields to views found under a root view, wires clicks on two
 * of them to onViewClicked, and undoes all of it in unbind. Lookups through
 * Utils.findRequiredViewAsType and findRequiredView throw when an id is missing or the view has
 * the wrong type, and the quoted field description goes into that error. Both clickable views are
 * also kept in this object's own fields, because unbind nulls the activity's fields first and
 * still has to remove the listeners.
 */
package com.ixvatro.video.shopping.module.commitOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.bigman.wmzx.customcardview.library.CardView;

public class CommitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null here marks bindings already cleared.
     */
    private CommitOrderActivity target;

    private View tvMicroPaymentView;
    private View tvCheckOrderView;

    @UiThread
    public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
        // The window's decor view is the root, so ids anywhere in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
        this.target = target;

        View view;
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvOrderStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_status_title, "field 'tvOrderStatusTitle'", TextView.class);
        target.tvOrderStatusDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_status_details, "field 'tvOrderStatusDetails'", TextView.class);
        target.tvModeOfDistribution = Utils.findRequiredViewAsType(source, R.id.tv_mode_of_distribution, "field 'tvModeOfDistribution'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderPayMoment = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_moment, "field 'tvOrderPayMoment'", TextView.class);
        target.tvOrderOfDistribution = Utils.findRequiredViewAsType(source, R.id.tv_order_of_distribution, "field 'tvOrderOfDistribution'", TextView.class);
        target.cvOrderInfo = Utils.findRequiredViewAsType(source, R.id.cv_order_info, "field 'cvOrderInfo'", CardView.class);
        // The view is looked up first and cast after, so the uncast view can be kept for the
        // listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_micro_payment, "field 'tvMicroPayment' and method 'onViewClicked'");
        target.tvMicroPayment = Utils.castView(view, R.id.tv_micro_payment, "field 'tvMicroPayment'", TextView.class);
        tvMicroPaymentView = view;
        // The debouncing listener passes one click on and drops further clicks that arrive before
        // it is re-enabled, so a double tap does not open order details twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onViewClicked'");
        target.tvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
        // Saved so unbind can clear this listener after target.tvCheckOrder is nulled.
        tvCheckOrderView = view;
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
        CommitOrderActivity target = this.target;
        // Calling unbind twice fails here rather than on a null dereference further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivOrderStatus = null;
        target.tvOrderStatusTitle = null;
        target.tvOrderStatusDetails = null;
        target.tvModeOfDistribution = null;
        target.tvOrderNumber = null;
        target.tvOrderPayMoment = null;
        target.tvOrderOfDistribution = null;
        target.cvOrderInfo = null;
        target.tvMicroPayment = null;
        target.tvCheckOrder = null;

        // Listeners are removed through the saved references because the activity's fields were
        // just set to null.
        tvMicroPaymentView.setOnClickListener(null);
        tvMicroPaymentView = null;
        tvCheckOrderView.setOnClickListener(null);
        tvCheckOrderView = null;
    }
}
