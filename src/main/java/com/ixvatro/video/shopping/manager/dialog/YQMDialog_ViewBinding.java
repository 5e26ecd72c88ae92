/*
 * Wires YQMDialog's et_centent field and its two click targets to the inflated layout and releases
 * them on unbind. tv_dissmiss and tv_submit both get debounced listeners that call onViewClicked,
 * which chooses the action by view id. Each clicked view is kept in a field so unbind can remove
 * its listener; the one-argument constructor looks everything up in the dialog's decor view.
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

public class YQMDialog_ViewBinding implements Unbinder {
  private YQMDialog target;

  private View view2131299163;

  private View view2131299879;

  @UiThread
  public YQMDialog_ViewBinding(YQMDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YQMDialog_ViewBinding(final YQMDialog target, View source) {
    this.target = target;

    View view;
    // Throws if et_centent is missing from the source or is not an EditText.
    target.et_centent = Utils.findRequiredViewAsType(source, R.id.et_centent, "field 'et_centent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dissmiss, "method 'onViewClicked'");
    view2131299163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131299879 = view;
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
    YQMDialog target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_centent = null;

    view2131299163.setOnClickListener(null);
    view2131299163 = null;
    view2131299879.setOnClickListener(null);
    view2131299879 = null;
  }
}
