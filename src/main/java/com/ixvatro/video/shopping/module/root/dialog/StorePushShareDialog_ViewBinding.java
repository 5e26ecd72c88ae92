/*
 * Connects StorePushShareDialog's annotated fields and click handler to the views under a given
 * root view, and later cuts those links. The constructor looks up each id in source, fails with a
 * descriptive message when a required view is missing or has the wrong type, and assigns the view
 * to the dialog's package-visible field. Each of the four clickable rows also gets a debouncing
 * listener that forwards to onViewClicked. Those rows are kept here so unbind can remove their
 * listeners. unbind may run only once, and a second call throws.
 */
package com.ixvatro.video.shopping.module.root.dialog;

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

public class StorePushShareDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private StorePushShareDialog target;

  /**
   * Kept so unbind can detach this row's click listener after the dialog's own field has been
   * cleared.
   */
  private View rlShareQqView;

  private View rlShareWechatView;

  private View rlShareWechatMomentView;

  private View rlDismissView;

  @UiThread
  public StorePushShareDialog_ViewBinding(StorePushShareDialog target) {
    // This form searches the dialog window's decor view; the dialog itself binds through the
    // two-argument form with its inflated root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePushShareDialog_ViewBinding(final StorePushShareDialog target, View source) {
    this.target = target;

    View view;
    target.ivShareDialog = Utils.findRequiredViewAsType(source, R.id.iv_share_dialog, "field 'ivShareDialog'", ImageView.class);
    target.rlInviteShare = Utils.findRequiredViewAsType(source, R.id.rl_invite_share, "field 'rlInviteShare'", RelativeLayout.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    // The description names both the field and the handler, so an error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.rl_share_qq, "field 'rlShareQq' and method 'onViewClicked'");
    target.rlShareQq = Utils.castView(view, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
    rlShareQqView = view;
    // The debouncing listener ignores clicks that follow too closely on one it has just handled,
    // so rapid taps do not start several shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows forward to the same handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "field 'rlShareWechat' and method 'onViewClicked'");
    target.rlShareWechat = Utils.castView(view, R.id.rl_share_wechat, "field 'rlShareWechat'", RelativeLayout.class);
    rlShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment' and method 'onViewClicked'");
    target.rlShareWechatMoment = Utils.castView(view, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment'", RelativeLayout.class);
    rlShareWechatMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dismiss, "field 'rlDismiss' and method 'onViewClicked'");
    target.rlDismiss = Utils.castView(view, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
    rlDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_share_store_name = Utils.findRequiredViewAsType(source, R.id.tv_share_store_name, "field 'tv_share_store_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePushShareDialog target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released before the fields are reset.
    this.target = null;

    target.ivShareDialog = null;
    target.rlInviteShare = null;
    target.ivQq = null;
    target.rlShareQq = null;
    target.ivFriend = null;
    target.rlShareWechat = null;
    target.ivMoment = null;
    target.rlShareWechatMoment = null;
    target.llShare = null;
    target.rlDismiss = null;
    target.tv_share_store_name = null;

    // Listeners are removed through the stored views because the dialog's row fields were cleared
    // above.
    rlShareQqView.setOnClickListener(null);
    rlShareQqView = null;
    rlShareWechatView.setOnClickListener(null);
    rlShareWechatView = null;
    rlShareWechatMomentView.setOnClickListener(null);
    rlShareWechatMomentView = null;
    rlDismissView.setOnClickListener(null);
    rlDismissView = null;
  }
}
