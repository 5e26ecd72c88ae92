/*
 * Connects the ranking dialog's four annotated views and its two day-navigation click targets to a
 * given root view, and releases them in unbind. Both day buttons call onClick through debouncing
 * listeners, and onClick tells them apart by view id.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LandNewGameRankDialog_ViewBinding implements Unbinder {
  private LandNewGameRankDialog target;

  private View tvLastDayView;

  private View tvTheDayView;

  @UiThread
  public LandNewGameRankDialog_ViewBinding(final LandNewGameRankDialog target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sl_game_rank, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.vp_game_rank = Utils.findRequiredViewAsType(source, R.id.vp_game_rank, "field 'vp_game_rank'", ViewPager.class);
    target.tv_rank_source = Utils.findRequiredViewAsType(source, R.id.tv_rank_source, "field 'tv_rank_source'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The day buttons have no bound fields; their views are kept only so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_last_day, "method 'onClick'");
    tvLastDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_the_day, "method 'onClick'");
    tvTheDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandNewGameRankDialog target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.vp_game_rank = null;
    target.tv_rank_source = null;
    target.tv_date = null;

    // Listeners are removed before the view references are dropped.
    tvLastDayView.setOnClickListener(null);
    tvLastDayView = null;
    tvTheDayView.setOnClickListener(null);
    tvTheDayView = null;
  }
}
