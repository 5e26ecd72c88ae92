/*
 * Looks up three views in the given root during construction, writes them into the fragment's
 * fields, and clears those fields again in unbind; construct it after the layout is inflated and
 * call unbind only once.
 */
package com.ixvatro.video.shopping.module.search.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the filter group, the result list and the refresh layout of SearchStoreFragment.
 */
public class SearchStoreFragment_ViewBinding implements Unbinder {
  private SearchStoreFragment target;

  @UiThread
  public SearchStoreFragment_ViewBinding(SearchStoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or its view has
    // another type, naming the field in the message.
    target.rgSearchSelect = Utils.findRequiredViewAsType(source, R.id.rg_search_select, "field 'rgSearchSelect'", RadioGroup.class);
    target.rvSearchSelect = Utils.findRequiredViewAsType(source, R.id.rv_search_select, "field 'rvSearchSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStoreFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSearchSelect = null;
    target.rvSearchSelect = null;
    target.refreshLayout = null;
  }
}
