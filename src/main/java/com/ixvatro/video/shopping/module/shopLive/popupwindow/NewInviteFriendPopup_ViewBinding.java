/*
 * Connects NewInviteFriendPopup's annotated view fields to views in the inflated layout. It also
 * routes clicks on the WeChat row and the cancel text to onViewClicked. The constructor looks up
 * each id in source and fails if a view is missing or has the wrong type. unbind clears the fields
 * and click listeners and may run only once.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class NewInviteFriendPopup_ViewBinding implements Unbinder {
  private NewInviteFriendPopup target;

  /**
   * Kept so unbind can detach the listener even after the target's field has been nulled.
   */
  private View rlInviteFriendsWechatView;

  private View tvIntivteFriendsCancelView;

  @UiThread
  public NewInviteFriendPopup_ViewBinding(NewInviteFriendPopup target, View source) {
    this.target = target;

    // Each lookup requires the view; a missing id raises an error that names the field.
    target.rvInviteFriends = Utils.findRequiredViewAsType(source, R.id.rv_invite_friends, "field 'rvInviteFriends'", RecyclerView.class);
    target.viewInviteFriends = Utils.findRequiredView(source, R.id.view_invite_friends, "field 'viewInviteFriends'");
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    View view;
    // The view is looked up once and used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.rl_invite_friends_wechat, "field 'rlInviteFriendsWechat' and method 'onViewClicked'");
    target.rlInviteFriendsWechat = Utils.castView(view, R.id.rl_invite_friends_wechat, "field 'rlInviteFriendsWechat'", RelativeLayout.class);
    rlInviteFriendsWechatView = view;
    // The debouncing listener drops another click arriving before the first is handled, so a
    // double tap shares or dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_intivte_friends_cancel, "field 'tvIntivteFriendsCancel' and method 'onViewClicked'");
    target.tvIntivteFriendsCancel = Utils.castView(view, R.id.tv_intivte_friends_cancel, "field 'tvIntivteFriendsCancel'", TextView.class);
    tvIntivteFriendsCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIntivteFriendsCancel = Utils.findRequiredViewAsType(source, R.id.ll_intivte_friends_cancel, "field 'llIntivteFriendsCancel'", LinearLayout.class);
    target.tv_invite_friends = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends, "field 'tv_invite_friends'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInviteFriendPopup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInviteFriends = null;
    target.viewInviteFriends = null;
    target.ivFriend = null;
    target.rlInviteFriendsWechat = null;
    target.tvIntivteFriendsCancel = null;
    target.llIntivteFriendsCancel = null;
    target.tv_invite_friends = null;

    // Removing the listeners stops the views from keeping the popup reachable after unbinding.
    rlInviteFriendsWechatView.setOnClickListener(null);
    rlInviteFriendsWechatView = null;
    tvIntivteFriendsCancelView.setOnClickListener(null);
    tvIntivteFriendsCancelView = null;
  }
}
