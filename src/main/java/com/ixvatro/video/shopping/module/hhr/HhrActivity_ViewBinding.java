/*
 * Butter Knife binding that fills HhrActivity's rv_dl field from a view tree and clears it again
 * on unbind; the one-argument constructor searches the activity window's decor view.
 */
package com.ixvatro.video.shopping.module.hhr;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class HhrActivity_ViewBinding implements Unbinder {
  private HhrActivity target;

  @UiThread
  public HhrActivity_ViewBinding(HhrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HhrActivity_ViewBinding(HhrActivity target, View source) {
    this.target = target;

    // Throws if no view has id rv_dl or that view is not a RecyclerView, so after binding the
    // field is set.
    target.rv_dl = Utils.findRequiredViewAsType(source, R.id.rv_dl, "field 'rv_dl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HhrActivity target = this.target;
    // Makes unbind one-shot: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dl = null;
  }
}
