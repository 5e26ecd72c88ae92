/*
 * Fills IncomeFragment's ExpandableListView and SmartRefreshLayout fields from its layout and
 * clears them again. The constructor looks up each required id in the source view and casts it to
 * the field's type. unbind nulls both fields and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.ixvatro.video.shopping.module.myCashWith.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeFragment_ViewBinding implements Unbinder {
  private IncomeFragment target;

  @UiThread
  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.el_unissued, "field 'expandableListView'", ExpandableListView.class);
    target.sl_if_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_if_refreshLayout, "field 'sl_if_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object no longer holds the fragment.
    this.target = null;

    target.expandableListView = null;
    target.sl_if_refreshLayout = null;
  }
}
