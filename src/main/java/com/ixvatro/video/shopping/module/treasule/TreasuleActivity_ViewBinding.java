/*
 * Copies two views from a layout into TreasuleActivity's fields and clears them again.
 * Construction does the lookup at once, on the UI thread, in the activity's decor view unless
 * another root is given; a missing id or a view of another class fails right there. unbind nulls
 * both fields and may run only once.
 */
package com.ixvatro.video.shopping.module.treasule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the treasure list and its refresh layout into TreasuleActivity.
 */
public class TreasuleActivity_ViewBinding implements Unbinder {
  private TreasuleActivity target;

  @UiThread
  public TreasuleActivity_ViewBinding(TreasuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasuleActivity_ViewBinding(TreasuleActivity target, View source) {
    this.target = target;

    target.rvTreasule = Utils.findRequiredViewAsType(source, R.id.rv_treasule, "field 'rvTreasule'", AutoPlayerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasuleActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTreasule = null;
    target.refreshLayout = null;
  }
}
