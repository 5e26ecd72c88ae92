/*
 * Binds loading_img for a LoadingDialogManager. The one-argument constructor searches the dialog
 * window's decor view. unbind clears the field and can run only once, throwing
 * IllegalStateException on a second call.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LoadingDialogManager_ViewBinding implements Unbinder {
  private LoadingDialogManager target;

  @UiThread
  public LoadingDialogManager_ViewBinding(LoadingDialogManager target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingDialogManager_ViewBinding(LoadingDialogManager target, View source) {
    this.target = target;

    // Throws IllegalStateException when the layout lacks loading_img or that view is not an
    // ImageView.
    target.loading_img = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loading_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialogManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_img = null;
  }
}
