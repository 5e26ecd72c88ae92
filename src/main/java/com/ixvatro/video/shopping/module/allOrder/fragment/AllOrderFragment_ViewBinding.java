/*
 * Links AllOrderFragment's three @BindView fields to the views with matching ids inside the given
 * source view. unbind sets them back to null and can run only once per binding.
 */
package com.ixvatro.video.shopping.module.allOrder.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private AllOrderFragment target;

  @UiThread
  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.orderlistview = Utils.findRequiredViewAsType(source, R.id.all_order_elv, "field 'orderlistview'", ExpandableListView.class);
    target.all_order_refresh = Utils.findRequiredViewAsType(source, R.id.all_order_refresh, "field 'all_order_refresh'", SmartRefreshLayout.class);
    target.order_root = Utils.findRequiredViewAsType(source, R.id.order_root, "field 'order_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target reference before clearing the fragment's view fields.
    this.target = null;

    target.orderlistview = null;
    target.all_order_refresh = null;
    target.order_root = null;
  }
}
