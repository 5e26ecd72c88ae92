/*
 * Binds NewRedenveLopeActivity's annotated fields to views found under a root view and routes
 * clicks on the add button to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind reverses this work: it nulls every bound field and removes the click
 * listener. It may run only once and throws IllegalStateException on a second call.
 */
package com.ixvatro.video.shopping.module.newRedEnveLope;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewRedenveLopeActivity_ViewBinding implements Unbinder {
  private NewRedenveLopeActivity target;

  private View btnAddRedenveView;

  @UiThread
  public NewRedenveLopeActivity_ViewBinding(NewRedenveLopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRedenveLopeActivity_ViewBinding(final NewRedenveLopeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error message.
    target.redEnvelopeSliding = Utils.findRequiredViewAsType(source, R.id.red_envelope_sliding, "field 'redEnvelopeSliding'", SlidingTabLayout.class);
    target.redEnvelopeVp = Utils.findRequiredViewAsType(source, R.id.red_envelope_vp, "field 'redEnvelopeVp'", ViewPager.class);
    target.etAddRedenve = Utils.findRequiredViewAsType(source, R.id.et_add_redenve, "field 'etAddRedenve'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_redenve, "field 'btnAddRedenve' and method 'onViewClicked'");
    target.btnAddRedenve = Utils.castView(view, R.id.btn_add_redenve, "field 'btnAddRedenve'", Button.class);
    // Kept so unbind can detach the listener from this same view after the activity's field has
    // been nulled.
    btnAddRedenveView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRedenveLopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes a second unbind fail the null check
    // above.
    this.target = null;

    target.redEnvelopeSliding = null;
    target.redEnvelopeVp = null;
    target.etAddRedenve = null;
    target.btnAddRedenve = null;
    target.tvUse = null;
    target.tvUsed = null;
    target.tvExpire = null;

    btnAddRedenveView.setOnClickListener(null);
    btnAddRedenveView = null;
  }
}
