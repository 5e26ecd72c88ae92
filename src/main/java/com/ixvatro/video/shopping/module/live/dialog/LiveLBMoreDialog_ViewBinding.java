/*
 * Binds LiveLBMoreDialog's RecyclerView and its clickable RelativeLayout by id and sends taps on
 * that layout to onViewClicked; unbind undoes both. The dialog reaches the two-argument
 * constructor through ButterKnife.bind with its inflated root view.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveLBMoreDialog_ViewBinding implements Unbinder {
  private LiveLBMoreDialog target;

  /**
   * Kept separately so unbind can detach the click listener after the target's field is cleared.
   */
  private View rlLvLiveMoreClickView;

  @UiThread
  public LiveLBMoreDialog_ViewBinding(LiveLBMoreDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLBMoreDialog_ViewBinding(final LiveLBMoreDialog target, View source) {
    this.target = target;

    View view;
    target.rv_live_shibo_more = Utils.findRequiredViewAsType(source, R.id.rv_live_shibo_more, "field 'rv_live_shibo_more'", RecyclerView.class);
    // A missing id throws, and the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_lv_live_more_click, "field 'rlLvLiveMoreClick' and method 'onViewClicked'");
    target.rlLvLiveMoreClick = Utils.castView(view, R.id.rl_lv_live_more_click, "field 'rlLvLiveMoreClick'", RelativeLayout.class);
    rlLvLiveMoreClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLBMoreDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_live_shibo_more = null;
    target.rlLvLiveMoreClick = null;

    rlLvLiveMoreClickView.setOnClickListener(null);
    rlLvLiveMoreClickView = null;
  }
}
