/*
 * Connects the leader screen's views to the fields of GetGangUpLeaderActivity, wires five tappable
 * rows to its onViewClicked, and undoes all of this in unbind. The constructor looks up each id
 * under a root view and casts it to the declared widget type. It keeps the five clickable views in
 * its own fields so unbind can later detach their listeners. unbind works only once per instance:
 * it clears the target reference first, so a second call throws, and then it nulls every bound
 * field on the activity and removes the five listeners.
 */
package com.ixvatro.video.shopping.module.gangup;

import android.view.View;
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
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GetGangUpLeaderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private GetGangUpLeaderActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same view is also stored on the
   * activity as rlClickBack.
   */
  private View clickBackView;

  /**
   * Like clickBackView, these four fields hold the friend rows only so their listeners can be
   * removed in unbind.
   */
  private View tzFriendsView;

  private View tzFriends1View;

  private View tzFriends2View;

  private View tzFriends3View;

  @UiThread
  public GetGangUpLeaderActivity_ViewBinding(GetGangUpLeaderActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetGangUpLeaderActivity_ViewBinding(final GetGangUpLeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the described field when the id
    // is absent, and castView throws if the view is not a RelativeLayout, so a layout mismatch
    // fails here instead of as a later null.
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
    target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
    clickBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps. All five listeners forward the tapped
    // view to the same onViewClicked, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These non-clickable views are found and cast in one step and get no listener, so unbind only
    // needs to null their fields.
    target.tvHptzTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_hptz_task_title, "field 'tvHptzTaskTitle'", TextView.class);
    target.ivTzTask = Utils.findRequiredViewAsType(source, R.id.iv_tz_task, "field 'ivTzTask'", ImageView.class);
    target.tvActionRul = Utils.findRequiredViewAsType(source, R.id.tv_action_rul, "field 'tvActionRul'", TextView.class);
    target.rvActionRule = Utils.findRequiredViewAsType(source, R.id.rv_action_rule, "field 'rvActionRule'", RecyclerView.class);
    target.llActionRule = Utils.findRequiredViewAsType(source, R.id.ll_action_rule, "field 'llActionRule'", LinearLayout.class);
    target.cvActiveRule = Utils.findRequiredViewAsType(source, R.id.cv_active_rule, "field 'cvActiveRule'", CardView.class);
    target.tvIHaveTz = Utils.findRequiredViewAsType(source, R.id.tv_i_have_tz, "field 'tvIHaveTz'", TextView.class);
    target.llIHaveTz = Utils.findRequiredViewAsType(source, R.id.ll_i_have_tz, "field 'llIHaveTz'", LinearLayout.class);
    target.ivTzFriend = Utils.findRequiredViewAsType(source, R.id.iv_tz_friend, "field 'ivTzFriend'", CircleImageView.class);
    target.tvTzFriend = Utils.findRequiredViewAsType(source, R.id.tv_tz_friend, "field 'tvTzFriend'", TextView.class);
    // Same four steps as the back row: look up, cast, remember the view for unbind, then attach
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_tz_friends, "field 'rlTzFriends' and method 'onViewClicked'");
    target.rlTzFriends = Utils.castView(view, R.id.rl_tz_friends, "field 'rlTzFriends'", RelativeLayout.class);
    tzFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTzFriend1 = Utils.findRequiredViewAsType(source, R.id.iv_tz_friend1, "field 'ivTzFriend1'", CircleImageView.class);
    target.tvTzFriend1 = Utils.findRequiredViewAsType(source, R.id.tv_tz_friend1, "field 'tvTzFriend1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tz_friends1, "field 'rlTzFriends1' and method 'onViewClicked'");
    target.rlTzFriends1 = Utils.castView(view, R.id.rl_tz_friends1, "field 'rlTzFriends1'", RelativeLayout.class);
    tzFriends1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTzFriend2 = Utils.findRequiredViewAsType(source, R.id.iv_tz_friend2, "field 'ivTzFriend2'", CircleImageView.class);
    target.tvTzFriend2 = Utils.findRequiredViewAsType(source, R.id.tv_tz_friend2, "field 'tvTzFriend2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tz_friends2, "field 'rlTzFriends2' and method 'onViewClicked'");
    target.rlTzFriends2 = Utils.castView(view, R.id.rl_tz_friends2, "field 'rlTzFriends2'", RelativeLayout.class);
    tzFriends2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTzFriend3 = Utils.findRequiredViewAsType(source, R.id.iv_tz_friend3, "field 'ivTzFriend3'", CircleImageView.class);
    target.tvTzFriend3 = Utils.findRequiredViewAsType(source, R.id.tv_tz_friend3, "field 'tvTzFriend3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tz_friends3, "field 'rlTzFriends3' and method 'onViewClicked'");
    target.rlTzFriends3 = Utils.castView(view, R.id.rl_tz_friends3, "field 'rlTzFriends3'", RelativeLayout.class);
    tzFriends3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUserFriends = Utils.findRequiredViewAsType(source, R.id.ll_user_friends, "field 'llUserFriends'", LinearLayout.class);
    target.rvTzYhq = Utils.findRequiredViewAsType(source, R.id.rv_tz_yhq, "field 'rvTzYhq'", RecyclerView.class);
    target.cvTzList = Utils.findRequiredViewAsType(source, R.id.cv_tz_list, "field 'cvTzList'", CardView.class);
    target.srHptz = Utils.findRequiredViewAsType(source, R.id.sr_hptz, "field 'srHptz'", SmartRefreshLayout.class);
    target.tv_hc_people = Utils.findRequiredViewAsType(source, R.id.tv_hc_people, "field 'tv_hc_people'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetGangUpLeaderActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup on a
    // detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to views it no longer shows.
    target.rlClickBack = null;
    target.tvHptzTaskTitle = null;
    target.ivTzTask = null;
    target.tvActionRul = null;
    target.rvActionRule = null;
    target.llActionRule = null;
    target.cvActiveRule = null;
    target.tvIHaveTz = null;
    target.llIHaveTz = null;
    target.ivTzFriend = null;
    target.tvTzFriend = null;
    target.rlTzFriends = null;
    target.ivTzFriend1 = null;
    target.tvTzFriend1 = null;
    target.rlTzFriends1 = null;
    target.ivTzFriend2 = null;
    target.tvTzFriend2 = null;
    target.rlTzFriends2 = null;
    target.ivTzFriend3 = null;
    target.tvTzFriend3 = null;
    target.rlTzFriends3 = null;
    target.llUserFriends = null;
    target.rvTzYhq = null;
    target.cvTzList = null;
    target.srHptz = null;
    target.tv_hc_people = null;

    // Each anonymous listener captures the activity, so removing them here stops the views from
    // keeping it reachable; the view fields are nulled only after their listener is cleared.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    tzFriendsView.setOnClickListener(null);
    tzFriendsView = null;
    tzFriends1View.setOnClickListener(null);
    tzFriends1View = null;
    tzFriends2View.setOnClickListener(null);
    tzFriends2View = null;
    tzFriends3View.setOnClickListener(null);
    tzFriends3View = null;
  }
}
