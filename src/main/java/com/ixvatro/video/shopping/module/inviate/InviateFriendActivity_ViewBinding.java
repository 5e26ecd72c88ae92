/*
 * Connects InviateFriendActivity's annotated fields to views found by id and routes four clickable
 * ids to onViewClicked. The constructor looks up each view, casts it to its field type where
 * needed, and attaches a debouncing click listener to the four click targets. unbind reverses
 * this, nulling every field and removing every listener, and may run only once per binder.
 */
package com.ixvatro.video.shopping.module.inviate;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public class InviateFriendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind clears it, and that is how a repeated unbind is
   * detected.
   */
  private InviateFriendActivity target;

  /**
   * The four click targets are kept so unbind can remove their listeners, even for img_inviate_tj,
   * which has no field in the activity.
   */
  private View llInviteToolbarBackView;
  private View ibRuleInfoView;
  private View ivQcjView;
  private View imgInviateTjView;

  @UiThread
  public InviateFriendActivity_ViewBinding(InviateFriendActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviateFriendActivity_ViewBinding(final InviateFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a renamed or removed view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ll_invite_toolbar_back, "field 'llInviteToolbarBack' and method 'onViewClicked'");
    target.llInviteToolbarBack = Utils.castView(view, R.id.ll_invite_toolbar_back, "field 'llInviteToolbarBack'", LinearLayout.class);
    llInviteToolbarBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_invite_toolbar_name, "field 'tvInviteToolbarName'", TextView.class);
    target.rlInviteToolbar = Utils.findRequiredViewAsType(source, R.id.rl_invite_toolbar, "field 'rlInviteToolbar'", RelativeLayout.class);
    // Bound as a plain View, so no cast or type check is done for this id.
    target.viewInviteTop = Utils.findRequiredView(source, R.id.view_invite_top, "field 'viewInviteTop'");
    view = Utils.findRequiredView(source, R.id.ib_rule_info, "field 'ibRuleInfo' and method 'onViewClicked'");
    target.ibRuleInfo = Utils.castView(view, R.id.ib_rule_info, "field 'ibRuleInfo'", ImageButton.class);
    ibRuleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteHb = Utils.findRequiredViewAsType(source, R.id.ll_invite_hb, "field 'llInviteHb'", LinearLayout.class);
    target.flInviteYq = Utils.findRequiredViewAsType(source, R.id.fl_invite_yq, "field 'flInviteYq'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qcj, "field 'ivQcj' and method 'onViewClicked'");
    target.ivQcj = Utils.castView(view, R.id.iv_qcj, "field 'ivQcj'", ImageView.class);
    ivQcjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteFriendText = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_text, "field 'tvInviteFriendText'", TextView.class);
    target.rvInviteFriend = Utils.findRequiredViewAsType(source, R.id.rv_invite_friend, "field 'rvInviteFriend'", RecyclerView.class);
    target.tvInviteNewFriendXrfl = Utils.findRequiredViewAsType(source, R.id.tv_invite_new_friend_xrfl, "field 'tvInviteNewFriendXrfl'", TextView.class);
    target.tv_zw_invite_history = Utils.findRequiredViewAsType(source, R.id.tv_zw_invite_history, "field 'tv_zw_invite_history'", TextView.class);
    target.et_inviate_btn = Utils.findRequiredViewAsType(source, R.id.et_inviate_btn, "field 'et_inviate_btn'", EditText.class);
    target.rl_inviate_root = Utils.findRequiredViewAsType(source, R.id.rl_inviate_root, "field 'rl_inviate_root'", RelativeLayout.class);
    target.img_inviate_userhead = Utils.findRequiredViewAsType(source, R.id.img_inviate_userhead, "field 'img_inviate_userhead'", ImageView.class);
    target.tv_inviate_username = Utils.findRequiredViewAsType(source, R.id.tv_inviate_username, "field 'tv_inviate_username'", TextView.class);
    target.tv_inviate_user = Utils.findRequiredViewAsType(source, R.id.tv_inviate_user, "field 'tv_inviate_user'", TextView.class);
    target.rl_edittest_root = Utils.findRequiredViewAsType(source, R.id.rl_edittest_root, "field 'rl_edittest_root'", RelativeLayout.class);
    // Only the click target is bound here, because the activity has no field for img_inviate_tj.
    view = Utils.findRequiredView(source, R.id.img_inviate_tj, "method 'onViewClicked'");
    imgInviateTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviateFriendActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binder no longer holds the
    // activity.
    this.target = null;

    target.llInviteToolbarBack = null;
    target.tvInviteToolbarName = null;
    target.rlInviteToolbar = null;
    target.viewInviteTop = null;
    target.ibRuleInfo = null;
    target.llInviteHb = null;
    target.flInviteYq = null;
    target.ivQcj = null;
    target.tvInviteFriendText = null;
    target.rvInviteFriend = null;
    target.tvInviteNewFriendXrfl = null;
    target.tv_zw_invite_history = null;
    target.et_inviate_btn = null;
    target.rl_inviate_root = null;
    target.img_inviate_userhead = null;
    target.tv_inviate_username = null;
    target.tv_inviate_user = null;
    target.rl_edittest_root = null;

    // Listeners are removed so these views stop holding the anonymous listeners that reference the
    // activity.
    llInviteToolbarBackView.setOnClickListener(null);
    llInviteToolbarBackView = null;
    ibRuleInfoView.setOnClickListener(null);
    ibRuleInfoView = null;
    ivQcjView.setOnClickListener(null);
    ivQcjView = null;
    imgInviateTjView.setOnClickListener(null);
    imgInviateTjView = null;
  }
}
