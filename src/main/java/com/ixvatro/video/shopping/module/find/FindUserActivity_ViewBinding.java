/*
 * Butter Knife binding that looks up the FrameLayout with id fl_mine, assigns it to
 * FindUserActivity.flMine, and clears it again when unbind is called.
 */
package com.ixvatro.video.shopping.module.find;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FindUserActivity_ViewBinding implements Unbinder {
  private FindUserActivity target;

  @UiThread
  public FindUserActivity_ViewBinding(FindUserActivity target) {
    // With no explicit root view, the lookup searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindUserActivity_ViewBinding(FindUserActivity target, View source) {
    this.target = target;

    target.flMine = Utils.findRequiredViewAsType(source, R.id.fl_mine, "field 'flMine'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUserActivity target = this.target;
    // A second unbind fails fast, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMine = null;
  }
}
