/*
 * Connects SettingUserPayPwdActivity's annotated fields to views in its layout and routes taps on
 * tv_save_user_pay_pwd to the no-argument onViewClicked. Each field is found by id under source
 * and cast to its declared type. A missing or wrongly typed view throws, with the field name in
 * the message. unbind nulls every field and detaches the listener, and may be called only once.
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

public class SettingUserPayPwdActivity_ViewBinding implements Unbinder {
  private SettingUserPayPwdActivity target;

  /**
   * The save view, held so unbind can detach its listener.
   */
  private View view2131299727;

  @UiThread
  public SettingUserPayPwdActivity_ViewBinding(SettingUserPayPwdActivity target) {
    // Searches the activity's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUserPayPwdActivity_ViewBinding(final SettingUserPayPwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvUserPay = Utils.findRequiredViewAsType(source, R.id.tv_user_pay, "field 'tvUserPay'", TextView.class);
    target.llOpenSafetyPayTop = Utils.findRequiredViewAsType(source, R.id.ll_open_safety_pay_top, "field 'llOpenSafetyPayTop'", LinearLayout.class);
    target.etInputUsePayPwd = Utils.findRequiredViewAsType(source, R.id.et_input_use_pay_pwd, "field 'etInputUsePayPwd'", EditText.class);
    target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", TextView.class);
    target.etInputUsePayAgreePwd = Utils.findRequiredViewAsType(source, R.id.et_input_use_pay_agree_pwd, "field 'etInputUsePayAgreePwd'", EditText.class);
    // Looked up as a plain View, so it can be cast into the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_save_user_pay_pwd, "field 'tvSaveUserPayPwd' and method 'onViewClicked'");
    target.tvSaveUserPayPwd = Utils.castView(view, R.id.tv_save_user_pay_pwd, "field 'tvSaveUserPayPwd'", TextView.class);
    view2131299727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is not passed on, because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingUserPayPwdActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserPay = null;
    target.llOpenSafetyPayTop = null;
    target.etInputUsePayPwd = null;
    target.tvSms = null;
    target.etInputUsePayAgreePwd = null;
    target.tvSaveUserPayPwd = null;

    // Detaching the listener stops later taps from reaching the activity after unbinding.
    view2131299727.setOnClickListener(null);
    view2131299727 = null;
  }
}
