/*
 * Connects SettingActivity's annotated fields and its click handler to the views of its layout,
 * and later undoes that. The constructor looks up each required id and casts it into the matching
 * activity field. For the nine clickable ids it installs a debouncing listener that forwards to
 * SettingActivity.onClick. unbind clears the fields and detaches those listeners. The binding must
 * be created after the layout is set, and unbind may run only once.
 */
package com.ixvatro.video.shopping.module.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private SettingActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. The rl_about_us,
   * rl_user_safety, rl_user_ys_xy and rl_calcellationuser views have no field on the activity at
   * all.
   */
  private View llSettingEditView;
  private View settingExitUserView;
  private View rlShippingAddressView;
  private View rlClearChachesView;
  private View rlSettingupdateView;
  private View rlAboutUsView;
  private View rlUserSafetyView;
  private View rlUserYsXyView;
  private View rlCalcellationuserView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so its listener and its kept reference point to the same
    // instance.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is not
    // in the layout. A removed or renamed layout id therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.ll_setting_edit, "field 'll_setting_edit' and method 'onClick'");
    target.ll_setting_edit = Utils.castView(view, R.id.ll_setting_edit, "field 'll_setting_edit'", LinearLayout.class);
    llSettingEditView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a rapid
    // double tap on one of these rows starts only one action, such as one logout request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id: tv_setting_name is bound into tv_update_user, which
    // onResume fills with the masked name.
    target.tv_update_user = Utils.findRequiredViewAsType(source, R.id.tv_setting_name, "field 'tv_update_user'", TextView.class);
    target.img_setting_head = Utils.findRequiredViewAsType(source, R.id.img_setting_head, "field 'img_setting_head'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_exit_user, "field 'setting_exit_user' and method 'onClick'");
    target.setting_exit_user = Utils.castView(view, R.id.setting_exit_user, "field 'setting_exit_user'", Button.class);
    settingExitUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as fields, with no listener.
    target.cpLoggedInHead = Utils.findRequiredViewAsType(source, R.id.cp_logged_in_head, "field 'cpLoggedInHead'", LinearLayout.class);
    target.cpLoggedInId = Utils.findRequiredViewAsType(source, R.id.cp_logged_in_id, "field 'cpLoggedInId'", TextView.class);
    target.imgMySetting = Utils.findRequiredViewAsType(source, R.id.img_my_setting, "field 'imgMySetting'", TextView.class);
    target.rlMyHead = Utils.findRequiredViewAsType(source, R.id.rl_my_head, "field 'rlMyHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shipping_address, "field 'rlShippingAddress' and method 'onClick'");
    target.rlShippingAddress = Utils.castView(view, R.id.rl_shipping_address, "field 'rlShippingAddress'", RelativeLayout.class);
    rlShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_chaches, "field 'rlClearChaches' and method 'onClick'");
    target.rlClearChaches = Utils.castView(view, R.id.rl_clear_chaches, "field 'rlClearChaches'", RelativeLayout.class);
    rlClearChachesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUpdateVersion = Utils.findRequiredViewAsType(source, R.id.tv_update_version, "field 'tvUpdateVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settingupdate, "field 'rlSettingupdate' and method 'onClick'");
    target.rlSettingupdate = Utils.castView(view, R.id.rl_settingupdate, "field 'rlSettingupdate'", RelativeLayout.class);
    rlSettingupdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch's listener is installed by SettingActivity.initView, not here.
    target.sb_switchbutton_push = Utils.findRequiredViewAsType(source, R.id.sb_switchbutton_push, "field 'sb_switchbutton_push'", SwitchButton.class);
    // These four ids are bound for the method only, so each view is held just for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_safety, "method 'onClick'");
    rlUserSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_ys_xy, "method 'onClick'");
    rlUserYsXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calcellationuser, "method 'onClick'");
    rlCalcellationuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, since target is set to null on the first.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views; any later use of them in
    // the activity would throw NullPointerException.
    target.ll_setting_edit = null;
    target.tv_update_user = null;
    target.img_setting_head = null;
    target.setting_exit_user = null;
    target.cpLoggedInHead = null;
    target.cpLoggedInId = null;
    target.imgMySetting = null;
    target.rlMyHead = null;
    target.rlShippingAddress = null;
    target.tvClearCache = null;
    target.rlClearChaches = null;
    target.tvUpdateVersion = null;
    target.rlSettingupdate = null;
    target.sb_switchbutton_push = null;

    // Listeners are detached so the views no longer call back into the activity after unbinding.
    llSettingEditView.setOnClickListener(null);
    llSettingEditView = null;
    settingExitUserView.setOnClickListener(null);
    settingExitUserView = null;
    rlShippingAddressView.setOnClickListener(null);
    rlShippingAddressView = null;
    rlClearChachesView.setOnClickListener(null);
    rlClearChachesView = null;
    rlSettingupdateView.setOnClickListener(null);
    rlSettingupdateView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlUserSafetyView.setOnClickListener(null);
    rlUserSafetyView = null;
    rlUserYsXyView.setOnClickListener(null);
    rlUserYsXyView = null;
    rlCalcellationuserView.setOnClickListener(null);
    rlCalcellationuserView = null;
  }
}
