/*
 * ButterKnife binding for StorePushActivity. The constructors assign each @BindView field from the
 * layout and wire the back button's debouncing click to onViewClicked. unbind clears those fields
 * and the listener so the activity's views can be released.
 */
package com.ixvatro.video.shopping.module.storepush;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StorePushActivity_ViewBinding implements Unbinder {
  private StorePushActivity target;

  private View view2131297603;

  @UiThread
  public StorePushActivity_ViewBinding(StorePushActivity target) {
    // The single-argument form binds against the window's decor view, so every id is looked up in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePushActivity_ViewBinding(final StorePushActivity target, View source) {
    this.target = target;

    View view;
    // The back button serves both as a bound field and as a click source. It is looked up once,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_invite_toolbar_back, "field 'llInviteToolbarBack' and method 'onViewClicked'");
    target.llInviteToolbarBack = Utils.castView(view, R.id.ll_invite_toolbar_back, "field 'llInviteToolbarBack'", LinearLayout.class);
    view2131297603 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one is
    // handled, so closeActivity is not called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change shows up at bind time.
    target.tvInviteToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_invite_toolbar_name, "field 'tvInviteToolbarName'", TextView.class);
    target.rlInviteToolbar = Utils.findRequiredViewAsType(source, R.id.rl_invite_toolbar, "field 'rlInviteToolbar'", RelativeLayout.class);
    // No cast is needed because the field is declared as a plain View.
    target.viewInviteTop = Utils.findRequiredView(source, R.id.view_invite_top, "field 'viewInviteTop'");
    target.ivDmsEwm = Utils.findRequiredViewAsType(source, R.id.iv_dms_ewm, "field 'ivDmsEwm'", ImageView.class);
    target.rlStorePush = Utils.findRequiredViewAsType(source, R.id.rl_store_push, "field 'rlStorePush'", RelativeLayout.class);
    target.flInviteYq = Utils.findRequiredViewAsType(source, R.id.fl_invite_yq, "field 'flInviteYq'", FrameLayout.class);
    target.cvInviteFriendJl = Utils.findRequiredViewAsType(source, R.id.cv_invite_friend_jl, "field 'cvInviteFriendJl'", CardView.class);
    target.tvInviteFriendText = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_text, "field 'tvInviteFriendText'", TextView.class);
    target.rvInviteFriend = Utils.findRequiredViewAsType(source, R.id.rv_invite_friend, "field 'rvInviteFriend'", RecyclerView.class);
    target.cvInviteFriendHistory = Utils.findRequiredViewAsType(source, R.id.cv_invite_friend_history, "field 'cvInviteFriendHistory'", CardView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvStorePushText = Utils.findRequiredViewAsType(source, R.id.tv_store_push_text, "field 'tvStorePushText'", TextView.class);
    target.tv_zw_invite_history = Utils.findRequiredViewAsType(source, R.id.tv_zw_invite_history, "field 'tv_zw_invite_history'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is nulled. That
    // makes a repeated unbind fail with the exception below.
    StorePushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind.
    target.llInviteToolbarBack = null;
    target.tvInviteToolbarName = null;
    target.rlInviteToolbar = null;
    target.viewInviteTop = null;
    target.ivDmsEwm = null;
    target.rlStorePush = null;
    target.flInviteYq = null;
    target.cvInviteFriendJl = null;
    target.tvInviteFriendText = null;
    target.rvInviteFriend = null;
    target.cvInviteFriendHistory = null;
    target.refreshlayout = null;
    target.tvStorePushText = null;
    target.tv_zw_invite_history = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297603.setOnClickListener(null);
    view2131297603 = null;
  }
}
