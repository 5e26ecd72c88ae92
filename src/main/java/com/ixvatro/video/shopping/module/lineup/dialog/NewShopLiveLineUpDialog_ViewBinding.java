/*
 * Fills the dialog's RecyclerView field by looking up rv_new_user_line_up in a source view, which
 * is the window's decor view when no view is given, and clears the field again on unbind.
 */
package com.ixvatro.video.shopping.module.lineup.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class NewShopLiveLineUpDialog_ViewBinding implements Unbinder {
  private NewShopLiveLineUpDialog target;

  @UiThread
  public NewShopLiveLineUpDialog_ViewBinding(NewShopLiveLineUpDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopLiveLineUpDialog_ViewBinding(NewShopLiveLineUpDialog target, View source) {
    this.target = target;

    target.rvNewUserLineUp = Utils.findRequiredViewAsType(source, R.id.rv_new_user_line_up, "field 'rvNewUserLineUp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopLiveLineUpDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewUserLineUp = null;
  }
}
