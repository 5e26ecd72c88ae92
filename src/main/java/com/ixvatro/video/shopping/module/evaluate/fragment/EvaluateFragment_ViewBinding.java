/*
 * Binds EvaluateFragment's refresh layout and list by view id from the inflated root view, and
 * clears both again in unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and the quoted field name appears in that message.
 */
package com.ixvatro.video.shopping.module.evaluate.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  @UiThread
  public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {
    this.target = target;

    target.all_order_refresh = Utils.findRequiredViewAsType(source, R.id.all_order_refresh, "field 'all_order_refresh'", SmartRefreshLayout.class);
    target.rvElvOrder = Utils.findRequiredViewAsType(source, R.id.rv_elv_order, "field 'rvElvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFragment target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views that have been destroyed.
    target.all_order_refresh = null;
    target.rvElvOrder = null;
  }
}
