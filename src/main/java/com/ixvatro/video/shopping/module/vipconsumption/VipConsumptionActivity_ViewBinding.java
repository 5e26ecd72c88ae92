/*
 * Finds the three views the activity marks with @BindView inside its layout and assigns them to
 * its fields. The lookup fails with a message naming the field if an id is missing or has another
 * type. unbind clears those fields and the stored activity, and a second call throws
 * IllegalStateException.
 */
package com.ixvatro.video.shopping.module.vipconsumption;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipConsumptionActivity_ViewBinding implements Unbinder {
  private VipConsumptionActivity target;

  @UiThread
  public VipConsumptionActivity_ViewBinding(VipConsumptionActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipConsumptionActivity_ViewBinding(VipConsumptionActivity target, View source) {
    this.target = target;

    target.rvPartnerList = Utils.findRequiredViewAsType(source, R.id.rv_partner_list, "field 'rvPartnerList'", RecyclerView.class);
    target.refreshLayoutPartnerList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_partner_list, "field 'refreshLayoutPartnerList'", SmartRefreshLayout.class);
    target.ll_empty_parner = Utils.findRequiredViewAsType(source, R.id.ll_empty_parner, "field 'll_empty_parner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipConsumptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call fail at the check above.
    this.target = null;

    target.rvPartnerList = null;
    target.refreshLayoutPartnerList = null;
    target.ll_empty_parner = null;
  }
}
