/*
 * Finds the dialog's message TextView by id and stores it in tvNoticeMsg, then clears that field
 * on unbind. The one-argument constructor searches the dialog window's decor view.
 */
package com.ixvatro.video.shopping.module.my.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class GeneralNoticeDialog_ViewBinding implements Unbinder {
  private GeneralNoticeDialog target;

  @UiThread
  public GeneralNoticeDialog_ViewBinding(GeneralNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralNoticeDialog_ViewBinding(GeneralNoticeDialog target, View source) {
    this.target = target;

    target.tvNoticeMsg = Utils.findRequiredViewAsType(source, R.id.tv_notice_msg, "field 'tvNoticeMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralNoticeDialog target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeMsg = null;
  }
}
