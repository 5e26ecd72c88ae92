/*
 * Connects TotalRankFragment to its layout by finding rv_totalrank in the source view and storing
 * it in the fragment's field. unbind clears the field and can run only once per binding.
 */
package com.ixvatro.video.shopping.module.shopLive.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class TotalRankFragment_ViewBinding implements Unbinder {
  private TotalRankFragment target;

  @UiThread
  public TotalRankFragment_ViewBinding(TotalRankFragment target, View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists in the layout or if the view is not a
    // RecyclerView.
    target.rv_totalrank = Utils.findRequiredViewAsType(source, R.id.rv_totalrank, "field 'rv_totalrank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind call fail on the check above.
    this.target = null;

    target.rv_totalrank = null;
  }
}
