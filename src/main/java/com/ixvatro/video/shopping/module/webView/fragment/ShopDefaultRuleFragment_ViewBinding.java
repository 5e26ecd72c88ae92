/*
 * Finds the WebView with id wv_shop_default_rule in a source view, stores it in a
 * ShopDefaultRuleFragment's wvShopDefaultRule, and nulls that field again on unbind.
 */
package com.ixvatro.video.shopping.module.webView.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShopDefaultRuleFragment_ViewBinding implements Unbinder {
  private ShopDefaultRuleFragment target;

  @UiThread
  public ShopDefaultRuleFragment_ViewBinding(ShopDefaultRuleFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException that names the field if the layout has no view with this id or
    // the view is not a WebView.
    target.wvShopDefaultRule = Utils.findRequiredViewAsType(source, R.id.wv_shop_default_rule, "field 'wvShopDefaultRule'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDefaultRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvShopDefaultRule = null;
  }
}
