/*
 * Binds RefundSalesActivity's view fields and its two click handlers to the views in a layout, and
 * clears them again. The constructor looks up each required view by id, casts it to the field's
 * type, and connects the submit button and the reason row to onViewClicked. unbind sets the fields
 * to null and removes both listeners, using the two listener views kept in fields for that
 * purpose.
 */
package com.ixvatro.video.shopping.module.salesReturn;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class RefundSalesActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private RefundSalesActivity target;

    /**
     * These clickable views are kept only so that unbind can detach their listeners.
     */
    private View tvSaveUpfileView;
    private View llBackReasonView;

    @UiThread
    public RefundSalesActivity_ViewBinding(RefundSalesActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundSalesActivity_ViewBinding(final RefundSalesActivity target, View source) {
        this.target = target;

        // If an id is missing from the layout or its view has the wrong type,
        // findRequiredViewAsType throws, and the message names the field.
        target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvRefund'", CustomRecyclerView.class);
        target.tvRefundFirst = Utils.findRequiredViewAsType(source, R.id.tv_refund_first, "field 'tvRefundFirst'", TextView.class);
        target.rlRefundFirst = Utils.findRequiredViewAsType(source, R.id.rl_refund_first, "field 'rlRefundFirst'", RelativeLayout.class);
        target.tvRefundSecond = Utils.findRequiredViewAsType(source, R.id.tv_refund_second, "field 'tvRefundSecond'", TextView.class);
        target.rlRefundSecond = Utils.findRequiredViewAsType(source, R.id.rl_refund_second, "field 'rlRefundSecond'", RelativeLayout.class);
        target.llRefundTop = Utils.findRequiredViewAsType(source, R.id.ll_refund_top, "field 'llRefundTop'", LinearLayout.class);
        target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
        target.tvRefundPriceLater = Utils.findRequiredViewAsType(source, R.id.tv_refund_price_later, "field 'tvRefundPriceLater'", TextView.class);
        target.tvRefundDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_des, "field 'tvRefundDes'", TextView.class);
        target.etRefundPriceDesc = Utils.findRequiredViewAsType(source, R.id.et_refund_price_desc, "field 'etRefundPriceDesc'", EditText.class);
        target.llRefundPrice = Utils.findRequiredViewAsType(source, R.id.ll_refund_price, "field 'llRefundPrice'", LinearLayout.class);
        target.tvUpfile = Utils.findRequiredViewAsType(source, R.id.tv_upfile, "field 'tvUpfile'", TextView.class);
        target.flUpfile = Utils.findRequiredViewAsType(source, R.id.fl_upfile, "field 'flUpfile'", RecyclerView.class);
        target.llUpfile = Utils.findRequiredViewAsType(source, R.id.ll_upfile, "field 'llUpfile'", LinearLayout.class);
        View view;
        // The submit button is both a field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.tv_save_upfile, "field 'tvSaveUpfile' and method 'onViewClicked'");
        target.tvSaveUpfile = Utils.castView(view, R.id.tv_save_upfile, "field 'tvSaveUpfile'", TextView.class);
        tvSaveUpfileView = view;
        // DebouncingOnClickListener ignores clicks that follow one another too closely, so a rapid
        // double tap on submit calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRefundGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_goods_status, "field 'tvRefundGoodsStatus'", TextView.class);
        target.tvRefundGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_refund_goods_desc, "field 'tvRefundGoodsDesc'", TextView.class);
        target.tvRefundBackReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_back_reason, "field 'tvRefundBackReason'", TextView.class);
        // The reason row has no field of its own; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.ll_refund_back_reason, "method 'onViewClicked'");
        llBackReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Must be called only once; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        RefundSalesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRefund = null;
        target.tvRefundFirst = null;
        target.rlRefundFirst = null;
        target.tvRefundSecond = null;
        target.rlRefundSecond = null;
        target.llRefundTop = null;
        target.tvRefundPrice = null;
        target.tvRefundPriceLater = null;
        target.tvRefundDes = null;
        target.etRefundPriceDesc = null;
        target.llRefundPrice = null;
        target.tvUpfile = null;
        target.flUpfile = null;
        target.llUpfile = null;
        target.tvSaveUpfile = null;
        target.tvRefundGoodsStatus = null;
        target.tvRefundGoodsDesc = null;
        target.tvRefundBackReason = null;

        // Removing the listeners stops these views from holding references to the activity through
        // the listener objects.
        tvSaveUpfileView.setOnClickListener(null);
        tvSaveUpfileView = null;
        llBackReasonView.setOnClickListener(null);
        llBackReasonView = null;
    }
}
