/*
 * Connects ZfrTsDialog's tv_know_dismiss button to onViewClicked with a debounced listener and
 * removes it on unbind. The button comes from the given source view, or from the dialog's decor
 * view for the one-argument constructor, and is kept in a field so unbind can clear its listener.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ZfrTsDialog_ViewBinding implements Unbinder {
  private ZfrTsDialog target;

  private View view2131299390;

  @UiThread
  public ZfrTsDialog_ViewBinding(ZfrTsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZfrTsDialog_ViewBinding(final ZfrTsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_know_dismiss, "method 'onViewClicked'");
    view2131299390 = view;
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
    // Throws if unbind is called again after target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131299390.setOnClickListener(null);
    view2131299390 = null;
  }
}
