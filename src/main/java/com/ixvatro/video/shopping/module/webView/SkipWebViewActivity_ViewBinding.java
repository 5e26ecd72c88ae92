/*
 * Connects SkipWebViewActivity to its layout: it finds the WebView and title text and routes
 * clicks on the back and share containers to the activity's onViewClicked. Two fields keep the
 * clickable views so unbind can detach their listeners. unbind also nulls the activity's view
 * fields and may run only once.
 */
package com.ixvatro.video.shopping.module.webView;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SkipWebViewActivity_ViewBinding implements Unbinder {
  private SkipWebViewActivity target;

  /**
   * Held only so unbind can remove the click listener from the back button.
   */
  private View view2131298110;

  /**
   * Held only so unbind can remove the click listener from the share button.
   */
  private View view2131298091;

  @UiThread
  public SkipWebViewActivity_ViewBinding(SkipWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkipWebViewActivity_ViewBinding(final SkipWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.wbWebview = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'wbWebview'", WebView.class);
    target.tvShopPushTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_push_title, "field 'tvShopPushTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_click_back_shop_push, "method 'onViewClicked'");
    view2131298110 = view;
    // DebouncingOnClickListener drops a click that follows right after another click before
    // calling doClick, so a double tap does not close or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell back from share by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_share_shop_push, "method 'onViewClicked'");
    view2131298091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkipWebViewActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbWebview = null;
    target.tvShopPushTitle = null;

    // Listeners are detached so the views no longer keep the activity reachable through the
    // anonymous listeners.
    view2131298110.setOnClickListener(null);
    view2131298110 = null;
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
  }
}
