/*
 * Fills ArtZoneListActivity's live-room list and refresh layout from the activity's views, and
 * nulls both on unbind. Each binding serves one activity and can be unbound only once; a second
 * call throws.
 */
package com.ixvatro.video.shopping.module.artzone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the live-room list and its refresh layout into ArtZoneListActivity.
 */
public class ArtZoneListActivity_ViewBinding implements Unbinder {
  private ArtZoneListActivity target;

  @UiThread
  public ArtZoneListActivity_ViewBinding(ArtZoneListActivity target) {
    // Searches the window's decor view, so setContentView must already have run for both ids to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtZoneListActivity_ViewBinding(ArtZoneListActivity target, View source) {
    this.target = target;

    // The view at xrv_liveroom_list has to be an AutoPlayerRecyclerView, or findRequiredViewAsType
    // throws and names the field.
    target.xrvLiveroomList = Utils.findRequiredViewAsType(source, R.id.xrv_liveroom_list, "field 'xrvLiveroomList'", AutoPlayerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtZoneListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.xrvLiveroomList = null;
    target.refreshLayout = null;
  }
}
