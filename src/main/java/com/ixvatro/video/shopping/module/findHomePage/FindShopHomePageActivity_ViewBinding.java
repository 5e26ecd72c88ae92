/*
 * Binds FindShopHomePageActivity's view fields to layout views found by id under a root view. It
 * routes clicks on four of them (back, location, shop title, follow area) to target.onViewClicked.
 * The one-argument constructor uses the activity window's decor view as that root. The four
 * clickable views are kept so unbind can detach their listeners. unbind also nulls the activity's
 * view fields and may run only once.
 */
package com.ixvatro.video.shopping.module.findHomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class FindShopHomePageActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and a second call detects that null.
     */
    private FindShopHomePageActivity target;

    /**
     * These four views are held only so unbind can remove the click listeners set on them.
     */
    private View rlClickBackView;
    private View tvShopLocationView;
    private View rlShopInfoTitleView;
    private View llFollowShopView;

    @UiThread
    public FindShopHomePageActivity_ViewBinding(FindShopHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindShopHomePageActivity_ViewBinding(final FindShopHomePageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
        target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
        rlClickBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled and reset, so a rapid double tap does not, for example, send two follow
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast to their field type in one call.
        target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
        target.rlIvShopLogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_shop_logo, "field 'rlIvShopLogo'", RelativeLayout.class);
        target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_location, "field 'tvShopLocation' and method 'onViewClicked'");
        target.tvShopLocation = Utils.castView(view, R.id.tv_shop_location, "field 'tvShopLocation'", TextView.class);
        tvShopLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle' and method 'onViewClicked'");
        target.rlShopInfoTitle = Utils.castView(view, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
        rlShopInfoTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgFollowShop = Utils.findRequiredViewAsType(source, R.id.img_follow_shop, "field 'imgFollowShop'", ImageView.class);
        target.tvBtnFllowshop = Utils.findRequiredViewAsType(source, R.id.tv_btn_fllowshop, "field 'tvBtnFllowshop'", TextView.class);
        // The follow area uses the same debounced listener, so repeated taps are not each
        // forwarded to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_follow_shop, "field 'llFollowShop' and method 'onViewClicked'");
        target.llFollowShop = Utils.castView(view, R.id.ll_follow_shop, "field 'llFollowShop'", LinearLayout.class);
        llFollowShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.multiTitle = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multiTitle'", RelativeLayout.class);
        target.findSliding = Utils.findRequiredViewAsType(source, R.id.find_sliding, "field 'findSliding'", SlidingTabLayout.class);
        target.vpFindHomepage = Utils.findRequiredViewAsType(source, R.id.vp_find_homepage, "field 'vpFindHomepage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindShopHomePageActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.rlClickBack = null;
        target.ivShopLogo = null;
        target.rlIvShopLogo = null;
        target.tvShopTitle = null;
        target.tvShopLocation = null;
        target.rlShopInfoTitle = null;
        target.imgFollowShop = null;
        target.tvBtnFllowshop = null;
        target.llFollowShop = null;
        target.multiTitle = null;
        target.findSliding = null;
        target.vpFindHomepage = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        rlClickBackView.setOnClickListener(null);
        rlClickBackView = null;
        tvShopLocationView.setOnClickListener(null);
        tvShopLocationView = null;
        rlShopInfoTitleView.setOnClickListener(null);
        rlShopInfoTitleView = null;
        llFollowShopView.setOnClickListener(null);
        llFollowShopView = null;
    }
}
