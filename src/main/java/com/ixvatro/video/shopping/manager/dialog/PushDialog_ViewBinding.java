/*
 * Connects PushDialog's list view and close button to views under a given root, in ButterKnife's
 * binding style. The constructor looks up each required view and installs a debounced listener
 * that forwards clicks to onViewClicked. unbind clears the references, and a second call throws.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PushDialog_ViewBinding implements Unbinder {
  private PushDialog target;

  private View view7f0906a6;

  @UiThread
  public PushDialog_ViewBinding(PushDialog target) {
    // Searches from the dialog window's decor view, so this form only finds views after the
    // dialog's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushDialog_ViewBinding(final PushDialog target, View source) {
    this.target = target;

    View view;
    target.ry_type_dialog = Utils.findRequiredViewAsType(source, R.id.ry_type_dialog, "field 'ry_type_dialog'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.push_dismiss, "method 'onViewClicked'");
    // Kept so unbind can remove the listener from the close button.
    view7f0906a6 = view;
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
    PushDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_type_dialog = null;

    view7f0906a6.setOnClickListener(null);
    view7f0906a6 = null;
  }
}
