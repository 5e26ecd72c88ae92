/*
 * Binding class in ButterKnife form that fills LandClassifcationPopup's three annotated view
 * fields from the inflated dialog layout and sets them to null on unbind.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LandClassifcationPopup_ViewBinding implements Unbinder {

    private LandClassifcationPopup target;

    @UiThread
    public LandClassifcationPopup_ViewBinding(LandClassifcationPopup target, View source) {

        this.target = target;

        // Each lookup throws if the layout has no view of that id and type, so a mismatch fails
        // during initAttributes and not on first use.
        target.rv_hs_shop_classification = Utils.findRequiredViewAsType(source, R.id.rv_hs_shop_classification, "field 'rv_hs_shop_classification'", RecyclerView.class);
        target.rlHsShopPlTop = Utils.findRequiredViewAsType(source, R.id.rl_hs_shop_pl_top,
                "field 'rlHsShopPlTop'", RelativeLayout.class);
        target.tvHaShopFbClassification = Utils.findRequiredViewAsType(source, R.id.tv_ha_shop_fb_classification,
                "field 'tvHaShopFbClassification'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandClassifcationPopup target = this.target;

        // Guards against a second unbind: target is cleared just below, so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Setting the fields to null removes the popup's references to the layout's views.
        target.rv_hs_shop_classification = null;
        target.rlHsShopPlTop = null;
        target.tvHaShopFbClassification = null;
    }

}
