/*
 * Connects MemberLeaveAdapter's two view fields to views in a row. The constructor looks each one
 * up by id and type and stores it in the adapter, and unbind nulls the fields again.
 */
package com.ixvatro.video.shopping.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class MemberLeaveAdapter_ViewBinding implements Unbinder {
  private MemberLeaveAdapter target;

  @UiThread
  public MemberLeaveAdapter_ViewBinding(MemberLeaveAdapter target, View source) {
    this.target = target;

    // The lookup fails if the row lacks the view or the view has another type, and the message
    // names the field.
    target.img_check_member = Utils.findRequiredViewAsType(source, R.id.img_check_member, "field 'img_check_member'", ImageView.class);
    target.tv_member_leave = Utils.findRequiredViewAsType(source, R.id.tv_member_leave, "field 'tv_member_leave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLeaveAdapter target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_check_member = null;
    target.tv_member_leave = null;
  }
}
