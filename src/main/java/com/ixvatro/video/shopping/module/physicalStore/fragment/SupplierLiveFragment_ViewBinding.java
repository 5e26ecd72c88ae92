/*
 * Binds SupplierLiveFragment's eight view fields from an inflated layout and clears them on
 * unbind. It attaches no click listener, so unbind has only fields to null.
 */
package com.ixvatro.video.shopping.module.physicalStore.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SupplierLiveFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the bindings as already cleared.
     */
    private SupplierLiveFragment target;

    @UiThread
    public SupplierLiveFragment_ViewBinding(SupplierLiveFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout or holds a different view type,
        // naming the field in the message, so the layout must contain all eight views.
        target.allPhysicalStoreSliding = Utils.findRequiredViewAsType(source, R.id.all_physical_store_sliding, "field 'allPhysicalStoreSliding'", SlidingTabLayout.class);
        target.allPhysicalStoreVp = Utils.findRequiredViewAsType(source, R.id.all_physical_store_vp, "field 'allPhysicalStoreVp'", ViewPager.class);
        // The back button is bound only as a field; the fragment hides it in initView.
        target.rlClickBack = Utils.findRequiredViewAsType(source, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
        target.tvIcZwgx = Utils.findRequiredViewAsType(source, R.id.tv_ic_zwgx, "field 'tvIcZwgx'", TextView.class);
        target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", EditText.class);
        target.rlShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
        target.rlBtnShareShop = Utils.findRequiredViewAsType(source, R.id.rl_btn_share_shop, "field 'rlBtnShareShop'", RelativeLayout.class);
        target.multiTitle = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multiTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierLiveFragment target = this.target;
        // A second unbind throws instead of passing over the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allPhysicalStoreSliding = null;
        target.allPhysicalStoreVp = null;
        target.rlClickBack = null;
        target.tvIcZwgx = null;
        target.tvSearchBtn = null;
        target.rlShopInfoTitle = null;
        target.rlBtnShareShop = null;
        target.multiTitle = null;

    }
}
