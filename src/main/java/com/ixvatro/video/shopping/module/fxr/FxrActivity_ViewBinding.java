/*
 * Finds rv_fxr under a root view and assigns it to the activity. unbind sets the field back to
 * null and clears the target, so a second unbind throws.
 */
package com.ixvatro.video.shopping.module.fxr;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FxrActivity_ViewBinding implements Unbinder {
  private FxrActivity target;

  @UiThread
  public FxrActivity_ViewBinding(FxrActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FxrActivity_ViewBinding(FxrActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a RecyclerView.
    target.rv_fxr = Utils.findRequiredViewAsType(source, R.id.rv_fxr, "field 'rv_fxr'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FxrActivity target = this.target;
    // A second call to unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fxr = null;
  }
}
