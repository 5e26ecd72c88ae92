/*
 * Connects FindSharePopupWindow to its inflated layout. The constructor looks up each view by id
 * and stores it in the target's package-visible fields. It also attaches debounced click listeners
 * to the save image and the three share containers, all forwarding to target.onViewClicked. unbind
 * reverses this once: it nulls the target's fields and removes the four click listeners, which it
 * can still reach through this class's own view fields.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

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

public class FindSharePopupWindow_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the binding as already
     * released.
     */
    private FindSharePopupWindow target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View view7f090431;
    private View view7f09087a;
    private View view7f09087b;
    private View view7f09087c;

    @UiThread
    public FindSharePopupWindow_ViewBinding(final FindSharePopupWindow target, View source) {
        this.target = target;

        // Reused for each view that needs both a field assignment and a click listener.
        View view;
        // The lookup fails with an error naming the quoted field when the id is absent from the
        // layout or the view has another type.
        target.ivFindInfoCode = Utils.findRequiredViewAsType(source, R.id.iv_find_info_code, "field 'ivFindInfoCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_save_layout, "field 'ivSaveLayout' and method 'onViewClicked'");
        target.ivSaveLayout = Utils.castView(view, R.id.iv_save_layout, "field 'ivSaveLayout'", ImageView.class);
        view7f090431 = view;
        // The debouncing listener filters rapid repeated clicks, so a double tap does not save or
        // share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.rlFindShare = Utils.findRequiredViewAsType(source, R.id.rl_find_share, "field 'rlFindShare'", RelativeLayout.class);
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_qq, "field 'rlShareQq' and method 'onViewClicked'");
        target.rlShareQq = Utils.castView(view, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
        view7f09087a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_wechat, "field 'rlShareWechat' and method 'onViewClicked'");
        target.rlShareWechat = Utils.castView(view, R.id.rl_share_wechat, "field 'rlShareWechat'", RelativeLayout.class);
        view7f09087b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment' and method 'onViewClicked'");
        target.rlShareWechatMoment = Utils.castView(view, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment'", RelativeLayout.class);
        view7f09087c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.ivShopInfo = Utils.findRequiredViewAsType(source, R.id.iv_shop_info, "field 'ivShopInfo'", ImageView.class);
        target.rlSaveShareInfo = Utils.findRequiredViewAsType(source, R.id.rl_save_share_info, "field 'rlSaveShareInfo'", RelativeLayout.class);
        target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindSharePopupWindow target = this.target;
        // A second unbind fails fast instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the released target.
        view7f090431.setOnClickListener(null);
        view7f090431 = null;
        view7f09087a.setOnClickListener(null);
        view7f09087a = null;
        view7f09087b.setOnClickListener(null);
        view7f09087b = null;
        view7f09087c.setOnClickListener(null);
        view7f09087c = null;
    }
}
