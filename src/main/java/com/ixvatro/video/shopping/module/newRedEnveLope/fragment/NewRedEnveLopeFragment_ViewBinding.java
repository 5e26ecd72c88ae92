/*
 * Binds the fragment's four views from the inflated layout into its fields by id, and clears those
 * fields again on unbind.
 */
package com.ixvatro.video.shopping.module.newRedEnveLope.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRedEnveLopeFragment_ViewBinding implements Unbinder {
  private NewRedEnveLopeFragment target;

  @UiThread
  public NewRedEnveLopeFragment_ViewBinding(NewRedEnveLopeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all four views.
    target.rvRedenveUsed = Utils.findRequiredViewAsType(source, R.id.rv_redenve_used, "field 'rvRedenveUsed'", RecyclerView.class);
    target.srRedenveUsed = Utils.findRequiredViewAsType(source, R.id.sr_redenve_used, "field 'srRedenveUsed'", SmartRefreshLayout.class);
    target.tvLiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_live_money, "field 'tvLiveMoney'", TextView.class);
    target.ivLiveYhj = Utils.findRequiredViewAsType(source, R.id.iv_live_yhj, "field 'ivLiveYhj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRedEnveLopeFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRedenveUsed = null;
    target.srRedenveUsed = null;
    target.tvLiveMoney = null;
    target.ivLiveYhj = null;
  }
}
