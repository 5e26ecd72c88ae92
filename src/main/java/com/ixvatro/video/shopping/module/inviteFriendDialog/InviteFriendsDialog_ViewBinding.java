/*
 * Binds the invite dialog's views to its fields by looking each id up under a source view, and
 * routes both buttons to the dialog's onViewClicked. unbind clears every field and both click
 * listeners and may run only once.
 */
package com.ixvatro.video.shopping.module.inviteFriendDialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class InviteFriendsDialog_ViewBinding implements Unbinder {
  private InviteFriendsDialog target;

  /**
   * Each clicked view is kept so that unbind can detach its listener after the dialog's fields
   * have been cleared.
   */
  private View view7f090db3;

  private View view7f090db5;

  @UiThread
  public InviteFriendsDialog_ViewBinding(InviteFriendsDialog target) {
    // Looks views up under the window's decor view, so they are found only after content has been
    // set. The dialog itself binds against its inflated root through the two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsDialog_ViewBinding(final InviteFriendsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or has a different view type.
    target.tvUFriendsName = Utils.findRequiredViewAsType(source, R.id.tv_u_friends_name, "field 'tvUFriendsName'", TextView.class);
    target.tvUFriendsInvite = Utils.findRequiredViewAsType(source, R.id.tv_u_friends_invite, "field 'tvUFriendsInvite'", TextView.class);
    target.tvUFriendsInviteShopName = Utils.findRequiredViewAsType(source, R.id.tv_u_friends_invite_shop_name, "field 'tvUFriendsInviteShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_other_shop, "field 'tvSeeOtherShop' and method 'onViewClicked'");
    target.tvSeeOtherShop = Utils.castView(view, R.id.tv_see_other_shop, "field 'tvSeeOtherShop'", TextView.class);
    view7f090db3 = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_togher_shop, "field 'tvSeeTogherShop' and method 'onViewClicked'");
    target.tvSeeTogherShop = Utils.castView(view, R.id.tv_see_togher_shop, "field 'tvSeeTogherShop'", TextView.class);
    view7f090db5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteFriendsBottom = Utils.findRequiredViewAsType(source, R.id.ll_invite_friends_bottom, "field 'llInviteFriendsBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsDialog target = this.target;
    // Clearing the target first makes a second unbind call fail here rather than repeat the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUFriendsName = null;
    target.tvUFriendsInvite = null;
    target.tvUFriendsInviteShopName = null;
    target.tvSeeOtherShop = null;
    target.tvSeeTogherShop = null;
    target.llInviteFriendsBottom = null;

    // Detaching the listeners releases the anonymous classes that capture the dialog.
    view7f090db3.setOnClickListener(null);
    view7f090db3 = null;
    view7f090db5.setOnClickListener(null);
    view7f090db5 = null;
  }
}
