/*
 * Connects RefundDetailsActivity's annotated view fields to the views in its layout, and clears
 * them again later. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each id under the given root and casts it to the field's declared
 * type, failing if a view is missing or has the wrong type. unbind hands the target back once,
 * sets every bound field to null, and rejects a second call.
 */
package com.ixvatro.video.shopping.module.refundDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.bigman.wmzx.customcardview.library.CardView;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; set to null by unbind to record that they have been
     * cleared.
     */
    private RefundDetailsActivity target;

    @UiThread
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception text when the view is missing or has
        // a different type.
        target.tvCancelOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order_status, "field 'tvCancelOrderStatus'", TextView.class);
        target.tvCancelOrderPriceStatus = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order_price_status, "field 'tvCancelOrderPriceStatus'", TextView.class);
        target.tvCancelOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order_sn, "field 'tvCancelOrderSn'", TextView.class);
        target.tvCancelOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order_total_price, "field 'tvCancelOrderTotalPrice'", TextView.class);
        // The list view is cast to CustomRecyclerView, so the layout must declare that class for
        // this id.
        target.rvCancelOrderShopping = Utils.findRequiredViewAsType(source, R.id.rv_cancel_order_shopping, "field 'rvCancelOrderShopping'", CustomRecyclerView.class);
        target.tvCancelOrderShoppingNum = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order_shopping_num, "field 'tvCancelOrderShoppingNum'", TextView.class);
        target.tvCancelOrderPriceType = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order_price_type, "field 'tvCancelOrderPriceType'", TextView.class);
        target.tvCancelOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order_price, "field 'tvCancelOrderPrice'", TextView.class);
        target.tvCancelStatus = Utils.findRequiredViewAsType(source, R.id.tv_cancel_status, "field 'tvCancelStatus'", TextView.class);
        target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
        target.idRefundFront = Utils.findRequiredViewAsType(source, R.id.id_refund_front, "field 'idRefundFront'", LinearLayout.class);
        target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
        target.tv_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tv_order_phone'", TextView.class);
        target.tv_order_arrdess = Utils.findRequiredViewAsType(source, R.id.tv_order_arrdess, "field 'tv_order_arrdess'", TextView.class);
        // CardView here is the third-party class imported above, and the layout's view must be an
        // instance of it.
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_root_order, "field 'mCardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can be cleared after this.target is set to null.
        RefundDetailsActivity target = this.target;
        // A second unbind fails immediately with IllegalStateException instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each view field to null drops the activity's references to its views once the
        // bindings are released.
        target.tvCancelOrderStatus = null;
        target.tvCancelOrderPriceStatus = null;
        target.tvCancelOrderSn = null;
        target.tvCancelOrderTotalPrice = null;
        target.rvCancelOrderShopping = null;
        target.tvCancelOrderShoppingNum = null;
        target.tvCancelOrderPriceType = null;
        target.tvCancelOrderPrice = null;
        target.tvCancelStatus = null;
        target.tvRefundStatus = null;
        target.idRefundFront = null;
        target.tv_order_name = null;
        target.tv_order_phone = null;
        target.tv_order_arrdess = null;
        target.mCardView = null;
    }
}
