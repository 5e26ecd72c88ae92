/*
 * Connects UserSafetyActivity's fields to its layout views by id and sends taps on rl_edit_pay_pwd
 * to onViewClicked. The switch is bound only as a field; the activity sets its change listener
 * itself. A missing or wrongly typed view throws with the field name, and unbind clears the fields
 * and listener once.
 */
package com.ixvatro.video.shopping.module.userSafety;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.suke.widget.SwitchButton;

public class UserSafetyActivity_ViewBinding implements Unbinder {
  private UserSafetyActivity target;

  /**
   * The rl_edit_pay_pwd view, held so unbind can detach its click listener.
   */
  private View view2131298142;

  @UiThread
  public UserSafetyActivity_ViewBinding(UserSafetyActivity target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSafetyActivity_ViewBinding(final UserSafetyActivity target, View source) {
    this.target = target;

    View view;
    target.rlEditMobile = Utils.findRequiredViewAsType(source, R.id.rl_edit_mobile, "field 'rlEditMobile'", RelativeLayout.class);
    target.safetySwitchbutton = Utils.findRequiredViewAsType(source, R.id.safety_switchbutton, "field 'safetySwitchbutton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_pay_pwd, "field 'rlEditPayPwd' and method 'onViewClicked'");
    target.rlEditPayPwd = Utils.castView(view, R.id.rl_edit_pay_pwd, "field 'rlEditPayPwd'", RelativeLayout.class);
    view2131298142 = view;
    // Debounced listener that passes the tapped view on, so onViewClicked can switch on its id.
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
    UserSafetyActivity target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEditMobile = null;
    target.safetySwitchbutton = null;
    target.rlEditPayPwd = null;

    view2131298142.setOnClickListener(null);
    view2131298142 = null;
  }
}
