/*
 * Binds the popup's EditText and confirm TextView from its inflated view and sends confirm clicks
 * to onViewClicked. The confirm view is kept in a field so unbind can later remove its click
 * listener. unbind clears the target's fields and throws if it is called a second time.
 */
package com.ixvatro.video.shopping.module.findComment.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FindCommentEditPopupWindow_ViewBinding implements Unbinder {
  private FindCommentEditPopupWindow target;

  private View view7f090b83;

  @UiThread
  public FindCommentEditPopupWindow_ViewBinding(final FindCommentEditPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.etFindDiscuss = Utils.findRequiredViewAsType(source, R.id.et_find_discuss, "field 'etFindDiscuss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_confirm, "field 'tvFindConfirm' and method 'onViewClicked'");
    target.tvFindConfirm = Utils.castView(view, R.id.tv_find_confirm, "field 'tvFindConfirm'", TextView.class);
    view7f090b83 = view;
    // The debouncing listener keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCommentEditPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFindDiscuss = null;
    target.tvFindConfirm = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released target.
    view7f090b83.setOnClickListener(null);
    view7f090b83 = null;
  }
}
