/*
 * Looks up the fragment's views by id in the inflated layout, stores them in the fragment's
 * package-visible fields, and routes clicks on four views to onViewClicked through debouncing
 * listeners. unbind reverses all of this by nulling the fields and detaching the listeners. It can
 * run only once per binding, because a second call throws.
 */
package com.ixvatro.video.shopping.module.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null is how a repeated unbind is detected.
   */
  private SearchShoppingFragment target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners, including
   * rb_search_new and rb_search_new_sales, which have no fragment field.
   */
  private View rbSearchPriceView;

  private View rbSearchFiltrateView;

  private View rbSearchNewView;

  private View rbSearchNewSalesView;

  @UiThread
  public SearchShoppingFragment_ViewBinding(SearchShoppingFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has another type; the message names
    // the fragment field involved.
    target.tvSearchPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tvSearchPrice'", RadioButton.class);
    target.tvSearchNew = Utils.findRequiredViewAsType(source, R.id.tv_search_new, "field 'tvSearchNew'", RadioButton.class);
    target.tvSearchNewSales = Utils.findRequiredViewAsType(source, R.id.tv_search_new_sales, "field 'tvSearchNewSales'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_search_price, "field 'rbSearchPrice' and method 'onViewClicked'");
    target.rbSearchPrice = Utils.castView(view, R.id.rb_search_price, "field 'rbSearchPrice'", RelativeLayout.class);
    rbSearchPriceView = view;
    // The listener filters rapid repeat clicks, then passes the clicked view on, so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_search_filtrate, "field 'rbSearchFiltrate' and method 'onViewClicked'");
    target.rbSearchFiltrate = Utils.castView(view, R.id.rb_search_filtrate, "field 'rbSearchFiltrate'", RelativeLayout.class);
    rbSearchFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSearchSelect = Utils.findRequiredViewAsType(source, R.id.rg_search_select, "field 'rgSearchSelect'", RadioGroup.class);
    target.rvSearchSelect = Utils.findRequiredViewAsType(source, R.id.rv_search_select, "field 'rvSearchSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivSearchPrice = Utils.findRequiredViewAsType(source, R.id.iv_search_price, "field 'ivSearchPrice'", ImageView.class);
    // Only the click method is bound here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.rb_search_new, "method 'onViewClicked'");
    rbSearchNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_search_new_sales, "method 'onViewClicked'");
    rbSearchNewSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShoppingFragment target = this.target;
    // Reading and clearing target first makes any second call fail here, before it touches the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchPrice = null;
    target.tvSearchNew = null;
    target.tvSearchNewSales = null;
    target.rbSearchPrice = null;
    target.rbSearchFiltrate = null;
    target.rgSearchSelect = null;
    target.rvSearchSelect = null;
    target.refreshLayout = null;
    target.ivSearchPrice = null;

    // Detaching the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    rbSearchPriceView.setOnClickListener(null);
    rbSearchPriceView = null;
    rbSearchFiltrateView.setOnClickListener(null);
    rbSearchFiltrateView = null;
    rbSearchNewView.setOnClickListener(null);
    rbSearchNewView = null;
    rbSearchNewSalesView.setOnClickListener(null);
    rbSearchNewSalesView = null;
  }
}
