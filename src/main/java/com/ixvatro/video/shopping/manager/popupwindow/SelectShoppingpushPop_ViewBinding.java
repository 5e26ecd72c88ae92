/*
 * Binds SelectShoppingpushPop's three text views and routes clicks on each of them to its
 * onViewClicked method, then undoes both on unbind. The found views are also kept in this class's
 * own fields, so unbind can remove the listeners even after the target's fields are nulled.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SelectShoppingpushPop_ViewBinding implements Unbinder {
  private SelectShoppingpushPop target;

  private View tvNormalShoppingView;
  private View tvLiveShoppingView;
  private View tvSelectPushCancelView;

  @UiThread
  public SelectShoppingpushPop_ViewBinding(final SelectShoppingpushPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // click method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_normal_shopping, "field 'tvNormalShopping' and method 'onViewClicked'");
    target.tvNormalShopping = Utils.castView(view, R.id.tv_normal_shopping, "field 'tvNormalShopping'", TextView.class);
    tvNormalShoppingView = view;
    // ButterKnife's debouncing listener ignores a rapid second tap, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_shopping, "field 'tvLiveShopping' and method 'onViewClicked'");
    target.tvLiveShopping = Utils.castView(view, R.id.tv_live_shopping, "field 'tvLiveShopping'", TextView.class);
    tvLiveShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_push_cancel, "field 'tvSelectPushCancel' and method 'onViewClicked'");
    target.tvSelectPushCancel = Utils.castView(view, R.id.tv_select_push_cancel, "field 'tvSelectPushCancel'", TextView.class);
    tvSelectPushCancelView = view;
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
    SelectShoppingpushPop target = this.target;
    // A repeat unbind throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNormalShopping = null;
    target.tvLiveShopping = null;
    target.tvSelectPushCancel = null;

    // Listeners are removed through the stored views, which still hold them after the target's
    // fields are nulled above.
    tvNormalShoppingView.setOnClickListener(null);
    tvNormalShoppingView = null;
    tvLiveShoppingView.setOnClickListener(null);
    tvLiveShoppingView = null;
    tvSelectPushCancelView.setOnClickListener(null);
    tvSelectPushCancelView = null;
  }
}
