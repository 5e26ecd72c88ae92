/*
 * Connects the views of RootHomeFragment's layout to the fragment's fields and routes their clicks
 * to it. The constructor looks up twenty views in the given source view and stores each in a field
 * of the target. Eleven of them also get a debounced click listener that calls
 * target.onViewClicked with the clicked view. Those eleven views are also kept in this object's
 * own fields, so unbind can remove the listeners after it has nulled the fragment's fields. unbind
 * may run only once per binding; a second call throws.
 */
package com.ixvatro.video.shopping.module.root;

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

public class RootHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null to mark the binding as
     * cleared.
     */
    private RootHomeFragment target;
    /**
     * These view fields duplicate the fragment's references for the clickable views, because
     * unbind nulls the fragment's fields before it detaches the listeners.
     */
    private View imgWelfareView;
    private View tvSearchBtnView;
    private View imgFriendView;
    private View tvHeartshopTjView;
    private View tvGoZhiwangView;
    private View tvHeartshopLiveView;
    private View tvHeartshopFindView;
    private View tvHeartshopShopcartView;
    private View tvHeartshopMyView;
    private View llLlLqdlbView;
    private View imgLbGbView;

    /**
     * Lookups run in declaration order; findRequiredView throws as soon as an id is not found in
     * source, and castView throws if the view is not of the stated class. The quoted text only
     * names the field in that error message.
     */
    @UiThread
    public RootHomeFragment_ViewBinding(RootHomeFragment target, View source) {
        this.target = target;

        target.heartVp = Utils.findRequiredViewAsType(source, R.id.heart_vp, "field 'heartVp'", ViewPager.class);
        // Reused for each clickable view: the view is found, cast into the fragment's field,
        // stored here, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.img_welfare, "field 'imgWelfare' and method 'onViewClicked'");
        target.imgWelfare = Utils.castView(view, R.id.img_welfare, "field 'imgWelfare'", ImageView.class);
        imgWelfareView = view;
        // The Butter Knife debouncing listener drops repeated taps that arrive too close together
        // and passes each accepted click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every handler calls the same method with the view itself, so onViewClicked has
                // to tell the eleven sources apart by their view id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onViewClicked'");
        target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", ImageView.class);
        tvSearchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_friend, "field 'imgFriend' and method 'onViewClicked'");
        target.imgFriend = Utils.castView(view, R.id.img_friend, "field 'imgFriend'", ImageView.class);
        imgFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three views only get a field and no listener, so they have no stored view
        // reference and unbind does not touch them.
        target.llIconBtn = Utils.findRequiredViewAsType(source, R.id.ll_icon_btn, "field 'llIconBtn'", LinearLayout.class);
        target.allHeartSliding = Utils.findRequiredViewAsType(source, R.id.all_heart_sliding, "field 'allHeartSliding'", SlidingTabLayout.class);
        target.llHeartTop = Utils.findRequiredViewAsType(source, R.id.ll_heart_top, "field 'llHeartTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_heartshop_tj, "field 'tvHeartshopTj' and method 'onViewClicked'");
        // The element with this id must be a RelativeLayout, whatever its field name suggests, or
        // castView throws.
        target.tvHeartshopTj = Utils.castView(view, R.id.tv_heartshop_tj, "field 'tvHeartshopTj'", RelativeLayout.class);
        tvHeartshopTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_zhiwang, "field 'tvGoZhiwang' and method 'onViewClicked'");
        target.tvGoZhiwang = Utils.castView(view, R.id.tv_go_zhiwang, "field 'tvGoZhiwang'", RelativeLayout.class);
        tvGoZhiwangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_heartshop_live, "field 'tvHeartshopLive' and method 'onViewClicked'");
        target.tvHeartshopLive = Utils.castView(view, R.id.tv_heartshop_live, "field 'tvHeartshopLive'", RelativeLayout.class);
        tvHeartshopLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_heartshop_find, "field 'tvHeartshopFind' and method 'onViewClicked'");
        // Unlike the neighbouring tab entries, this one must be a TextView.
        target.tvHeartshopFind = Utils.castView(view, R.id.tv_heartshop_find, "field 'tvHeartshopFind'", TextView.class);
        tvHeartshopFindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShopcartNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_num, "field 'tvShopcartNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_heartshop_shopcart, "field 'tvHeartshopShopcart' and method 'onViewClicked'");
        target.tvHeartshopShopcart = Utils.castView(view, R.id.tv_heartshop_shopcart, "field 'tvHeartshopShopcart'", RelativeLayout.class);
        tvHeartshopShopcartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_heartshop_my, "field 'tvHeartshopMy' and method 'onViewClicked'");
        target.tvHeartshopMy = Utils.castView(view, R.id.tv_heartshop_my, "field 'tvHeartshopMy'", RelativeLayout.class);
        tvHeartshopMyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llHeartShopMainBottomControl = Utils.findRequiredViewAsType(source, R.id.ll_heart_shop_main_bottom_control, "field 'llHeartShopMainBottomControl'", LinearLayout.class);
        target.heartRoot = Utils.findRequiredViewAsType(source, R.id.heart_root, "field 'heartRoot'", RelativeLayout.class);
        // Plain lookup: the element must be a TextView.
        target.fl_brige = Utils.findRequiredViewAsType(source, R.id.fl_brige, "field 'fl_brige'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_ll_lqdlb, "field 'll_ll_lqdlb' and method 'onViewClicked'");
        target.ll_ll_lqdlb = Utils.castView(view, R.id.ll_ll_lqdlb, "field 'll_ll_lqdlb'", LinearLayout.class);
        llLlLqdlbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_lb_gb, "field 'img_lb_gb' and method 'onViewClicked'");
        target.img_lb_gb = Utils.castView(view, R.id.img_lb_gb, "field 'img_lb_gb'", ImageView.class);
        imgLbGbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the fragment's fields and listeners are
     * not released.
     */
    @Override
    @CallSuper
    public void unbind() {
        RootHomeFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references lets the old view tree be garbage collected once the
        // fragment's view is destroyed.
        target.heartVp = null;
        target.imgWelfare = null;
        target.tvSearchBtn = null;
        target.imgFriend = null;
        target.llIconBtn = null;
        target.allHeartSliding = null;
        target.llHeartTop = null;
        target.tvHeartshopTj = null;
        target.tvMsgNum = null;
        target.tvGoZhiwang = null;
        target.tvHeartshopLive = null;
        target.tvHeartshopFind = null;
        target.tvShopcartNum = null;
        target.tvHeartshopShopcart = null;
        target.tvHeartshopMy = null;
        target.llHeartShopMainBottomControl = null;
        target.heartRoot = null;
        target.fl_brige = null;
        target.ll_ll_lqdlb = null;
        target.img_lb_gb = null;

        // Each anonymous listener holds the fragment, so clearing it breaks the link from the view
        // back to the fragment before the stored reference is dropped.
        imgWelfareView.setOnClickListener(null);
        imgWelfareView = null;
        tvSearchBtnView.setOnClickListener(null);
        tvSearchBtnView = null;
        imgFriendView.setOnClickListener(null);
        imgFriendView = null;
        tvHeartshopTjView.setOnClickListener(null);
        tvHeartshopTjView = null;
        tvGoZhiwangView.setOnClickListener(null);
        tvGoZhiwangView = null;
        tvHeartshopLiveView.setOnClickListener(null);
        tvHeartshopLiveView = null;
        tvHeartshopFindView.setOnClickListener(null);
        tvHeartshopFindView = null;
        tvHeartshopShopcartView.setOnClickListener(null);
        tvHeartshopShopcartView = null;
        tvHeartshopMyView.setOnClickListener(null);
        tvHeartshopMyView = null;
        llLlLqdlbView.setOnClickListener(null);
        llLlLqdlbView = null;
        imgLbGbView.setOnClickListener(null);
        imgLbGbView = null;
    }
}
