/*
 * Ties the dialog's QR image field to its view and clears it again, following the binding
 * library's pattern for fields marked with its bind annotation.
 */
package com.ixvatro.video.shopping.module.inviate.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class InviteFriendDMSDialog_ViewBinding implements Unbinder {
  private InviteFriendDMSDialog target;

  @UiThread
  public InviteFriendDMSDialog_ViewBinding(InviteFriendDMSDialog target) {
    // With no view given, the lookups start from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendDMSDialog_ViewBinding(InviteFriendDMSDialog target, View source) {
    this.target = target;

    target.ivDmsEwm = Utils.findRequiredViewAsType(source, R.id.iv_dms_ewm, "field 'ivDmsEwm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendDMSDialog target = this.target;
    // A second unbind call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDmsEwm = null;
  }
}
