/*
 * Connects LiveJueBaoPopupWindow's annotated fields to views in an inflated root and sends clicks
 * on the cancel row to onViewClicked. unbind undoes both steps once.
 */
package com.ixvatro.video.shopping.module.live.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveJueBaoPopupWindow_ViewBinding implements Unbinder {
  private LiveJueBaoPopupWindow target;

  private View llJubaoCancelView;

  @UiThread
  public LiveJueBaoPopupWindow_ViewBinding(final LiveJueBaoPopupWindow target, View source) {
    this.target = target;

    View view;
    // Utils throws when a required id is missing or has the wrong type, so the layout must contain
    // all three views.
    target.rvJubao = Utils.findRequiredViewAsType(source, R.id.rv_jubao, "field 'rvJubao'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_jubao_cancel, "field 'llJubaoCancel' and method 'onViewClicked'");
    target.llJubaoCancel = Utils.castView(view, R.id.ll_jubao_cancel, "field 'llJubaoCancel'", LinearLayout.class);
    // Kept so that unbind can detach the click listener.
    llJubaoCancelView = view;
    // The debouncing listener drops rapid repeat clicks before calling the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlJubaoBottom = Utils.findRequiredViewAsType(source, R.id.rl_jubao_bottom, "field 'rlJubaoBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveJueBaoPopupWindow target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJubao = null;
    target.llJubaoCancel = null;
    target.rlJubaoBottom = null;

    llJubaoCancelView.setOnClickListener(null);
    llJubaoCancelView = null;
  }
}
