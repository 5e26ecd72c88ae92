/*
 * Connects RefundActivity's two annotated fields to their views. The one-argument constructor
 * searches the window's decor view; the other searches a given root. Each lookup fails if the id
 * is missing or the view has the wrong type. unbind sets both fields to null, and a second call
 * throws because target has already been cleared.
 */
package com.ixvatro.video.shopping.module.refund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target, View source) {
    this.target = target;

    target.el_refund = Utils.findRequiredViewAsType(source, R.id.el_refund, "field 'el_refund'", RecyclerView.class);
    target.sr_refund = Utils.findRequiredViewAsType(source, R.id.sr_refund, "field 'sr_refund'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.el_refund = null;
    target.sr_refund = null;
  }
}
