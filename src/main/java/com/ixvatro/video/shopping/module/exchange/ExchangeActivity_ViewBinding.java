/*
 * Butter Knife binder that finds the three bound views of ExchangeActivity by id and assigns them
 * to its fields, and clears them again on unbind.
 */
package com.ixvatro.video.shopping.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // The window's decor view is the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or wrong view class fails here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_exchange, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_exchange_dounum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_dounum, "field 'tv_exchange_dounum'", TextView.class);
    target.rv_exchange = Utils.findRequiredViewAsType(source, R.id.rv_exchange, "field 'rv_exchange'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.tv_exchange_dounum = null;
    target.rv_exchange = null;
  }
}
