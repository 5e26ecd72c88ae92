/*
 * Binds the title and body text views of a PrivacyMsgDialog from a source view and clears them
 * again on unbind; it sets no click listeners.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PrivacyMsgDialog_ViewBinding implements Unbinder {
  private PrivacyMsgDialog target;

  @UiThread
  public PrivacyMsgDialog_ViewBinding(PrivacyMsgDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyMsgDialog_ViewBinding(PrivacyMsgDialog target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is not a TextView.
    target.tv_privacy_title = Utils.findRequiredViewAsType(source, R.id.tv_privacy_title, "field 'tv_privacy_title'", TextView.class);
    target.tv_privacy_sm = Utils.findRequiredViewAsType(source, R.id.tv_privacy_sm, "field 'tv_privacy_sm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyMsgDialog target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_privacy_title = null;
    target.tv_privacy_sm = null;
  }
}
