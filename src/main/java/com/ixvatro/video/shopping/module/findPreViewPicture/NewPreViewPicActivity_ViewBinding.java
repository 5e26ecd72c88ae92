/*
 * Binds the views of NewPreViewPicActivity's layout into its fields with ButterKnife and routes
 * clicks on eight of them to the activity's single onViewClicked(View) handler. The constructor
 * finds each view by id under a root view and casts it to the field's type. For clickable views it
 * also keeps a private reference so unbind can detach the listener later. unbind undoes all of
 * this, and it can succeed only once: it clears every bound field on the activity and every
 * listener.
 */
package com.ixvatro.video.shopping.module.findPreViewPicture;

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
import com.ixvatro.video.shopping.module.pictureTag.view.MyViewPager;

public class NewPreViewPicActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private NewPreViewPicActivity target;

    /**
     * These eight fields each hold one clickable view found in the constructor, so unbind can
     * remove its listener without looking the view up again.
     */
    private View view2131297477;
    private View view2131297166;
    private View view2131297101;
    private View view2131297217;
    private View view2131297154;
    private View view2131297155;
    private View view2131297160;
    private View view2131297257;

    @UiThread
    public NewPreViewPicActivity_ViewBinding(NewPreViewPicActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPreViewPicActivity_ViewBinding(final NewPreViewPicActivity target, View source) {
        // Stored first so that unbind can find and clear the same activity later.
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent
        // under source, so a layout missing any of these ids fails here instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
        // castView checks the found view against the field type and throws with the same
        // description if it is, for example, not a RelativeLayout.
        target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
        view2131297477 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the next frame once
        // one has been delivered, so a rapid double tap reaches onViewClicked once; the handler
        // gets the clicked view and must tell the ids apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a listener are found and type-checked in one call and are not kept here,
        // since unbind only needs to null the activity field.
        target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
        target.rlIvShopLogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_shop_logo, "field 'rlIvShopLogo'", RelativeLayout.class);
        target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_location, "field 'tvShopLocation' and method 'onViewClicked'");
        target.tvShopLocation = Utils.castView(view, R.id.tv_shop_location, "field 'tvShopLocation'", TextView.class);
        view2131297166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle' and method 'onViewClicked'");
        target.rlShopInfoTitle = Utils.castView(view, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
        view2131297101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgFollowShop = Utils.findRequiredViewAsType(source, R.id.img_follow_shop, "field 'imgFollowShop'", ImageView.class);
        target.tvBtnFllowshop = Utils.findRequiredViewAsType(source, R.id.tv_btn_fllowshop, "field 'tvBtnFllowshop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_follow_shop, "field 'llFollowShop' and method 'onViewClicked'");
        target.llFollowShop = Utils.castView(view, R.id.ll_follow_shop, "field 'llFollowShop'", LinearLayout.class);
        view2131297217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFindPreviewPosition = Utils.findRequiredViewAsType(source, R.id.tv_find_preview_position, "field 'tvFindPreviewPosition'", TextView.class);
        target.imgPreShopComment = Utils.findRequiredViewAsType(source, R.id.img_pre_shop_comment, "field 'imgPreShopComment'", ImageView.class);
        target.tvFindShopLikeComment = Utils.findRequiredViewAsType(source, R.id.tv_find_shop_like_comment, "field 'tvFindShopLikeComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_pre_shop_comment, "field 'rlPreShopComment' and method 'onViewClicked'");
        target.rlPreShopComment = Utils.castView(view, R.id.rl_pre_shop_comment, "field 'rlPreShopComment'", RelativeLayout.class);
        view2131297154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgPreShopLike = Utils.findRequiredViewAsType(source, R.id.img_pre_shop_like, "field 'imgPreShopLike'", ImageView.class);
        target.tvFindShopLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_find_shop_like_count, "field 'tvFindShopLikeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_pre_shop_like, "field 'rlPreShopLike' and method 'onViewClicked'");
        target.rlPreShopLike = Utils.castView(view, R.id.rl_pre_shop_like, "field 'rlPreShopLike'", RelativeLayout.class);
        view2131297155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager is bound as MyViewPager, so the layout element with this id must be that class
        // or a subclass.
        target.vpPreviewPicture = Utils.findRequiredViewAsType(source, R.id.vp_preview_picture, "field 'vpPreviewPicture'", MyViewPager.class);
        view = Utils.findRequiredView(source, R.id.rl_intent_shop, "field 'rl_intent_shop' and method 'onViewClicked'");
        target.rl_intent_shop = Utils.castView(view, R.id.rl_intent_shop, "field 'rl_intent_shop'", RelativeLayout.class);
        view2131297160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_shopping_info, "field 'tv_find_shopping_info' and method 'onViewClicked'");
        target.tv_find_shopping_info = Utils.castView(view, R.id.tv_find_shopping_info, "field 'tv_find_shopping_info'", TextView.class);
        view2131297257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last lookup; if an earlier one throws, the fields and listeners already set stay in
        // place and nothing after the failing lookup is bound.
        target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPreViewPicActivity target = this.target;
        // A second call finds target null and throws, so the owner may call unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields read null, so activity code that touches them
        // after unbinding gets null.
        target.rlClickBack = null;
        target.ivShopLogo = null;
        target.rlIvShopLogo = null;
        target.tvShopTitle = null;
        target.tvShopLocation = null;
        target.rlShopInfoTitle = null;
        target.imgFollowShop = null;
        target.tvBtnFllowshop = null;
        target.llFollowShop = null;
        target.tvFindPreviewPosition = null;
        target.imgPreShopComment = null;
        target.tvFindShopLikeComment = null;
        target.rlPreShopComment = null;
        target.imgPreShopLike = null;
        target.tvFindShopLikeCount = null;
        target.rlPreShopLike = null;
        target.vpPreviewPicture = null;
        target.rl_intent_shop = null;
        target.tv_find_shopping_info = null;
        target.multi_title = null;

        // Removing each listener drops the link from the view back to the activity through the
        // anonymous listener; then the reference kept here is released.
        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131297166.setOnClickListener(null);
        view2131297166 = null;
        view2131297101.setOnClickListener(null);
        view2131297101 = null;
        view2131297217.setOnClickListener(null);
        view2131297217 = null;
        view2131297154.setOnClickListener(null);
        view2131297154 = null;
        view2131297155.setOnClickListener(null);
        view2131297155 = null;
        view2131297160.setOnClickListener(null);
        view2131297160 = null;
        view2131297257.setOnClickListener(null);
        view2131297257 = null;
    }
}
