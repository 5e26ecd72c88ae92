/*
 * Binds six fields of the add-friend dialog to views in a source view. Clicks on the close area
 * and the add button go to onViewClicked through debounced listeners. Only those two clickable
 * views are kept in fields, because unbind must detach their listeners; the other four are only
 * assigned. unbind nulls all six fields, then removes the listeners, and can succeed once per
 * binding.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class AddFriendDialog_ViewBinding implements Unbinder {
  private AddFriendDialog target;

  private View viewRlFriendsFinnish;

  private View viewBtnAddFriend;

  @UiThread
  public AddFriendDialog_ViewBinding(AddFriendDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendDialog_ViewBinding(final AddFriendDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_friends_finnish, "field 'rlFriendsFinnish' and method 'onViewClicked'");
    target.rlFriendsFinnish = Utils.castView(view, R.id.rl_friends_finnish, "field 'rlFriendsFinnish'", RelativeLayout.class);
    viewRlFriendsFinnish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.imgFriendHead = Utils.findRequiredViewAsType(source, R.id.img_friend_head, "field 'imgFriendHead'", ImageView.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_friend, "field 'btnAddFriend' and method 'onViewClicked'");
    target.btnAddFriend = Utils.castView(view, R.id.btn_add_friend, "field 'btnAddFriend'", Button.class);
    viewBtnAddFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ck_friends = Utils.findRequiredViewAsType(source, R.id.ck_friends, "field 'ck_friends'", CheckBox.class);
    target.ll_yqr = Utils.findRequiredViewAsType(source, R.id.ll_yqr, "field 'll_yqr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendDialog target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFriendsFinnish = null;
    target.imgFriendHead = null;
    target.tvFriendName = null;
    target.btnAddFriend = null;
    target.ck_friends = null;
    target.ll_yqr = null;

    // Removing the listeners drops their captured reference to the dialog.
    viewRlFriendsFinnish.setOnClickListener(null);
    viewRlFriendsFinnish = null;
    viewBtnAddFriend.setOnClickListener(null);
    viewBtnAddFriend = null;
  }
}
