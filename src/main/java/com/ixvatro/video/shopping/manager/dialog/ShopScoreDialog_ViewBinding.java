/*
 * Binds ShopScoreDialog's comment field and star bar, and routes clicks on its dismiss and submit
 * buttons to the dialog's onClick. The button views are kept so unbind can detach their listeners.
 * After unbind the dialog's view fields are null, and a second unbind throws.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.StarBarView;

public class ShopScoreDialog_ViewBinding implements Unbinder {

  private ShopScoreDialog target;

  private View dismissView;
  private View submitView;

  @UiThread
  public ShopScoreDialog_ViewBinding(ShopScoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopScoreDialog_ViewBinding(final ShopScoreDialog target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'editText'", EditText.class);
    target.sbv_describe = Utils.findRequiredViewAsType(source, R.id.sbv_describe, "field 'sbv_describe'", StarBarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
    dismissView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which cuts duplicate
    // submits from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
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
    ShopScoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.sbv_describe = null;

    // Removing the listeners drops the references that the anonymous listener classes hold to the
    // dialog.
    dismissView.setOnClickListener(null);
    dismissView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
