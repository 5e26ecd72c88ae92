/*
 * Binds SalesReturnActivity's annotated fields to views found by id and sends clicks on both
 * option rows to its onViewClicked. The one-argument constructor looks up the views under the
 * activity window's decor view, so the content view must already be set. unbind clears the fields
 * and the click listeners and works only once per binding.
 */
package com.ixvatro.video.shopping.module.salesReturn;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class SalesReturnActivity_ViewBinding implements Unbinder {
  private SalesReturnActivity target;

  /**
   * Kept separately so unbind can remove the listeners after the activity's fields have been set
   * to null.
   */
  private View rlSalesReturnFirstView;
  private View rlSalesReturnSecondView;

  @UiThread
  public SalesReturnActivity_ViewBinding(SalesReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnActivity_ViewBinding(final SalesReturnActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent from the layout, and the error
    // message names the field.
    target.rvSalesReturn = Utils.findRequiredViewAsType(source, R.id.rv_sales_return, "field 'rvSalesReturn'", CustomRecyclerView.class);
    target.ivSalesReturnFirst = Utils.findRequiredViewAsType(source, R.id.iv_sales_return_first, "field 'ivSalesReturnFirst'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sales_return_first, "field 'rlSalesReturnFirst' and method 'onViewClicked'");
    target.rlSalesReturnFirst = Utils.castView(view, R.id.rl_sales_return_first, "field 'rlSalesReturnFirst'", RelativeLayout.class);
    rlSalesReturnFirstView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap on one row reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSalesReturnSecond = Utils.findRequiredViewAsType(source, R.id.tv_sales_return_second, "field 'tvSalesReturnSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sales_return_second, "field 'rlSalesReturnSecond' and method 'onViewClicked'");
    target.rlSalesReturnSecond = Utils.castView(view, R.id.rl_sales_return_second, "field 'rlSalesReturnSecond'", RelativeLayout.class);
    rlSalesReturnSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSalesReturn = null;
    target.ivSalesReturnFirst = null;
    target.rlSalesReturnFirst = null;
    target.tvSalesReturnSecond = null;
    target.rlSalesReturnSecond = null;

    // Detaching the listeners drops their references to the activity before the view fields are
    // released.
    rlSalesReturnFirstView.setOnClickListener(null);
    rlSalesReturnFirstView = null;
    rlSalesReturnSecondView.setOnClickListener(null);
    rlSalesReturnSecondView = null;
  }
}
