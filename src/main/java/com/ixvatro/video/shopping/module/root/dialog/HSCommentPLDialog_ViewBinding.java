/*
 * Binds the dialog's comment field and confirm view, and wires both clickable areas to its
 * onViewClicked, in the form ButterKnife uses. The dialog's ButterKnife.bind(this, rootview) call
 * reaches the two-argument constructor; the one-argument form searches the window's decor view.
 * Clicks pass through DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears
 * the fields and listeners and may run only once.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class HSCommentPLDialog_ViewBinding implements Unbinder {
  private HSCommentPLDialog target;

  private View tvFindConfirmView;

  private View llCommentBottomEditView;

  @UiThread
  public HSCommentPLDialog_ViewBinding(HSCommentPLDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HSCommentPLDialog_ViewBinding(final HSCommentPLDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and the quoted text names the
    // field or method in the error message.
    target.etFindDiscuss = Utils.findRequiredViewAsType(source, R.id.et_find_discuss, "field 'etFindDiscuss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_confirm, "field 'tvFindConfirm' and method 'onViewClicked'");
    target.tvFindConfirm = Utils.castView(view, R.id.tv_find_confirm, "field 'tvFindConfirm'", TextView.class);
    tvFindConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment_bottom_edit, "method 'onViewClicked'");
    llCommentBottomEditView = view;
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
    HSCommentPLDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFindDiscuss = null;
    target.tvFindConfirm = null;

    // Removing the listeners keeps the views from holding the dialog through the anonymous click
    // handlers.
    tvFindConfirmView.setOnClickListener(null);
    tvFindConfirmView = null;
    llCommentBottomEditView.setOnClickListener(null);
    llCommentBottomEditView = null;
  }
}
