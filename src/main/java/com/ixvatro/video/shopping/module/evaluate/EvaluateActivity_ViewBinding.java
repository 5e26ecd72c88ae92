/*
 * Fills the review screen's tab strip and pager fields from the layout, and clears them again on
 * unbind.
 */
package com.ixvatro.video.shopping.module.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Searches from the window's decor view, so both ids must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, fails here instead of leaving the field null.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_sliding, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.evaluate_vp = Utils.findRequiredViewAsType(source, R.id.evaluate_lope_vp, "field 'evaluate_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Throws on a second unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.evaluate_vp = null;
  }
}
