/*
 * Links ExpressageActivity's three annotated view fields to their views by id, and clears them
 * again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor looks up each required view, and the lookup fails if an id is missing or has the
 * wrong type. unbind nulls the target's fields and may run only once.
 */
package com.ixvatro.video.shopping.module.expressage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class ExpressageActivity_ViewBinding implements Unbinder {
  private ExpressageActivity target;

  @UiThread
  public ExpressageActivity_ViewBinding(ExpressageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressageActivity_ViewBinding(ExpressageActivity target, View source) {
    this.target = target;

    target.rvExpressage = Utils.findRequiredViewAsType(source, R.id.rv_expressage, "field 'rvExpressage'", CustomRecyclerView.class);
    target.nsvExpressage = Utils.findRequiredViewAsType(source, R.id.nsv_expressage, "field 'nsvExpressage'", NestedScrollView.class);
    target.rlNoExpressage = Utils.findRequiredViewAsType(source, R.id.rl_no_expressage, "field 'rlNoExpressage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressageActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind hits the check
    // above.
    this.target = null;

    target.rvExpressage = null;
    target.nsvExpressage = null;
    target.rlNoExpressage = null;
  }
}
