/*
 * Connects PromoterFragment's two view fields to the views with those ids in the given root, and
 * clears the fields again on unbind. findRequiredViewAsType throws when a view is missing or has
 * another type, and the quoted field name appears in its message.
 */
package com.ixvatro.video.shopping.module.promoter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromoterFragment_ViewBinding implements Unbinder {
  private PromoterFragment target;

  @UiThread
  public PromoterFragment_ViewBinding(PromoterFragment target, View source) {
    this.target = target;

    target.sl_if_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_if_refreshLayout, "field 'sl_if_refreshLayout'", SmartRefreshLayout.class);
    target.el_unissued = Utils.findRequiredViewAsType(source, R.id.el_unissued, "field 'el_unissued'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoterFragment target = this.target;
    // A second unbind throws because target is cleared on the first call, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_if_refreshLayout = null;
    target.el_unissued = null;
  }
}
