/*
 * Hooks the agree button of UserExitDialog to its onViewClicked handler through a debounced
 * listener and removes it again on unbind. The button is found in the given source view, or in the
 * dialog's decor view for the one-argument constructor, and kept in a field so unbind can clear
 * its listener.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class UserExitDialog_ViewBinding implements Unbinder {
  private UserExitDialog target;

  private View view2131299189;

  @UiThread
  public UserExitDialog_ViewBinding(UserExitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserExitDialog_ViewBinding(final UserExitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_exit_user_agree, "method 'onViewClicked'");
    view2131299189 = view;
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
    // Throws on a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131299189.setOnClickListener(null);
    view2131299189 = null;
  }
}
