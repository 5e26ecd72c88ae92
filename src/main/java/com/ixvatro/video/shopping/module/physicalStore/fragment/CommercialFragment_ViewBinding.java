/*
 * Assigns the fragment's list and refresh layout by id, failing when either view is missing or of
 * another type, and unbind clears both fields.
 */
package com.ixvatro.video.shopping.module.physicalStore.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommercialFragment_ViewBinding implements Unbinder {
  private CommercialFragment target;

  @UiThread
  public CommercialFragment_ViewBinding(CommercialFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.commercial_smart_rv, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commercial_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so calling unbind twice throws.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
