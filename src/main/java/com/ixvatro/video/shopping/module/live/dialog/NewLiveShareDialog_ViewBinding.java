/*
 * Connects NewLiveShareDialog's annotated fields and click handler to the views of its layout. The
 * two-argument constructor, which ButterKnife.bind(this, rootview) reaches, looks up each id in
 * the source view and assigns the view to the dialog's field. For clickable views it also sets a
 * listener that forwards to onViewClicked. Those views are kept in this object's own fields so
 * unbind can detach their listeners later. unbind clears the dialog's fields and those listeners,
 * and it may run only once per binding.
 */
package com.ixvatro.video.shopping.module.live.dialog;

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

public class NewLiveShareDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private NewLiveShareDialog target;

    /**
     * Held only for the views that have a click listener, including rl_dismiss, which has no field
     * on the dialog, so that unbind can remove their listeners.
     */
    private View ivSaveLayoutView;
    private View rlFindShareView;
    private View rlShareQqView;
    private View rlShareWechatView;
    private View rlShareWechatMomentView;
    private View llShareView;
    private View rlDismissView;

    @UiThread
    public NewLiveShareDialog_ViewBinding(NewLiveShareDialog target) {
        // Uses the window's decor view as the lookup root, which finds the layout's views only
        // after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewLiveShareDialog_ViewBinding(final NewLiveShareDialog target, View source) {
        this.target = target;

        // Reused for every view that gets a listener, so each one must be copied into its own
        // field before the next lookup overwrites it.
        View view;
        target.ivFindInfoCode = Utils.findRequiredViewAsType(source, R.id.iv_find_info_code, "field 'ivFindInfoCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_save_layout, "field 'ivSaveLayout' and method 'onViewClicked'");
        target.ivSaveLayout = Utils.castView(view, R.id.iv_save_layout, "field 'ivSaveLayout'", ImageView.class);
        ivSaveLayoutView = view;
        // DebouncingOnClickListener drops a click that arrives before its posted re-enable has
        // run, so a quick double tap reaches onViewClicked only once. It passes on the tapped view
        // so the switch there can read its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_find_share, "field 'rlFindShare' and method 'onViewClicked'");
        target.rlFindShare = Utils.castView(view, R.id.rl_find_share, "field 'rlFindShare'", RelativeLayout.class);
        rlFindShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_qq, "field 'rlShareQq' and method 'onViewClicked'");
        target.rlShareQq = Utils.castView(view, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
        rlShareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_wechat, "field 'rlShareWechat' and method 'onViewClicked'");
        target.rlShareWechat = Utils.castView(view, R.id.rl_share_wechat, "field 'rlShareWechat'", RelativeLayout.class);
        rlShareWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment' and method 'onViewClicked'");
        target.rlShareWechatMoment = Utils.castView(view, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment'", RelativeLayout.class);
        rlShareWechatMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get a field but no listener, so unbind only nulls them.
        target.ivShopInfo = Utils.findRequiredViewAsType(source, R.id.iv_shop_info, "field 'ivShopInfo'", ImageView.class);
        target.rlSaveShareInfo = Utils.findRequiredViewAsType(source, R.id.rl_save_share_info, "field 'rlSaveShareInfo'", RelativeLayout.class);
        target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
        target.rlIvShopLogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_shop_logo, "field 'rlIvShopLogo'", RelativeLayout.class);
        target.tvShareLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_share_live_content, "field 'tvShareLiveContent'", TextView.class);
        target.rlLiveNewYg = Utils.findRequiredViewAsType(source, R.id.rl_live_new_yg, "field 'rlLiveNewYg'", RelativeLayout.class);
        target.tvLiveOpenStartTime = Utils.findRequiredViewAsType(source, R.id.tv_live_open_start_time, "field 'tvLiveOpenStartTime'", TextView.class);
        target.ivZwLiveLogo = Utils.findRequiredViewAsType(source, R.id.iv_zw_live_logo, "field 'ivZwLiveLogo'", ImageView.class);
        target.ivLongclickScan = Utils.findRequiredViewAsType(source, R.id.iv_longclick_scan, "field 'ivLongclickScan'", ImageView.class);
        // rl_dismiss is looked up only for its click. The description names just the method
        // because there is no field to fill.
        view = Utils.findRequiredView(source, R.id.rl_dismiss, "method 'onViewClicked'");
        rlDismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the resets below can still
        // reach the dialog, while a second unbind call fails on the null check.
        NewLiveShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the view tree.
        target.ivFindInfoCode = null;
        target.ivSaveLayout = null;
        target.rlFindShare = null;
        target.ivQq = null;
        target.rlShareQq = null;
        target.ivFriend = null;
        target.rlShareWechat = null;
        target.ivMoment = null;
        target.rlShareWechatMoment = null;
        target.llShare = null;
        target.ivShopInfo = null;
        target.rlSaveShareInfo = null;
        target.tvShareTitle = null;
        target.iv2 = null;
        target.ivShopLogo = null;
        target.rlIvShopLogo = null;
        target.tvShareLiveContent = null;
        target.rlLiveNewYg = null;
        target.tvLiveOpenStartTime = null;
        target.ivZwLiveLogo = null;
        target.ivLongclickScan = null;

        // Removing each listener is needed as well. The anonymous listeners capture the final
        // target, so views still holding them would keep the dialog reachable.
        ivSaveLayoutView.setOnClickListener(null);
        ivSaveLayoutView = null;
        rlFindShareView.setOnClickListener(null);
        rlFindShareView = null;
        rlShareQqView.setOnClickListener(null);
        rlShareQqView = null;
        rlShareWechatView.setOnClickListener(null);
        rlShareWechatView = null;
        rlShareWechatMomentView.setOnClickListener(null);
        rlShareWechatMomentView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        rlDismissView.setOnClickListener(null);
        rlDismissView = null;
    }
}
