/*
 * ButterKnife binding for SplashFragment4. The constructor looks up the required iv_splash view
 * and gives it a debouncing click listener that forwards to onViewClicked. unbind undoes this by
 * clearing the target and removing the listener.
 */
package com.ixvatro.video.shopping.module.splash.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SplashFragment4_ViewBinding implements Unbinder {
  private SplashFragment4 target;

  /**
   * Holds the clicked view so that unbind can detach its listener later.
   */
  private View view2131297355;

  @UiThread
  public SplashFragment4_ViewBinding(final SplashFragment4 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_splash, so a missing view fails at bind time
    // and not on the first click.
    view = Utils.findRequiredView(source, R.id.iv_splash, "method 'onViewClicked'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
  }
}
