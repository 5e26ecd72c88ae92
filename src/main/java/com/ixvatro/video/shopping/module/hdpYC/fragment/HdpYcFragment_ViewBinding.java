/*
 * Fills the three view fields of HdpYcFragment from its layout and empties them in unbind. Each
 * lookup throws straight away, with a message naming the field, if the id is missing or the view
 * has another type. No click handlers are bound here, so unbind has no listeners to remove.
 */
package com.ixvatro.video.shopping.module.hdpYC.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the top bar, the list and the refresh layout of HdpYcFragment.
 */
public class HdpYcFragment_ViewBinding implements Unbinder {
  private HdpYcFragment target;

  @UiThread
  public HdpYcFragment_ViewBinding(HdpYcFragment target, View source) {
    this.target = target;

    target.llHdpycTop = Utils.findRequiredViewAsType(source, R.id.ll_hdpyc_top, "field 'llHdpycTop'", LinearLayout.class);
    target.rvHdpyc = Utils.findRequiredViewAsType(source, R.id.rv_hdpyc, "field 'rvHdpyc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HdpYcFragment target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHdpycTop = null;
    target.rvHdpyc = null;
    target.refreshLayout = null;
  }
}
