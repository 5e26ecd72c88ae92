/*
 * Connects LiveLBDSDialog to its layout by looking up four required views and storing them in the
 * dialog's fields. Taps on the close area and both arrows go to the one onViewClicked(View) method
 * with the tapped view, so the dialog can switch on its id. The three clickable views are also
 * kept here so unbind can detach their listeners. Clicks pass through DebouncingOnClickListener,
 * which drops repeated taps that arrive in quick succession.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.root.weight.VpRecyView;

public class LiveLBDSDialog_ViewBinding implements Unbinder {
  private LiveLBDSDialog target;

  private View rlLvLiveMoreClickView;

  private View ivDsLiveLeftClickView;

  private View ivDsLiveRightClickView;

  @UiThread
  public LiveLBDSDialog_ViewBinding(LiveLBDSDialog target) {
    // Searches the dialog window's decor view; the dialog binds with its inflated root view
    // instead, which reaches the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLBDSDialog_ViewBinding(final LiveLBDSDialog target, View source) {
    this.target = target;

    View view;
    // rvLiveDs is bound but not clickable, so it gets no listener and no saved view.
    target.rvLiveDs = Utils.findRequiredViewAsType(source, R.id.rv_live_ds, "field 'rvLiveDs'", VpRecyView.class);
    view = Utils.findRequiredView(source, R.id.rl_lv_live_more_click, "field 'rlLvLiveMoreClick' and method 'onViewClicked'");
    target.rlLvLiveMoreClick = Utils.castView(view, R.id.rl_lv_live_more_click, "field 'rlLvLiveMoreClick'", RelativeLayout.class);
    rlLvLiveMoreClickView = view;
    // p0 is the tapped view itself, so onViewClicked sees R.id.rl_lv_live_more_click as its id
    // here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ds_live_left, "field 'ivDsLiveLeft' and method 'onViewClicked'");
    target.ivDsLiveLeft = Utils.castView(view, R.id.iv_ds_live_left, "field 'ivDsLiveLeft'", ImageView.class);
    ivDsLiveLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ds_live_right, "field 'ivDsLiveRight' and method 'onViewClicked'");
    target.ivDsLiveRight = Utils.castView(view, R.id.iv_ds_live_right, "field 'ivDsLiveRight'", ImageView.class);
    ivDsLiveRightClickView = view;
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
    LiveLBDSDialog target = this.target;
    // Throws on a second call, so fields and listeners are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the links between the dialog and these views.
    target.rvLiveDs = null;
    target.rlLvLiveMoreClick = null;
    target.ivDsLiveLeft = null;
    target.ivDsLiveRight = null;

    rlLvLiveMoreClickView.setOnClickListener(null);
    rlLvLiveMoreClickView = null;
    ivDsLiveLeftClickView.setOnClickListener(null);
    ivDsLiveLeftClickView = null;
    ivDsLiveRightClickView.setOnClickListener(null);
    ivDsLiveRightClickView = null;
  }
}
