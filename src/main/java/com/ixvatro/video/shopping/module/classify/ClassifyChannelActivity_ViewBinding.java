/*
 * Connects the view fields and click handler of ClassifyChannelActivity to views found in a
 * layout, using the Butter Knife helpers. The constructor finds each required view by id, casts it
 * to the field's declared type and stores it on the target. Seven of those views also get a
 * debouncing click listener that forwards to target.onViewClicked, and the binder keeps its own
 * reference to each of them. unbind reverses this: it clears the twelve target fields, detaches
 * the seven listeners and drops the stored views, and it may run only once.
 */
package com.ixvatro.video.shopping.module.classify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyChannelActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind detects a second
   * call.
   */
  private ClassifyChannelActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can detach it, including the four
   * views that have no field on the target.
   */
  private View rbClassifyPriceView;
  private View rbClassifyFiltrateView;
  private View etSearchBtnView;
  private View rbSearchNewView;
  private View rbSearchNewSalesView;
  private View tvSearchView;
  private View rlSearchBackView;

  @UiThread
  public ClassifyChannelActivity_ViewBinding(ClassifyChannelActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyChannelActivity_ViewBinding(final ClassifyChannelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the hierarchy or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.rbClassifyNew = Utils.findRequiredViewAsType(source, R.id.rb_classify_new, "field 'rbClassifyNew'", RadioButton.class);
    target.rbClassifyNewSales = Utils.findRequiredViewAsType(source, R.id.rb_classify_new_sales, "field 'rbClassifyNewSales'", RadioButton.class);
    // Lookup and cast are split because the untyped view is also needed for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rb_classify_price, "field 'rbClassifyPrice' and method 'onViewClicked'");
    // The view with this id must be a RelativeLayout, since that is the cast type.
    target.rbClassifyPrice = Utils.castView(view, R.id.rb_classify_price, "field 'rbClassifyPrice'", RelativeLayout.class);
    rbClassifyPriceView = view;
    // Rapid repeat taps are suppressed before reaching onViewClicked, and all seven listeners call
    // that same method, so it must tell the sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_classify_filtrate, "field 'rbClassifyFiltrate' and method 'onViewClicked'");
    target.rbClassifyFiltrate = Utils.castView(view, R.id.rb_classify_filtrate, "field 'rbClassifyFiltrate'", TextView.class);
    rbClassifyFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgClassifySelect = Utils.findRequiredViewAsType(source, R.id.rg_classify_select, "field 'rgClassifySelect'", RadioGroup.class);
    target.rvClassifySelect = Utils.findRequiredViewAsType(source, R.id.rv_classify_select, "field 'rvClassifySelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusRefLayout = Utils.findRequiredViewAsType(source, R.id.status_ref_layout, "field 'statusRefLayout'", SmartRefreshLayout.class);
    // The view with this id must be a RadioButton, since that is the cast type.
    target.tvClassifyPrice = Utils.findRequiredViewAsType(source, R.id.tv_classify_price, "field 'tvClassifyPrice'", RadioButton.class);
    target.ivClassifyPrice = Utils.findRequiredViewAsType(source, R.id.iv_classify_price, "field 'ivClassifyPrice'", ImageView.class);
    target.rl_serach = Utils.findRequiredViewAsType(source, R.id.rl_serach, "field 'rl_serach'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search_btn, "field 'et_search_btn' and method 'onViewClicked'");
    // Taps on this EditText also go to onViewClicked through the listener below.
    target.et_search_btn = Utils.castView(view, R.id.et_search_btn, "field 'et_search_btn'", EditText.class);
    etSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next three are bound only for clicks, so the binder's field is the sole
    // reference used to detach the listener later.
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
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
    rlSearchBackView = view;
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
    // target is copied to a local before the field is cleared, so the rest of the method can still
    // reach the activity.
    ClassifyChannelActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbClassifyNew = null;
    target.rbClassifyNewSales = null;
    target.rbClassifyPrice = null;
    target.rbClassifyFiltrate = null;
    target.rgClassifySelect = null;
    target.rvClassifySelect = null;
    target.refreshLayout = null;
    target.statusRefLayout = null;
    target.tvClassifyPrice = null;
    target.ivClassifyPrice = null;
    target.rl_serach = null;
    target.et_search_btn = null;

    // Removing the listeners drops the anonymous listener objects that point back at the activity.
    rbClassifyPriceView.setOnClickListener(null);
    rbClassifyPriceView = null;
    rbClassifyFiltrateView.setOnClickListener(null);
    rbClassifyFiltrateView = null;
    etSearchBtnView.setOnClickListener(null);
    etSearchBtnView = null;
    rbSearchNewView.setOnClickListener(null);
    rbSearchNewView = null;
    rbSearchNewSalesView.setOnClickListener(null);
    rbSearchNewSalesView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlSearchBackView.setOnClickListener(null);
    rlSearchBackView = null;
  }
}
