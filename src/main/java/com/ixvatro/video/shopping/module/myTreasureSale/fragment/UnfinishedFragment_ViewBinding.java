/*
 * Puts two views from a fragment's layout into its fields and later clears them: the constructor
 * finds each one by id in source, checks its type and assigns it to target, and unbind nulls the
 * same fields. unbind works only once, because it also nulls target.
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
 * Binds the unfinished-sale list and its refresh layout into UnfinishedFragment.
 */
public class UnfinishedFragment_ViewBinding implements Unbinder {
  private UnfinishedFragment target;

  @UiThread
  public UnfinishedFragment_ViewBinding(UnfinishedFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted text names the
    // field in that message.
    target.rvUnfinishTreasule = Utils.findRequiredViewAsType(source, R.id.rv_unfinish_treasule, "field 'rvUnfinishTreasule'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnfinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUnfinishTreasule = null;
    target.refreshLayout = null;
  }
}
