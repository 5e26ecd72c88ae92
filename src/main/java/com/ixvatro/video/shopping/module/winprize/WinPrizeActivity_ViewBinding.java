/*
 * Connects WinPrizeActivity's RecyclerView and SmartRefreshLayout fields to the views with ids
 * rv_win_store and sr_win_store, and clears those fields again on unbind.
 */
package com.ixvatro.video.shopping.module.winprize;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WinPrizeActivity_ViewBinding implements Unbinder {
  private WinPrizeActivity target;

  @UiThread
  public WinPrizeActivity_ViewBinding(WinPrizeActivity target) {
    // Looks the views up under the activity window's decor view, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinPrizeActivity_ViewBinding(WinPrizeActivity target, View source) {
    this.target = target;

    target.rvWinStore = Utils.findRequiredViewAsType(source, R.id.rv_win_store, "field 'rvWinStore'", RecyclerView.class);
    target.srWinStore = Utils.findRequiredViewAsType(source, R.id.sr_win_store, "field 'srWinStore'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinPrizeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWinStore = null;
    target.srWinStore = null;
  }
}
