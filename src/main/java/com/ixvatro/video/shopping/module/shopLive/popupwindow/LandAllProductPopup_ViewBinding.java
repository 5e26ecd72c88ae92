/*
 * Binding class in ButterKnife form that fills LandAllProductPopup's list field from the inflated
 * layout and clears it on unbind.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LandAllProductPopup_ViewBinding implements Unbinder {

    private LandAllProductPopup target;

    @UiThread
    public LandAllProductPopup_ViewBinding(LandAllProductPopup target, View source) {

        this.target = target;

        // Throws if the layout has no RecyclerView with this id, so the layout and the annotation
        // must agree.
        target.ry_all_product = Utils.findRequiredViewAsType(source, R.id.ry_all_product, "field 'ry_all_product'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        LandAllProductPopup target = this.target;

        // A second unbind fails here, because target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ry_all_product = null;
    }

}
