/*
 * Binds SyntheseFindActivity's flSynthese field to the fl_synthese view. It also sends clicks on
 * ll_synthese_back to onViewClicked through a debouncing listener. unbind clears the field, the
 * listener and the stored view.
 */
package com.ixvatro.video.shopping.module.find;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SyntheseFindActivity_ViewBinding implements Unbinder {
  private SyntheseFindActivity target;

  /**
   * Stores the back view so that unbind can remove its click listener.
   */
  private View view7f0905cd;

  @UiThread
  public SyntheseFindActivity_ViewBinding(SyntheseFindActivity target) {
    // When no root view is supplied, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyntheseFindActivity_ViewBinding(final SyntheseFindActivity target, View source) {
    this.target = target;

    View view;
    target.flSynthese = Utils.findRequiredViewAsType(source, R.id.fl_synthese, "field 'flSynthese'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_synthese_back, "method 'onViewClicked'");
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyntheseFindActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSynthese = null;

    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
  }
}
