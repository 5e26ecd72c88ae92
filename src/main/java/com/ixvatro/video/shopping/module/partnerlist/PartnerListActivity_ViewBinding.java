/*
 * Finds PartnerListActivity's four bound views by id under a root view and assigns them to its
 * fields, and unbind clears them again with the stored target. Each lookup requires its view to
 * exist with the expected type, so the activity layout must contain all four ids.
 */
package com.ixvatro.video.shopping.module.partnerlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartnerListActivity_ViewBinding implements Unbinder {
  private PartnerListActivity target;

  @UiThread
  public PartnerListActivity_ViewBinding(PartnerListActivity target) {
    // With only the activity given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerListActivity_ViewBinding(PartnerListActivity target, View source) {
    this.target = target;

    target.rvPartnerList = Utils.findRequiredViewAsType(source, R.id.rv_partner_list, "field 'rvPartnerList'", RecyclerView.class);
    target.refreshLayoutPartnerList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_partner_list, "field 'refreshLayoutPartnerList'", SmartRefreshLayout.class);
    target.tv_hy_dj = Utils.findRequiredViewAsType(source, R.id.tv_hy_dj, "field 'tv_hy_dj'", TextView.class);
    target.ll_empty_parner = Utils.findRequiredViewAsType(source, R.id.ll_empty_parner, "field 'll_empty_parner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerListActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target makes any later unbind call fail at the check above.
    this.target = null;

    target.rvPartnerList = null;
    target.refreshLayoutPartnerList = null;
    target.tv_hy_dj = null;
    target.ll_empty_parner = null;
  }
}
