/*
 * Fills AllBrandDialog's brand list and refresh-layout fields from the dialog window's views and
 * nulls them on unbind. Each binding serves one dialog and can be unbound only once.
 */
package com.ixvatro.video.shopping.module.allBrand;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the brand list and its refresh layout into AllBrandDialog.
 */
public class AllBrandDialog_ViewBinding implements Unbinder {
  private AllBrandDialog target;

  @UiThread
  public AllBrandDialog_ViewBinding(AllBrandDialog target) {
    // Uses the dialog window's decor view, so the dialog's content must be set before the binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllBrandDialog_ViewBinding(AllBrandDialog target, View source) {
    this.target = target;

    target.rvAllBrand = Utils.findRequiredViewAsType(source, R.id.rv_all_brand, "field 'rvAllBrand'", RecyclerView.class);
    // The id refreshLayout has to exist and be a SmartRefreshLayout, or the lookup throws and
    // names the field in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBrandDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllBrand = null;
    target.refreshLayout = null;
  }
}
