/*
 * Binds ShopHomepageLYDialog's editText to the et_comment view and sends clicks on btn_dismiss and
 * btn_submit to its onClick, which tells them apart by ID. unbind clears the field and both
 * listeners, and it throws if called twice.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShopHomepageLYDialog_ViewBinding implements Unbinder {
  private ShopHomepageLYDialog target;

  private View btnDismissClickView;

  private View btnSubmitClickView;

  @UiThread
  public ShopHomepageLYDialog_ViewBinding(ShopHomepageLYDialog target) {
    // Searches the window's decor view, so it works only once content has been set; the dialog
    // binds with its inflated root instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomepageLYDialog_ViewBinding(ShopHomepageLYDialog target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'editText'", EditText.class);
    View view;
    // The buttons have no fields on the dialog, so these private references exist only to let
    // unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
    btnDismissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomepageLYDialog target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    btnDismissClickView.setOnClickListener(null);
    btnDismissClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
