/*
 * Binds ShoppingPushWebViewActivity's tab strip and pager from its view tree and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. Each lookup throws if
 * the view is missing or has the wrong type.
 */
package com.ixvatro.video.shopping.module.webView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShoppingPushWebViewActivity_ViewBinding implements Unbinder {
  private ShoppingPushWebViewActivity target;

  @UiThread
  public ShoppingPushWebViewActivity_ViewBinding(ShoppingPushWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingPushWebViewActivity_ViewBinding(ShoppingPushWebViewActivity target, View source) {
    this.target = target;

    target.wvSliding = Utils.findRequiredViewAsType(source, R.id.wv_sliding, "field 'wvSliding'", SlidingTabLayout.class);
    target.vpWv = Utils.findRequiredViewAsType(source, R.id.vp_wv, "field 'vpWv'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingPushWebViewActivity target = this.target;
    // A second unbind is rejected, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSliding = null;
    target.vpWv = null;
  }
}
