/*
 * Finds LiveRoleDialog's WebView by id, assigns it to the dialog's field and clears that field
 * again in unbind. There is no click wiring, so unbind only drops the reference.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveRoleDialog_ViewBinding implements Unbinder {
  private LiveRoleDialog target;

  @UiThread
  public LiveRoleDialog_ViewBinding(LiveRoleDialog target) {
    // Searches from the window's decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoleDialog_ViewBinding(LiveRoleDialog target, View source) {
    this.target = target;

    target.wbWebview = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'wbWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoleDialog target = this.target;
    // Fails on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbWebview = null;
  }
}
