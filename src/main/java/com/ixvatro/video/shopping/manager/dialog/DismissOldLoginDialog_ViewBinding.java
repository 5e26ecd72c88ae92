/*
 * Routes clicks on the required img_qck view inside a source view to
 * DismissOldLoginDialog.onViewClicked through a debouncing listener. The one-argument constructor
 * uses the dialog window's decor view as the source. unbind detaches the listener and clears both
 * references; a repeated call throws IllegalStateException.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class DismissOldLoginDialog_ViewBinding implements Unbinder {
  private DismissOldLoginDialog target;

  private View imgQckView;

  @UiThread
  public DismissOldLoginDialog_ViewBinding(DismissOldLoginDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismissOldLoginDialog_ViewBinding(final DismissOldLoginDialog target, View source) {
    this.target = target;

    View view;
    // Throws when img_qck is missing, so a layout without it fails as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.img_qck, "method 'onViewClicked'");
    imgQckView = view;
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
    DismissOldLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    imgQckView.setOnClickListener(null);
    imgQckView = null;
  }
}
