/*
 * Binds ivSplash in SpalshesActivity to the iv_splash ImageView, looked up from the window's decor
 * view by default, and clears the field on unbind. A second unbind throws IllegalStateException
 * because the first call cleared the target.
 */
package com.ixvatro.video.shopping.module.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SpalshesActivity_ViewBinding implements Unbinder {
  private SpalshesActivity target;

  @UiThread
  public SpalshesActivity_ViewBinding(SpalshesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpalshesActivity_ViewBinding(SpalshesActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or is not an ImageView.
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpalshesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
  }
}
