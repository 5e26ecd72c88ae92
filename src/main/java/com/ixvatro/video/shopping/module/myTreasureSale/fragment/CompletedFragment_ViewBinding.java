/*
 * Assigns CompletedFragment's list and refresh-layout fields from a given root view, and unbind
 * sets them back to null. There is only the constructor that takes a root, so the caller must pass
 * the fragment's inflated view.
 */
package com.ixvatro.video.shopping.module.myTreasureSale.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the completed-sale list and its refresh layout into CompletedFragment.
 */
public class CompletedFragment_ViewBinding implements Unbinder {
  private CompletedFragment target;

  @UiThread
  public CompletedFragment_ViewBinding(CompletedFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or points to a view of another type.
    target.rvCompletedTreasule = Utils.findRequiredViewAsType(source, R.id.rv_completed_treasule, "field 'rvCompletedTreasule'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCompletedTreasule = null;
    target.refreshLayout = null;
  }
}
