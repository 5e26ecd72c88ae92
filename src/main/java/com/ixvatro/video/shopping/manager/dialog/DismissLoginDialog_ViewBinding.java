/*
 * Routes clicks on the required rl_go_see view inside a source view to
 * DismissLoginDialog.onViewClicked through a debouncing listener. The source is the dialog
 * window's decor view when the one-argument constructor is used. unbind detaches the listener and
 * drops both references, and may run only once.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class DismissLoginDialog_ViewBinding implements Unbinder {
  private DismissLoginDialog target;

  private View goSeeView;

  @UiThread
  public DismissLoginDialog_ViewBinding(DismissLoginDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismissLoginDialog_ViewBinding(final DismissLoginDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time when rl_go_see is absent from the source, since the click handler has no
    // other way to be reached.
    view = Utils.findRequiredView(source, R.id.rl_go_see, "method 'onViewClicked'");
    goSeeView = view;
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
    DismissLoginDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    goSeeView.setOnClickListener(null);
    goSeeView = null;
  }
}
