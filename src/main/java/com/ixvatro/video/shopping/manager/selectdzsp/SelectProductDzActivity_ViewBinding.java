/*
 * Binds the activity's RecyclerView and SmartRefreshLayout fields to views found by id under a
 * root view, and sets them back to null in unbind. The one-argument constructor uses the window's
 * decor view as that root. The quoted field description is passed to findRequiredViewAsType for
 * its failure message.
 */
package com.ixvatro.video.shopping.manager.selectdzsp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectProductDzActivity_ViewBinding implements Unbinder {
  private SelectProductDzActivity target;

  @UiThread
  public SelectProductDzActivity_ViewBinding(SelectProductDzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductDzActivity_ViewBinding(SelectProductDzActivity target, View source) {
    this.target = target;

    target.rv_all_shop_dz = Utils.findRequiredViewAsType(source, R.id.rv_all_shop_dz, "field 'rv_all_shop_dz'", RecyclerView.class);
    target.sr_all_shop_dz = Utils.findRequiredViewAsType(source, R.id.sr_all_shop_dz, "field 'sr_all_shop_dz'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProductDzActivity target = this.target;
    // unbind works only once. The target is set to null after this check, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_all_shop_dz = null;
    target.sr_all_shop_dz = null;
  }
}
