/*
 * Finds the rule text view when bound and sets it to null on unbind, following the library's
 * binder pattern for the dialog's annotated field.
 */
package com.ixvatro.video.shopping.module.inviate.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class InviteFriendRuleDialog_ViewBinding implements Unbinder {
  private InviteFriendRuleDialog target;

  @UiThread
  public InviteFriendRuleDialog_ViewBinding(InviteFriendRuleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendRuleDialog_ViewBinding(InviteFriendRuleDialog target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this id, and the error message names the field.
    target.tvInviteRuleSay = Utils.findRequiredViewAsType(source, R.id.tv_invite_rule_say, "field 'tvInviteRuleSay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendRuleDialog target = this.target;
    // Guards against unbinding twice; the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteRuleSay = null;
  }
}
