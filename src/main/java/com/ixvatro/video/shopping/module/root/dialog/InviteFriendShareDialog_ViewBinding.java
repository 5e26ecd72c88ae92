/*
 * Connects InviteFriendShareDialog's eleven @BindView fields to views found by ID in a source
 * view, and sends clicks on the three share containers and the dismiss container to its
 * onViewClicked. Either constructor binds everything at once, and Butter Knife's Utils throws if
 * any required ID is missing or has the wrong type. unbind clears all eleven fields and the four
 * listeners, and it can run only once.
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

public class InviteFriendShareDialog_ViewBinding implements Unbinder {
  private InviteFriendShareDialog target;

  /**
   * The four click-view fields hold the clicked views separately, so unbind can remove their
   * listeners after it has nulled the dialog's matching fields.
   */
  private View rlShareQqClickView;

  private View rlShareWechatClickView;

  private View rlShareWechatMomentClickView;

  private View rlDismissClickView;

  @UiThread
  public InviteFriendShareDialog_ViewBinding(InviteFriendShareDialog target) {
    // Uses the window's decor view as the search root, so it finds views only after the dialog's
    // content view is set. The dialog binds against its inflated root instead and does not depend
    // on this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendShareDialog_ViewBinding(InviteFriendShareDialog target, View source) {
    this.target = target;

    target.ivShareDialog = Utils.findRequiredViewAsType(source, R.id.iv_share_dialog, "field 'ivShareDialog'", ImageView.class);
    target.rlInviteShare = Utils.findRequiredViewAsType(source, R.id.rl_invite_share, "field 'rlInviteShare'", RelativeLayout.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.rl_share_qq, "field 'rlShareQq' and method 'onViewClicked'");
    target.rlShareQq = Utils.castView(view, R.id.rl_share_qq, "field 'rlShareQq'", RelativeLayout.class);
    rlShareQqClickView = view;
    // All four containers share one handler, and debouncing stops a quick second tap from sharing
    // or dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "field 'rlShareWechat' and method 'onViewClicked'");
    target.rlShareWechat = Utils.castView(view, R.id.rl_share_wechat, "field 'rlShareWechat'", RelativeLayout.class);
    rlShareWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMoment = Utils.findRequiredViewAsType(source, R.id.iv_moment, "field 'ivMoment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment' and method 'onViewClicked'");
    target.rlShareWechatMoment = Utils.castView(view, R.id.rl_share_wechat_moment, "field 'rlShareWechatMoment'", RelativeLayout.class);
    rlShareWechatMomentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dismiss, "field 'rlDismiss' and method 'onViewClicked'");
    target.rlDismiss = Utils.castView(view, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
    rlDismissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_share_store_yqm = Utils.findRequiredViewAsType(source, R.id.tv_share_store_yqm, "field 'tv_share_store_yqm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendShareDialog target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tv_share_store_yqm = null;

    // Removing each listener lets the view drop its anonymous listener, which holds the dialog.
    rlShareQqClickView.setOnClickListener(null);
    rlShareQqClickView = null;
    rlShareWechatClickView.setOnClickListener(null);
    rlShareWechatClickView = null;
    rlShareWechatMomentClickView.setOnClickListener(null);
    rlShareWechatMomentClickView = null;
    rlDismissClickView.setOnClickListener(null);
    rlDismissClickView = null;
  }
}
