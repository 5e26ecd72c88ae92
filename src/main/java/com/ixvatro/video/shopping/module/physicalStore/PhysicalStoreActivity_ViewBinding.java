/*
 * Fills the activity's view fields by id and attaches click listeners to the back area, the search
 * field and the share area, each forwarding to onViewClicked. The three clickable views are kept
 * in fields so unbind can detach their listeners. unbind then nulls every activity field, and
 * calling it a second time throws.
 */
package com.ixvatro.video.shopping.module.physicalStore;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PhysicalStoreActivity_ViewBinding implements Unbinder {
    private PhysicalStoreActivity target;

    /**
     * References held only so unbind can remove the listeners these views were given.
     */
    private View rlClickBackView;
    private View tvSearchBtnView;
    private View rlBtnShareShopView;


    @UiThread
    public PhysicalStoreActivity_ViewBinding(PhysicalStoreActivity target) {
        // Roots the lookup at the window's decor view, covering the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicalStoreActivity_ViewBinding(PhysicalStoreActivity target, View source) {

        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has a different type.
        target.allPhysicalStoreSliding = Utils.findRequiredViewAsType(source, R.id.all_physical_store_sliding, "field 'allPhysicalStoreSliding'", SlidingTabLayout.class);
        target.allPhysicalStoreVp = Utils.findRequiredViewAsType(source, R.id.all_physical_store_vp, "field 'allPhysicalStoreVp'", ViewPager.class);
        // The view is fetched and cast in two steps because the same instance is needed both for
        // the field and for the listener.
        view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
        target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
        rlClickBackView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
        // posted after this click runs, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }

        });

        target.tvIcZwgx = Utils.findRequiredViewAsType(source, R.id.tv_ic_zwgx, "field 'tvIcZwgx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onViewClicked'");
        target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", EditText.class);
        tvSearchBtnView = view;
        // Although tvSearchBtn is an EditText, tapping it also goes through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }

        });

        target.rlShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_btn_share_shop, "field 'rlBtnShareShop' and method 'onViewClicked'");
        target.rlBtnShareShop = Utils.castView(view, R.id.rl_btn_share_shop, "field 'rlBtnShareShop'", RelativeLayout.class);
        rlBtnShareShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }

        });

        target.multiTitle = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multiTitle'", RelativeLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {


        PhysicalStoreActivity target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so the check above catches a repeated unbind.
        this.target = null;


        target.allPhysicalStoreSliding = null;
        target.allPhysicalStoreVp = null;
        target.rlClickBack = null;
        target.tvIcZwgx = null;
        target.tvSearchBtn = null;
        target.rlShopInfoTitle = null;
        target.rlBtnShareShop = null;
        target.multiTitle = null;


        // Removing the listeners drops the anonymous classes that captured target, so the views no
        // longer keep the activity reachable.
        rlClickBackView.setOnClickListener(null);
        rlClickBackView = null;
        tvSearchBtnView.setOnClickListener(null);
        tvSearchBtnView = null;
        rlBtnShareShopView.setOnClickListener(null);
        rlBtnShareShopView = null;
    }
}
