/*
 * Binds UpdatePartnerDialog's title, member-name and grid views, and sends clicks on its dismiss
 * and confirm views to onViewClicked. Every lookup is required, so a layout missing any of these
 * ids fails at bind time. unbind nulls the fields, detaches both click listeners and throws if
 * called twice.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class UpdatePartnerDialog_ViewBinding implements Unbinder {

  private UpdatePartnerDialog target;

  private View qxView;
  private View tjView;

  @UiThread
  public UpdatePartnerDialog_ViewBinding(UpdatePartnerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePartnerDialog_ViewBinding(final UpdatePartnerDialog target, View source) {
    this.target = target;

    target.tv_dialog_titile = Utils.findRequiredViewAsType(source, R.id.tv_dialog_titile, "field 'tv_dialog_titile'", TextView.class);
    target.gr_member_leave = Utils.findRequiredViewAsType(source, R.id.gr_member_leave, "field 'gr_member_leave'", GridView.class);
    target.tv_memeber_name = Utils.findRequiredViewAsType(source, R.id.tv_memeber_name, "field 'tv_memeber_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pantner_qx, "method 'onViewClicked'");
    qxView = view;
    // Both click views share one handler method, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pantner_tj, "method 'onViewClicked'");
    tjView = view;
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
    UpdatePartnerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dialog_titile = null;
    target.gr_member_leave = null;
    target.tv_memeber_name = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the dialog.
    qxView.setOnClickListener(null);
    qxView = null;
    tjView.setOnClickListener(null);
    tjView = null;
  }
}
