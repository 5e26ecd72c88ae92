/*
 * Butter Knife view binding for PayPopupWindow. The constructor finds four views in the inflated
 * source by id and stores them in the target's fields. unbind() nulls those fields and drops the
 * target so the views can be released.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PayPopupWindow_ViewBinding implements Unbinder {
  private PayPopupWindow target;

  @UiThread
  public PayPopupWindow_ViewBinding(PayPopupWindow target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all four views.
    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'llPaymentMethod'", RelativeLayout.class);
    target.paymentMethodWechatPay = Utils.findRequiredViewAsType(source, R.id.payment_method_wechat_pay, "field 'paymentMethodWechatPay'", RadioButton.class);
    target.paymentMethodAlipay = Utils.findRequiredViewAsType(source, R.id.payment_method_alipay, "field 'paymentMethodAlipay'", RadioButton.class);
    target.paymentMethodPay = Utils.findRequiredViewAsType(source, R.id.payment_method_pay, "field 'paymentMethodPay'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPopupWindow target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPaymentMethod = null;
    target.paymentMethodWechatPay = null;
    target.paymentMethodAlipay = null;
    target.paymentMethodPay = null;
  }
}
