/*
 * Attaches CountryActivity's view fields to views under a root view and wires clicks on eight of
 * them to the activity's single onViewClicked, which must tell them apart by view id. Seven
 * further views, among them the tab layout, its scroll container and the video and info
 * containers, are only looked up and assigned, with no listener. Each clickable view is also kept
 * in a field of this object, so unbind can clear the activity's fields first and still detach
 * every listener afterwards. A missing id or a view of the wrong type makes the lookup throw, with
 * the quoted field description in its message.
 */
package com.ixvatro.video.shopping.module.country;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.CommonTabLayout;

public class CountryActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind; a null value means bindings were already cleared.
     */
    private CountryActivity target;

    /**
     * One saved view per click listener, eight in all, each released in unbind.
     */
    private View rlClickBackView;
    private View ivShopLogoView;
    private View rlIvShopLogoView;
    private View tvShopTitleView;
    private View tvShopLocationView;
    private View rlShopInfoTitleView;
    private View llFollowShopView;
    private View rlBtnShareShopView;

    @UiThread
    public CountryActivity_ViewBinding(CountryActivity target) {
        // The window's decor view is the search root, so any id in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryActivity_ViewBinding(final CountryActivity target, View source) {
        this.target = target;

        View view;
        // The scroll container and the tab layout are bound as separate fields.
        target.hs_details_tab_layout = Utils.findRequiredViewAsType(source, R.id.hs_details_tab_layout, "field 'hs_details_tab_layout'", HorizontalScrollView.class);
        target.details_tab_layout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'details_tab_layout'", CommonTabLayout.class);
        // Field names differ from their ids here: mVideoLayout comes from video_country_layout and
        // info_layout from info_country_layout.
        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_country_layout, "field 'mVideoLayout'", RelativeLayout.class);
        target.info_layout = Utils.findRequiredViewAsType(source, R.id.info_country_layout, "field 'info_layout'", FrameLayout.class);
        // The view is found before it is cast so the uncast view can be kept for its listener and
        // for unbind.
        view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
        target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
        rlClickBackView = view;
        // The debouncing listener drops further clicks that arrive before it is re-enabled, so a
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logo image and the layout bound next each get their own listener, and both call the
        // same handler.
        view = Utils.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo' and method 'onViewClicked'");
        target.ivShopLogo = Utils.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
        ivShopLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_iv_shop_logo, "field 'rlIvShopLogo' and method 'onViewClicked'");
        target.rlIvShopLogo = Utils.castView(view, R.id.rl_iv_shop_logo, "field 'rlIvShopLogo'", RelativeLayout.class);
        rlIvShopLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title and location are separate click targets, both sent to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_shop_title, "field 'tvShopTitle' and method 'onViewClicked'");
        target.tvShopTitle = Utils.castView(view, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
        tvShopTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_location, "field 'tvShopLocation' and method 'onViewClicked'");
        target.tvShopLocation = Utils.castView(view, R.id.tv_shop_location, "field 'tvShopLocation'", TextView.class);
        tvShopLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title row has its own listener, besides those on the title and location views.
        view = Utils.findRequiredView(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle' and method 'onViewClicked'");
        target.rlShopInfoTitle = Utils.castView(view, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
        rlShopInfoTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The follow icon and its label are only bound so their contents can be changed; clicks
        // are taken by llFollowShop.
        target.imgFollowShop = Utils.findRequiredViewAsType(source, R.id.img_follow_shop, "field 'imgFollowShop'", ImageView.class);
        target.tvBtnFllowshop = Utils.findRequiredViewAsType(source, R.id.tv_btn_fllowshop, "field 'tvBtnFllowshop'", TextView.class);
        // The whole follow row is one click target.
        view = Utils.findRequiredView(source, R.id.ll_follow_shop, "field 'llFollowShop' and method 'onViewClicked'");
        target.llFollowShop = Utils.castView(view, R.id.ll_follow_shop, "field 'llFollowShop'", LinearLayout.class);
        llFollowShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The share button is the last listener set up, and its saved view is released last in
        // unbind.
        view = Utils.findRequiredView(source, R.id.rl_btn_share_shop, "field 'rlBtnShareShop' and method 'onViewClicked'");
        target.rlBtnShareShop = Utils.castView(view, R.id.rl_btn_share_shop, "field 'rlBtnShareShop'", RelativeLayout.class);
        rlBtnShareShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for access, with no click handling.
        target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryActivity target = this.target;
        // A second unbind fails here instead of on a null dereference further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Every view field the constructor set is nulled, fifteen in all, clickable ones included.
        target.hs_details_tab_layout = null;
        target.details_tab_layout = null;
        target.mVideoLayout = null;
        target.info_layout = null;
        target.rlClickBack = null;
        target.ivShopLogo = null;
        target.rlIvShopLogo = null;
        target.tvShopTitle = null;
        target.tvShopLocation = null;
        target.rlShopInfoTitle = null;
        target.imgFollowShop = null;
        target.tvBtnFllowshop = null;
        target.llFollowShop = null;
        target.rlBtnShareShop = null;
        target.multi_title = null;

        // Listeners are removed through this object's saved references because the activity's
        // fields are already null.
        rlClickBackView.setOnClickListener(null);
        rlClickBackView = null;
        ivShopLogoView.setOnClickListener(null);
        ivShopLogoView = null;
        rlIvShopLogoView.setOnClickListener(null);
        rlIvShopLogoView = null;
        tvShopTitleView.setOnClickListener(null);
        tvShopTitleView = null;
        tvShopLocationView.setOnClickListener(null);
        tvShopLocationView = null;
        rlShopInfoTitleView.setOnClickListener(null);
        rlShopInfoTitleView = null;
        llFollowShopView.setOnClickListener(null);
        llFollowShopView = null;
        // After this call no saved view keeps a listener that refers to the activity.
        rlBtnShareShopView.setOnClickListener(null);
        rlBtnShareShopView = null;
    }
}
