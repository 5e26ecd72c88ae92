/*
 * Assigns, and later clears, every ButterKnife field of ParameterPopupWindow, looking each one up
 * by id in the inflated layout_parameter view. The constructor runs when ButterKnife.bind is
 * called on a ParameterPopupWindow. unbind nulls the same twelve fields and forgets the target.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ParameterPopupWindow_ViewBinding implements Unbinder {
    /**
     * The window being bound; it becomes null after unbind, which marks the binding as cleared.
     */
    private ParameterPopupWindow target;

    @UiThread
    public ParameterPopupWindow_ViewBinding(ParameterPopupWindow target, View source) {
        this.target = target;

        // Each typed lookup fails at once if the id is absent from the layout or the view is not
        // of the requested class, and the quoted field name appears in the error message.
        target.parameterName = Utils.findRequiredViewAsType(source, R.id.parameter_name, "field 'parameterName'", TextView.class);
        target.parameterNumber = Utils.findRequiredViewAsType(source, R.id.parameter_number, "field 'parameterNumber'", TextView.class);
        target.parameterBrand = Utils.findRequiredViewAsType(source, R.id.parameter_brand, "field 'parameterBrand'", TextView.class);
        target.llBrandShopping = Utils.findRequiredViewAsType(source, R.id.ll_brand_shopping, "field 'llBrandShopping'", LinearLayout.class);
        target.parameterShelfTime = Utils.findRequiredViewAsType(source, R.id.parameter_shelf_time, "field 'parameterShelfTime'", TextView.class);
        target.parameterCommodityWeight = Utils.findRequiredViewAsType(source, R.id.parameter_commodity_weight, "field 'parameterCommodityWeight'", TextView.class);
        target.tvParameterCommodityInventory = Utils.findRequiredViewAsType(source, R.id.tv_parameter_commodity_inventory, "field 'tvParameterCommodityInventory'", TextView.class);
        target.llParameter = Utils.findRequiredViewAsType(source, R.id.ll_parameter, "field 'llParameter'", LinearLayout.class);
        target.tvCommodityDone = Utils.findRequiredViewAsType(source, R.id.tv_commodity_done, "field 'tvCommodityDone'", TextView.class);
        // The two divider fields are plain View, so they use the untyped lookup, which checks only
        // that the id exists.
        target.view_brand_shopping = Utils.findRequiredView(source, R.id.view_brand_shopping, "field 'view_brand_shopping'");
        target.ll_shopping_zl = Utils.findRequiredViewAsType(source, R.id.ll_shopping_zl, "field 'll_shopping_zl'", LinearLayout.class);
        target.view_shopping_zl = Utils.findRequiredView(source, R.id.view_shopping_zl, "field 'view_shopping_zl'");

    }

    @Override
    @CallSuper
    public void unbind() {
        ParameterPopupWindow target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the window's references to the inflated views, so any later use
        // needs a new bind.
        target.parameterName = null;
        target.parameterNumber = null;
        target.parameterBrand = null;
        target.llBrandShopping = null;
        target.parameterShelfTime = null;
        target.parameterCommodityWeight = null;
        target.tvParameterCommodityInventory = null;
        target.llParameter = null;
        target.tvCommodityDone = null;
        target.view_brand_shopping = null;
        target.ll_shopping_zl = null;
        target.view_shopping_zl = null;

    }
}
