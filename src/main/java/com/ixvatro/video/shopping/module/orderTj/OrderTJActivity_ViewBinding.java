/*
 * Binds the activity's required recycler view field from its view hierarchy and clears it again in
 * unbind. The one-argument constructor searches from the window's decor view. Unbind may run only
 * once, because it throws when the target is already null.
 */
package com.ixvatro.video.shopping.module.orderTj;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;

public class OrderTJActivity_ViewBinding implements Unbinder {
    private OrderTJActivity target;

    @UiThread
    public OrderTJActivity_ViewBinding(OrderTJActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderTJActivity_ViewBinding(OrderTJActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an
        // AutoPlayerRecyclerView, so a layout mismatch fails at bind time.
        target.rvOrderPay = Utils.findRequiredViewAsType(source, R.id.rv_order_pay, "field 'rvOrderPay'", AutoPlayerRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderTJActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrderPay = null;
    }
}
