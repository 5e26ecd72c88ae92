/*
 * ButterKnife binding for SendCodeDialog. It looks up the dialog's views by id, writes them into
 * the dialog's package-visible fields and sends clicks on the countdown label to onViewClicked.
 * unbind() later clears these references and the listener, and it may run only once.
 */
package com.ixvatro.video.shopping.module.updateUser;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SendCodeDialog_ViewBinding implements Unbinder {
  private SendCodeDialog target;

  private View tvAgreeTimeView;

  @UiThread
  public SendCodeDialog_ViewBinding(SendCodeDialog target) {
    // This uses the window's decor view as the lookup root. The dialog itself calls
    // ButterKnife.bind(this, rootview), which supplies the inflated layout through the
    // two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCodeDialog_ViewBinding(final SendCodeDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, and the quoted field
    // name is used in that error.
    target.tvOpenSafetyMobile = Utils.findRequiredViewAsType(source, R.id.tv_open_safety_mobile, "field 'tvOpenSafetyMobile'", TextView.class);
    target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", TextView.class);
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agree_time, "field 'tvAgreeTime' and method 'onViewClicked'");
    target.tvAgreeTime = Utils.castView(view, R.id.tv_agree_time, "field 'tvAgreeTime'", TextView.class);
    // The view is kept so that unbind can detach its click listener.
    tvAgreeTimeView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not send two code
    // requests.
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
    SendCodeDialog target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenSafetyMobile = null;
    target.tvSms = null;
    target.etInputNumber = null;
    target.tvAgreeTime = null;

    // Removing the listener drops the view's reference back to the dialog.
    tvAgreeTimeView.setOnClickListener(null);
    tvAgreeTimeView = null;
  }
}
