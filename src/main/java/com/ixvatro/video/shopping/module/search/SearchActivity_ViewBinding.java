/*
 * Wires SearchActivity to its layout. Every annotated field is looked up by id under a root view
 * and cast to its type. Clicks on the back area, the search field and the search text are routed
 * to onViewClicked through debouncing listeners. unbind nulls every field and removes those
 * listeners, and the object can be unbound only once.
 */
package com.ixvatro.video.shopping.module.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.donkingliang.labels.LabelsView;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as cleared.
   */
  private SearchActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View rlSearchBackView;
  private View etSearchBtnView;
  private View tvSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.rl_search_back, "field 'rlSearchBack' and method 'onViewClicked'");
    // castView checks the found view is a RelativeLayout before assigning it to the activity
    // field.
    target.rlSearchBack = Utils.castView(view, R.id.rl_search_back, "field 'rlSearchBack'", RelativeLayout.class);
    rlSearchBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the clicked view on to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_btn, "field 'etSearchBtn' and method 'onViewClicked'");
    target.etSearchBtn = Utils.castView(view, R.id.et_search_btn, "field 'etSearchBtn'", EditText.class);
    etSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views take no click binding, so lookup and cast happen in one call.
    target.rlSearchHistoryTop = Utils.findRequiredViewAsType(source, R.id.rl_search_history_top, "field 'rlSearchHistoryTop'", RelativeLayout.class);
    target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", LabelsView.class);
    target.ivClearSearchHistory = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_history, "field 'ivClearSearchHistory'", ImageView.class);
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.searchSliding = Utils.findRequiredViewAsType(source, R.id.search_sliding, "field 'searchSliding'", SlidingTabLayout.class);
    target.searchVp = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'searchVp'", ViewPager.class);
    target.rlSearchList = Utils.findRequiredViewAsType(source, R.id.rl_search_list, "field 'rlSearchList'", RelativeLayout.class);
    target.rl_serach = Utils.findRequiredViewAsType(source, R.id.rl_serach, "field 'rl_serach'", RelativeLayout.class);
    target.rl_rootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rl_rootview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so a later call hits the check above.
    this.target = null;

    target.rlSearchBack = null;
    target.etSearchBtn = null;
    target.tvSearch = null;
    target.rlSearchHistoryTop = null;
    target.lvSearchHistory = null;
    target.ivClearSearchHistory = null;
    target.rlSearchHistory = null;
    target.searchSliding = null;
    target.searchVp = null;
    target.rlSearchList = null;
    target.rl_serach = null;
    target.rl_rootview = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    rlSearchBackView.setOnClickListener(null);
    rlSearchBackView = null;
    etSearchBtnView.setOnClickListener(null);
    etSearchBtnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
