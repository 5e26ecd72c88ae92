/*
 * Fills VipAssembleActivity's list and refresh-layout fields from its layout, then empties them on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's content
 * must already be set; each lookup throws if the id is absent or the view has another type. After
 * unbind both fields are null, and a second unbind throws.
 */
package com.ixvatro.video.shopping.module.vipAssemble;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the assemble list and its refresh layout into VipAssembleActivity.
 */
public class VipAssembleActivity_ViewBinding implements Unbinder {
  private VipAssembleActivity target;

  @UiThread
  public VipAssembleActivity_ViewBinding(VipAssembleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipAssembleActivity_ViewBinding(VipAssembleActivity target, View source) {
    this.target = target;

    target.rvVipAssembleList = Utils.findRequiredViewAsType(source, R.id.rv_vip_assemble_list, "field 'rvVipAssembleList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAssembleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVipAssembleList = null;
    target.refreshLayout = null;
  }
}
