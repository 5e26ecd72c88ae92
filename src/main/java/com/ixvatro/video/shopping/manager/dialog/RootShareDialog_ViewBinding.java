/*
 * Connects RootShareDialog to its share layout. The constructor looks up seven views by id and
 * stores them in the dialog's fields. The QQ, WeChat and Moments rows also get debouncing
 * listeners that pass the tapped view to onViewClicked, while the three icons and the outer
 * LinearLayout are only stored. unbind may run once: it nulls the seven fields and removes the
 * three listeners, and a second call throws IllegalStateException.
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

public class RootShareDialog_ViewBinding implements Unbinder {
    private RootShareDialog target;

    private View viewShareQq;
    private View viewShareWechat;
    private View viewShareWechatMoment;

    @UiThread
    public RootShareDialog_ViewBinding(RootShareDialog target) {
        // Searches the window's decor view. RootShareDialog binds against its inflated root, which
        // goes through the two-argument constructor instead.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RootShareDialog_ViewBinding(final RootShareDialog target, View source) {
        this.target = target;

        View view;
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        // Each row view is looked up once and serves both the field and the listener. castView
        // then checks that it is a RelativeLayout and fails with the description string if not.
        view = Utils.findRequiredView(source, R.id.rl_share_qq, "field 'rlShareQq' and method 'onViewClicked'");
        target.rlShareQq = Utils.castView(view, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
        viewShareQq = view;
        // The debouncing listener drops taps that arrive before its reset runs on the main thread,
        // so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_wechat, "field 'rlShareWechat' and method 'onViewClicked'");
        target.rlShareWechat = Utils.castView(view, R.id.rl_share_wechat, "field 'rlShareWechat'", RelativeLayout.class);
        viewShareWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment' and method 'onViewClicked'");
        target.rlShareWechatMoment = Utils.castView(view, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment'", RelativeLayout.class);
        viewShareWechatMoment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RootShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the rest makes a repeat unbind fail at the check above.
        this.target = null;

        target.ivQq = null;
        target.rlShareQq = null;
        target.ivFriend = null;
        target.rlShareWechat = null;
        target.ivMoment = null;
        target.rlShareWechatMoment = null;
        target.llShare = null;

        // Removing the listeners drops the references to the dialog that the views held through
        // them.
        viewShareQq.setOnClickListener(null);
        viewShareQq = null;
        viewShareWechat.setOnClickListener(null);
        viewShareWechat = null;
        viewShareWechatMoment.setOnClickListener(null);
        viewShareWechatMoment = null;
    }
}
