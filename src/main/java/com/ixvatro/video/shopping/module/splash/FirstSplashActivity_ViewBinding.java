/*
 * Binds vpSplash in FirstSplashActivity to the view with id vp_splash and clears the field on
 * unbind. The one-argument constructor searches the window's decor view. unbind works once; a
 * second call throws IllegalStateException because the target has already been cleared.
 */
package com.ixvatro.video.shopping.module.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FirstSplashActivity_ViewBinding implements Unbinder {
  private FirstSplashActivity target;

  @UiThread
  public FirstSplashActivity_ViewBinding(FirstSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstSplashActivity_ViewBinding(FirstSplashActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a ViewPager, and names the field in the error
    // message.
    target.vpSplash = Utils.findRequiredViewAsType(source, R.id.vp_splash, "field 'vpSplash'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSplash = null;
  }
}
