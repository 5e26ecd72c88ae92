/*
 * Connects SupplierPushFindFragment's rv_find and sr_find fields to the views with matching ids in
 * the given root view. unbind nulls both fields again. The lookups are required lookups, so the
 * binding cannot start with either view missing.
 */
package com.ixvatro.video.shopping.module.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierPushFindFragment_ViewBinding implements Unbinder {
  private SupplierPushFindFragment target;

  @UiThread
  public SupplierPushFindFragment_ViewBinding(SupplierPushFindFragment target, View source) {
    this.target = target;

    target.rv_find = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rv_find'", RecyclerView.class);
    target.sr_find = Utils.findRequiredViewAsType(source, R.id.sr_find, "field 'sr_find'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierPushFindFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_find = null;
    target.sr_find = null;
  }
}
