/*
 * Binds ShareRedEnveLopeDialog's seven view fields from a source view, sends clicks on its three
 * share rows to onViewClicked, and undoes both in unbind. Each lookup throws, with the field name
 * in its message, if layout_share lacks the id or holds another view type there. Binding therefore
 * fails at once instead of leaving a field null.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShareRedEnveLopeDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the bindings as already released.
     */
    private ShareRedEnveLopeDialog target;

    /**
     * One clickable row view per share row, kept apart from the target's fields so their listeners
     * can still be removed after those fields are nulled.
     */
    private View view7f0800a7;

    private View view7f0800b2;

    private View view7f0800b8;

    @UiThread
    public ShareRedEnveLopeDialog_ViewBinding(ShareRedEnveLopeDialog target) {
        // Looks under the window's decor view, which holds the inflated rows only after content is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareRedEnveLopeDialog_ViewBinding(final ShareRedEnveLopeDialog target, View source) {
        this.target = target;

        View view;
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        // findRequiredView comes first so the same view can both get a listener and be cast into
        // the field.
        view = Utils.findRequiredView(source, R.id.rl_share_qq, "field 'rlShareQq' and method 'onViewClicked'");
        target.rlShareQq = Utils.castView(view, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
        view7f0800a7 = view;
        // Clicks are debounced, so rapid repeat taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_wechat, "field 'rlShareWechat' and method 'onViewClicked'");
        target.rlShareWechat = Utils.castView(view, R.id.rl_share_wechat, "field 'rlShareWechat'", RelativeLayout.class);
        view7f0800b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment' and method 'onViewClicked'");
        target.rlShareWechatMoment = Utils.castView(view, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment'", RelativeLayout.class);
        view7f0800b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareRedEnveLopeDialog target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQq = null;
        target.rlShareQq = null;
        target.ivFriend = null;
        target.rlShareWechat = null;
        target.ivMoment = null;
        target.rlShareWechatMoment = null;
        target.llShare = null;

        // Removing the listeners drops the row views' references back to the dialog that the click
        // handlers captured.
        view7f0800a7.setOnClickListener(null);
        view7f0800a7 = null;
        view7f0800b2.setOnClickListener(null);
        view7f0800b2 = null;
        view7f0800b8.setOnClickListener(null);
        view7f0800b8 = null;
    }
}
