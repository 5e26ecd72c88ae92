/*
 * Butter Knife binding for ShopCarActivity. The constructor finds the fl_shopcar frame and assigns
 * it to the activity's field, and unbind clears that field again. Unbinding is allowed only once.
 */
package com.ixvatro.video.shopping.module.shopCart;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // The window's decor view is used as the search root, so the frame must already be in the
    // content view when the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout.
    target.flShopcar = Utils.findRequiredViewAsType(source, R.id.fl_shopcar, "field 'flShopcar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flShopcar = null;
  }
}
