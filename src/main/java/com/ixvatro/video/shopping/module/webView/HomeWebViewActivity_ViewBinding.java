/*
 * Connects HomeWebViewActivity to its layout through Butter Knife's Unbinder. The constructor
 * looks up each required view in the source view and assigns it to the activity's bound fields. It
 * gives four of those views a click listener that calls onViewClicked. unbind sets every bound
 * field to null, removes those four listeners and then refuses a second call.
 */
package com.ixvatro.video.shopping.module.webView;

import android.view.View;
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

public class HomeWebViewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. Its null state is what makes a second unbind call throw.
     */
    private HomeWebViewActivity target;

    /**
     * Each of these four fields keeps a view that was given a click listener, so that unbind can
     * remove the listener later. This one holds the back view.
     */
    private View view7f09052c;

    private View view7f090bfc;

    private View view7f090dda;

    private View view7f090508;

    /**
     * Binds against the activity's whole window decor view, so every bound id has to be somewhere
     * in the activity's layout.
     */
    @UiThread
    public HomeWebViewActivity_ViewBinding(HomeWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeWebViewActivity_ViewBinding(final HomeWebViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source view. The error message
        // names both the field and the click method that needed it.
        view = Utils.findRequiredView(source, R.id.ll_homewebview_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.ll_homewebview_back, "field 'toolbarBack'", LinearLayout.class);
        view7f09052c = view;
        // The debouncing listener drops a tap that comes right after another one, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are found and cast to their field type in a single step,
        // which fails if the id is missing or has a different type.
        target.toolbarName = Utils.findRequiredViewAsType(source, R.id.tv_homewebview_name, "field 'toolbarName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ic_zwgx, "field 'tvIcZwgx' and method 'onViewClicked'");
        target.tvIcZwgx = Utils.castView(view, R.id.tv_ic_zwgx, "field 'tvIcZwgx'", TextView.class);
        view7f090bfc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_location, "field 'tvShopLocation' and method 'onViewClicked'");
        target.tvShopLocation = Utils.castView(view, R.id.tv_shop_location, "field 'tvShopLocation'", TextView.class);
        view7f090dda = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
        target.rl_hmwebview = Utils.findRequiredViewAsType(source, R.id.rl_hmwebview, "field 'rl_hmwebview'", RelativeLayout.class);
        target.llAgwv = Utils.findRequiredViewAsType(source, R.id.ll_agwv, "field 'llAgwv'", LinearLayout.class);
        target.rlShopInfo = Utils.findRequiredViewAsType(source, R.id.rl_shop_info, "field 'rlShopInfo'", RelativeLayout.class);
        target.imgFollowShop = Utils.findRequiredViewAsType(source, R.id.img_follow_shop, "field 'imgFollowShop'", ImageView.class);
        target.tvBtnFllowshop = Utils.findRequiredViewAsType(source, R.id.tv_btn_fllowshop, "field 'tvBtnFllowshop'", TextView.class);
        // The follow button is bound last. Its taps also go to onViewClicked, which tells the
        // views apart by id.
        view = Utils.findRequiredView(source, R.id.ll_follow_shop, "field 'llFollowShop' and method 'onViewClicked'");
        target.llFollowShop = Utils.castView(view, R.id.ll_follow_shop, "field 'llFollowShop'", LinearLayout.class);
        view7f090508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * After unbind, every bound field is null. Code that can run afterwards, such as the title
     * callback, has to check for null first.
     */
    @CallSuper
    @Override
    public void unbind() {
        HomeWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarName = null;
        target.tvIcZwgx = null;
        target.tvShopLocation = null;
        target.rlShopInfoTitle = null;
        target.rl_hmwebview = null;
        target.llAgwv = null;
        target.rlShopInfo = null;
        target.imgFollowShop = null;
        target.tvBtnFllowshop = null;
        target.llFollowShop = null;

        // Removing the listeners drops their references to the activity, and the stored views are
        // then released.
        view7f09052c.setOnClickListener(null);
        view7f09052c = null;
        view7f090bfc.setOnClickListener(null);
        view7f090bfc = null;
        view7f090dda.setOnClickListener(null);
        view7f090dda = null;
        view7f090508.setOnClickListener(null);
        view7f090508 = null;
    }
}
