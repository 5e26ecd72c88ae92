/*
 * Connects UpdateUserMarkDialog's EditText field and its click handler to the inflated layout, and
 * undoes that on unbind. The two-argument constructor finds et_update_name as the EditText and
 * puts debounced listeners on tv_update_tj and tv_update_qx, both calling onViewClicked, which
 * tells them apart by view id. The clicked views are kept in fields so unbind can detach their
 * listeners. The one-argument constructor searches the dialog's decor view instead of a given
 * root.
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

public class UpdateUserMarkDialog_ViewBinding implements Unbinder {
  private UpdateUserMarkDialog target;

  private View view2131299937;

  private View view2131299936;

  @UiThread
  public UpdateUserMarkDialog_ViewBinding(UpdateUserMarkDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserMarkDialog_ViewBinding(final UpdateUserMarkDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the text names the field in that
    // error.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_update_name, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update_tj, "method 'onViewClicked'");
    view2131299937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_qx, "method 'onViewClicked'");
    view2131299936 = view;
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
    UpdateUserMarkDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    view2131299937.setOnClickListener(null);
    view2131299937 = null;
    view2131299936.setOnClickListener(null);
    view2131299936 = null;
  }
}
