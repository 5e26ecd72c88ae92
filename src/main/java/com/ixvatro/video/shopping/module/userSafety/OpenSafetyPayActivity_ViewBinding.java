/*
 * Connects OpenSafetyPayActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id under source and casts it to the field's type. Taps on
 * tv_agree_time and tv_save_pay go to onViewClicked through a debouncing listener, and unbind
 * reverses all of this. Every lookup is required, so a missing id or a wrong view type fails with
 * an exception that names the field.
 */
package com.ixvatro.video.shopping.module.userSafety;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class OpenSafetyPayActivity_ViewBinding implements Unbinder {
  private OpenSafetyPayActivity target;

  /**
   * Holds the tv_agree_time view so unbind can remove its click listener.
   */
  private View view2131299009;

  /**
   * Holds the tv_save_pay view so unbind can remove its click listener.
   */
  private View view2131299725;

  @UiThread
  public OpenSafetyPayActivity_ViewBinding(OpenSafetyPayActivity target) {
    // With no explicit root, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenSafetyPayActivity_ViewBinding(final OpenSafetyPayActivity target, View source) {
    this.target = target;

    View view;
    target.llOpenSafetyPayTop = Utils.findRequiredViewAsType(source, R.id.ll_open_safety_pay_top, "field 'llOpenSafetyPayTop'", LinearLayout.class);
    target.tvOpenSafetyMobile = Utils.findRequiredViewAsType(source, R.id.tv_open_safety_mobile, "field 'tvOpenSafetyMobile'", TextView.class);
    target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", TextView.class);
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", EditText.class);
    // Fetched as a plain View first, so one reference can both be cast into the field and receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_agree_time, "field 'tvAgreeTime' and method 'onViewClicked'");
    target.tvAgreeTime = Utils.castView(view, R.id.tv_agree_time, "field 'tvAgreeTime'", TextView.class);
    view2131299009 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
    // reaches onViewClicked once; the tapped view is passed on so the handler can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pay, "field 'tvSavePay' and method 'onViewClicked'");
    target.tvSavePay = Utils.castView(view, R.id.tv_save_pay, "field 'tvSavePay'", TextView.class);
    view2131299725 = view;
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
    OpenSafetyPayActivity target = this.target;
    // A second unbind fails fast here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields on the activity are nulled so it keeps no view references after unbinding.
    target.llOpenSafetyPayTop = null;
    target.tvOpenSafetyMobile = null;
    target.tvSms = null;
    target.etInputNumber = null;
    target.tvAgreeTime = null;
    target.tvSavePay = null;

    // Listeners are removed before the view references are dropped, so later taps no longer call
    // back into the activity.
    view2131299009.setOnClickListener(null);
    view2131299009 = null;
    view2131299725.setOnClickListener(null);
    view2131299725 = null;
  }
}
