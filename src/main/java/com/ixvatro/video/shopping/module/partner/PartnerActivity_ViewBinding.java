/*
 * Connects PartnerActivity's two view fields to views found by id under a root view, and clears
 * them again on unbind. Binding has to happen after the content view is set, since each lookup
 * requires its view to exist with the expected type.
 */
package com.ixvatro.video.shopping.module.partner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    // With only the activity given, the window's decor view is the search root, so the ids are
    // looked for in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target, View source) {
    this.target = target;

    target.rvPartner = Utils.findRequiredViewAsType(source, R.id.rv_partner, "field 'rvPartner'", RecyclerView.class);
    target.refreshLayoutPartner = Utils.findRequiredViewAsType(source, R.id.refreshLayout_partner, "field 'refreshLayoutPartner'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartner = null;
    target.refreshLayoutPartner = null;
  }
}
