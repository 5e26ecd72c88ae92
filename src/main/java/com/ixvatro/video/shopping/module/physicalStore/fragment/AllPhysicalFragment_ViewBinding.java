/*
 * Looks up the fragment's list, refresh layout and empty view by id and assigns them to its
 * fields; findRequiredViewAsType fails when a view is missing or of another type. unbind clears
 * the fields.
 */
package com.ixvatro.video.shopping.module.physicalStore.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllPhysicalFragment_ViewBinding implements Unbinder {
  private AllPhysicalFragment target;

  @UiThread
  public AllPhysicalFragment_ViewBinding(AllPhysicalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_physical_rv, "field 'recyclerView'", AutoPlayerRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_physical_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_physical = Utils.findRequiredViewAsType(source, R.id.empty_physical, "field 'empty_physical'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPhysicalFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_physical = null;
  }
}
