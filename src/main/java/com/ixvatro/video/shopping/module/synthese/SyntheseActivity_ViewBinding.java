/*
 * Finds the activity's list view and its pull-to-refresh layout by id under a given root view and
 * stores them on the activity's fields; unbind clears those fields and drops the held activity.
 */
package com.ixvatro.video.shopping.module.synthese;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SyntheseActivity_ViewBinding implements Unbinder {
  private SyntheseActivity target;

  @UiThread
  public SyntheseActivity_ViewBinding(SyntheseActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyntheseActivity_ViewBinding(SyntheseActivity target, View source) {
    this.target = target;

    target.allSyntheseRv = Utils.findRequiredViewAsType(source, R.id.all_synthese_rv, "field 'allSyntheseRv'", AutoPlayerRecyclerView.class);
    target.allSyntheseSmartRefresh = Utils.findRequiredViewAsType(source, R.id.all_synthese_smart_refresh, "field 'allSyntheseSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyntheseActivity target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allSyntheseRv = null;
    target.allSyntheseSmartRefresh = null;
  }
}
