/*
 * Binds the report screen's input box, submit button and counter to its fields, and wires the
 * submit button to onViewClicked. unbind reverses this once.
 */
package com.ixvatro.video.shopping.module.jubao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class JuBaoActivity_ViewBinding implements Unbinder {
  private JuBaoActivity target;

  /**
   * The submit view is kept so unbind can remove its click listener.
   */
  private View view7f090e28;

  @UiThread
  public JuBaoActivity_ViewBinding(JuBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuBaoActivity_ViewBinding(final JuBaoActivity target, View source) {
    this.target = target;

    View view;
    target.etSubmitJubao = Utils.findRequiredViewAsType(source, R.id.et_submit_jubao, "field 'etSubmitJubao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_jubao, "field 'tvSubmitJubao' and method 'onViewClicked'");
    target.tvSubmitJubao = Utils.castView(view, R.id.tv_submit_jubao, "field 'tvSubmitJubao'", TextView.class);
    view7f090e28 = view;
    // The debouncing listener stops a fast double tap from posting the same text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNumberXianzhi = Utils.findRequiredViewAsType(source, R.id.tv_number_xianzhi, "field 'tvNumberXianzhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuBaoActivity target = this.target;
    // A second unbind call throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSubmitJubao = null;
    target.tvSubmitJubao = null;
    target.tvNumberXianzhi = null;

    view7f090e28.setOnClickListener(null);
    view7f090e28 = null;
  }
}
