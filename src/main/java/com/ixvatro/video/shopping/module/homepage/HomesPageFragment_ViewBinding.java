/*
 * Binds the home page fragment's views from an inflated layout and routes their taps to the
 * fragment. The constructor looks up each view by id, stores most of them in the fragment's
 * fields, and gives eight of them a debounced click listener that calls the fragment's single
 * onViewClicked, so that method has to tell the views apart itself. The binding keeps its own
 * references to those eight views so that unbind can detach their listeners. Unbind must run once,
 * after the constructor, and clears everything.
 */
package com.ixvatro.video.shopping.module.homepage;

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
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomesPageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private HomesPageFragment target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners; each is set
   * in the constructor.
   */
  private View view7f090374;

  private View view7f0903ae;

  private View view7f0908fc;

  private View view7f0908ba;

  private View view7f0903af;

  private View view7f090d96;

  private View view7f0904cd;

  private View view7f0903c2;

  /**
   * Must run on the main thread because it touches views. A required view missing from source, or
   * of the wrong type, makes the Utils lookup throw with the quoted description, so the layout has
   * to contain every id used here.
   */
  @UiThread
  public HomesPageFragment_ViewBinding(final HomesPageFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first found untyped, then cast into the
    // fragment field, then kept for unbind.
    View view;
    target.home_tool_root = Utils.findRequiredViewAsType(source, R.id.home_tool_root, "field 'home_tool_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onViewClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    view7f090d96 = view;
    // The debouncing listener drops rapid repeat taps; the anonymous class captures target, so the
    // view references the fragment until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", AutoPlayerRecyclerView.class);
    target.srHome = Utils.findRequiredViewAsType(source, R.id.sr_home, "field 'srHome'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_head, "field 'ivBackHead' and method 'onViewClicked'");
    target.ivBackHead = Utils.castView(view, R.id.iv_back_head, "field 'ivBackHead'", ImageView.class);
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_hd_show, "field 'ivHomeHdShow' and method 'onViewClicked'");
    target.ivHomeHdShow = Utils.castView(view, R.id.iv_home_hd_show, "field 'ivHomeHdShow'", ImageView.class);
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_home_hd_show = Utils.findRequiredViewAsType(source, R.id.rl_home_hd_show, "field 'rl_home_hd_show'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ic_zwgx, "field 'iv_ic_zwgx' and method 'onViewClicked'");
    target.iv_ic_zwgx = Utils.castView(view, R.id.iv_ic_zwgx, "field 'iv_ic_zwgx'", ImageView.class);
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ydy_xddp, "field 'rl_ydy_xddp' and method 'onViewClicked'");
    target.rl_ydy_xddp = Utils.castView(view, R.id.rl_ydy_xddp, "field 'rl_ydy_xddp'", RelativeLayout.class);
    view7f0908fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSystemNoticeBridge = Utils.findRequiredViewAsType(source, R.id.tv_system_notice_bridge, "field 'tvSystemNoticeBridge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_heart_store, "field 'ivHomeHeartStore' and method 'onViewClicked'");
    target.ivHomeHeartStore = Utils.castView(view, R.id.iv_home_heart_store, "field 'ivHomeHeartStore'", ImageView.class);
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view and the notice row below get a click listener but no fragment field, so the
    // fragment sees them only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_btn_classify, "method 'onViewClicked'");
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system_notice, "method 'onViewClicked'");
    view7f0908ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind fail fast with
    // IllegalStateException instead of touching the views again.
    HomesPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means the fragment no longer holds any bound view after
    // unbind.
    target.home_tool_root = null;
    target.tvSearchBtn = null;
    target.rvHome = null;
    target.srHome = null;
    target.ivBackHead = null;
    target.ivHomeHdShow = null;
    target.rl_home_hd_show = null;
    target.iv_ic_zwgx = null;
    target.rl_ydy_xddp = null;
    target.tvSystemNoticeBridge = null;
    target.ivHomeHeartStore = null;

    // Each listener is removed before its reference is dropped, because the listener captures the
    // fragment and would otherwise keep it reachable from the view.
    view7f090d96.setOnClickListener(null);
    view7f090d96 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0908fc.setOnClickListener(null);
    view7f0908fc = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0908ba.setOnClickListener(null);
    view7f0908ba = null;
  }
}
