/*
 * Fills FootPrintActivity's fl_foot_print field with the FrameLayout whose id is fl_foot_print,
 * and sets the field back to null on unbind.
 */
package com.ixvatro.video.shopping.module.myfootprint;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FootPrintActivity_ViewBinding implements Unbinder {
  private FootPrintActivity target;

  @UiThread
  public FootPrintActivity_ViewBinding(FootPrintActivity target) {
    // Searches the activity's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintActivity_ViewBinding(FootPrintActivity target, View source) {
    this.target = target;

    target.fl_foot_print = Utils.findRequiredViewAsType(source, R.id.fl_foot_print, "field 'fl_foot_print'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintActivity target = this.target;
    // target is cleared on the first unbind, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_foot_print = null;
  }
}
