/*
 * Binds the two view fields of ShoppingListDialog from a root view and clears them again on
 * unbind.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShoppingListDialog_ViewBinding implements Unbinder {
  private ShoppingListDialog target;

  @UiThread
  public ShoppingListDialog_ViewBinding(ShoppingListDialog target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type makes binding fail.
    target.rv_hs_shoplist = Utils.findRequiredViewAsType(source, R.id.rv_hs_shoplist, "field 'rv_hs_shoplist'", RecyclerView.class);
    target.tv_hs_shoplist = Utils.findRequiredViewAsType(source, R.id.tv_hs_shoplist, "field 'tv_hs_shoplist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListDialog target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hs_shoplist = null;
    target.tv_hs_shoplist = null;
  }
}
