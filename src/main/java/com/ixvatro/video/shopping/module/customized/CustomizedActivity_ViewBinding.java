/*
 * Connects CustomizedActivity to its layout: it assigns rvCustom and forwards clicks on
 * img_workman_hj to the activity's onClick through a debouncing listener. unbind reverses both
 * steps and may run only once.
 */
package com.ixvatro.video.shopping.module.customized;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class CustomizedActivity_ViewBinding implements Unbinder {
  private CustomizedActivity target;

  private View view7f090301;

  @UiThread
  public CustomizedActivity_ViewBinding(CustomizedActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizedActivity_ViewBinding(final CustomizedActivity target, View source) {
    this.target = target;

    View view;
    target.rvCustom = Utils.findRequiredViewAsType(source, R.id.rv_custom, "field 'rvCustom'", RecyclerView.class);
    // Throws if the layout has no img_workman_hj, so the activity cannot silently lose its click
    // target.
    view = Utils.findRequiredView(source, R.id.img_workman_hj, "method 'onClick'");
    // Kept so unbind can detach the listener that captures the activity.
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizedActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCustom = null;

    view7f090301.setOnClickListener(null);
    view7f090301 = null;
  }
}
