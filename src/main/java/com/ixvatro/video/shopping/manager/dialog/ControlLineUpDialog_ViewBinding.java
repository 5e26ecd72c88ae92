/*
 * Connects a ControlLineUpDialog to the views inside a source view. The two-argument constructor
 * looks up the shop name label and the leave and join text views by id, stores them in the
 * dialog's fields, and sends clicks on leave and join to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the dialog window's decor view as the source.
 * unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ControlLineUpDialog_ViewBinding implements Unbinder {
  private ControlLineUpDialog target;

  /**
   * These references are kept separately so unbind can still detach the listeners after the dialog
   * fields are nulled.
   */
  private View viewLineUpLeave;

  private View viewLineUpJoin;

  @UiThread
  public ControlLineUpDialog_ViewBinding(ControlLineUpDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlLineUpDialog_ViewBinding(final ControlLineUpDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the source or has the wrong type, so a
    // mismatched layout fails at bind time rather than later.
    target.tvLineUpShopname = Utils.findRequiredViewAsType(source, R.id.tv_lineUp_shopname, "field 'tvLineUpShopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lineUp_leave, "field 'tvLineUpLeave' and method 'onViewClicked'");
    target.tvLineUpLeave = Utils.castView(view, R.id.tv_lineUp_leave, "field 'tvLineUpLeave'", TextView.class);
    viewLineUpLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lineUp_join, "field 'tvLineUpJoin' and method 'onViewClicked'");
    target.tvLineUpJoin = Utils.castView(view, R.id.tv_lineUp_join, "field 'tvLineUpJoin'", TextView.class);
    viewLineUpJoin = view;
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
    ControlLineUpDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLineUpShopname = null;
    target.tvLineUpLeave = null;
    target.tvLineUpJoin = null;

    viewLineUpLeave.setOnClickListener(null);
    viewLineUpLeave = null;
    viewLineUpJoin.setOnClickListener(null);
    viewLineUpJoin = null;
  }
}
