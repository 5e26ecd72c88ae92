/*
 * Wires UserLevelActivity to its layout: it looks up the WebView, back container, title text and
 * title bar, and sends clicks on the back container to onViewClicked. The back view goes into the
 * activity's field and is also kept here, so unbind can remove its listener. unbind clears all
 * four fields and throws if called a second time.
 */
package com.ixvatro.video.shopping.module.webView;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class UserLevelActivity_ViewBinding implements Unbinder {
  private UserLevelActivity target;

  /**
   * Kept only so unbind can detach the back view's click listener.
   */
  private View view2131297757;

  @UiThread
  public UserLevelActivity_ViewBinding(UserLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLevelActivity_ViewBinding(final UserLevelActivity target, View source) {
    this.target = target;

    View view;
    target.wbWebview = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'wbWebview'", WebView.class);
    // Looked up once and used both as the field value and as the click source. The message names
    // both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_user_level_back, "field 'llUserLevelBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws with the field name if it
    // is not.
    target.llUserLevelBack = Utils.castView(view, R.id.ll_user_level_back, "field 'llUserLevelBack'", LinearLayout.class);
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
    target.tvUserLevelName = Utils.findRequiredViewAsType(source, R.id.tv_user_level_name, "field 'tvUserLevelName'", TextView.class);
    target.rlUserLevelTitle = Utils.findRequiredViewAsType(source, R.id.rl_user_level_title, "field 'rlUserLevelTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbWebview = null;
    target.llUserLevelBack = null;
    target.tvUserLevelName = null;
    target.rlUserLevelTitle = null;

    // Removing the listener stops the view from keeping the activity reachable.
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
  }
}
