/*
 * Connects ShopLiveLineUpDialog's two view fields to views in a given layout and clears them again
 * on unbind. Both lookups are required, so a layout without either id fails at bind time instead
 * of leaving a null field.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShopLiveLineUpDialog_ViewBinding implements Unbinder {

  private ShopLiveLineUpDialog target;

  @UiThread
  public ShopLiveLineUpDialog_ViewBinding(ShopLiveLineUpDialog target) {
    // Searches the dialog window's decor view. The dialog's onCreate instead passes its inflated
    // root view, which goes to the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopLiveLineUpDialog_ViewBinding(ShopLiveLineUpDialog target, View source) {
    this.target = target;

    target.rvUserLineUpInfo = Utils.findRequiredViewAsType(source, R.id.rv_user_line_up_info, "field 'rvUserLineUpInfo'", RecyclerView.class);
    target.tvLineUpEmpty = Utils.findRequiredViewAsType(source, R.id.tv_lineUp_empty, "field 'tvLineUpEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLiveLineUpDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserLineUpInfo = null;
    target.tvLineUpEmpty = null;
  }
}
