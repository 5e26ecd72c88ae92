/*
 * Links the dialog's QR image field and title field to views found under a source view. On unbind
 * it clears both fields along with the stored target.
 */
package com.ixvatro.video.shopping.module.inviate.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class StorePushDMSDialog_ViewBinding implements Unbinder {
  private StorePushDMSDialog target;

  @UiThread
  public StorePushDMSDialog_ViewBinding(StorePushDMSDialog target) {
    // The default source is the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePushDMSDialog_ViewBinding(StorePushDMSDialog target, View source) {
    this.target = target;

    target.ivDmsEwm = Utils.findRequiredViewAsType(source, R.id.iv_dms_ewm, "field 'ivDmsEwm'", ImageView.class);
    // Each required lookup throws if its id is missing from the layout.
    target.tv_store_push_title = Utils.findRequiredViewAsType(source, R.id.tv_store_push_title, "field 'tv_store_push_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePushDMSDialog target = this.target;
    // A repeated unbind throws instead of passing silently, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDmsEwm = null;
    target.tv_store_push_title = null;
  }
}
