/*
 * Finds the WebView with id wv_pic_rule in a source view and stores it in a PictureRuleFragment's
 * wvPicRule field, and unbind clears that field again.
 */
package com.ixvatro.video.shopping.module.webView.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PictureRuleFragment_ViewBinding implements Unbinder {
  private PictureRuleFragment target;

  @UiThread
  public PictureRuleFragment_ViewBinding(PictureRuleFragment target, View source) {
    this.target = target;

    target.wvPicRule = Utils.findRequiredViewAsType(source, R.id.wv_pic_rule, "field 'wvPicRule'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureRuleFragment target = this.target;
    // The first unbind nulls target, so a second call throws here and each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPicRule = null;
  }
}
