/*
 * Connects FindCommentActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id in source and stores it in the target's field. Clicks on
 * the discussion text and the confirm button go to onViewClicked through a debouncing listener.
 * unbind reverses this: it nulls the fields and removes both listeners, and a second call throws.
 */
package com.ixvatro.video.shopping.module.findComment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FindCommentActivity_ViewBinding implements Unbinder {
    private FindCommentActivity target;

    private View etDiscussView;
    private View tvConfirmView;

    @UiThread
    public FindCommentActivity_ViewBinding(FindCommentActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindCommentActivity_ViewBinding(final FindCommentActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.et_discuss, "field 'etDiscuss' and method 'onViewClicked'");
        target.etDiscuss = Utils.castView(view, R.id.et_discuss, "field 'etDiscuss'", TextView.class);
        // Kept so unbind can detach the listener even after the activity's field is cleared.
        etDiscussView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llCommentBottom = Utils.findRequiredViewAsType(source, R.id.ll_comment_bottom, "field 'llCommentBottom'", LinearLayout.class);
        target.flUsercomment = Utils.findRequiredViewAsType(source, R.id.fl_usercomment, "field 'flUsercomment'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FindCommentActivity target = this.target;
        // target is nulled on the next line, so this check stops unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDiscuss = null;
        target.tvConfirm = null;
        target.llCommentBottom = null;
        target.flUsercomment = null;

        etDiscussView.setOnClickListener(null);
        etDiscussView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
