/*
 * Binds ShopCommentEditPopupWindow's input field and confirm button from an inflated layout and
 * sends confirm clicks to onViewClicked; unbind releases both.
 */
package com.ixvatro.video.shopping.module.root.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShopCommentEditPopupWindow_ViewBinding implements Unbinder {
  private ShopCommentEditPopupWindow target;

  /**
   * Keeps the confirm button so that unbind can remove its click listener.
   */
  private View view7f090b83;

  @UiThread
  public ShopCommentEditPopupWindow_ViewBinding(ShopCommentEditPopupWindow target,
      View source) {
    this.target = target;

    View view;

    // Both ids must be present in the layout, or binding throws.
    target.etFindDiscuss = Utils.findRequiredViewAsType(source, R.id.et_find_discuss, "field 'etFindDiscuss'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_find_confirm, "field 'tvFindConfirm' and method 'onViewClicked'");
    target.tvFindConfirm = Utils.castView(view, R.id.tv_find_confirm, "field 'tvFindConfirm'", TextView.class);
    view7f090b83 = view;
    // Debounced, so quick repeat taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentEditPopupWindow target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFindDiscuss = null;
    target.tvFindConfirm = null;

    // Clearing the listener stops the button from calling back into the popup object.
    view7f090b83.setOnClickListener(null);
    view7f090b83 = null;
  }
}
