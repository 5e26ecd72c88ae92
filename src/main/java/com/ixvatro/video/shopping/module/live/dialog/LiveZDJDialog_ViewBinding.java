/*
 * Binds LiveZDJDialog's image view by id and makes a tap on it call the dialog's onViewClicked.
 * unbind clears the field and removes the click listener.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveZDJDialog_ViewBinding implements Unbinder {
  private LiveZDJDialog target;

  /**
   * Held so unbind can remove the listener from the same view.
   */
  private View ivZdjView;

  @UiThread
  public LiveZDJDialog_ViewBinding(LiveZDJDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveZDJDialog_ViewBinding(final LiveZDJDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast to ImageView; a missing id or a wrong view type
    // throws with the given description.
    view = Utils.findRequiredView(source, R.id.iv_zdj, "field 'ivZdj' and method 'onViewClicked'");
    target.ivZdj = Utils.castView(view, R.id.iv_zdj, "field 'ivZdj'", ImageView.class);
    ivZdjView = view;
    // Debounced, so a click arriving before the previous one is handled is dropped.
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
    LiveZDJDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZdj = null;

    ivZdjView.setOnClickListener(null);
    ivZdjView = null;
  }
}
