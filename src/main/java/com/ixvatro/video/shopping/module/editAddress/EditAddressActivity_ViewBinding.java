/*
 * Wires the edit-address screen: the constructor looks up each required view by id under a root
 * view, stores it in the matching field of the activity, and sends taps on six views to the
 * activity's single onViewClicked handler. Each clickable view is also kept in a private field of
 * this class, so that unbind can later detach its listener. unbind must run once, after
 * construction; it clears the activity's view fields and removes every listener this class set.
 */
package com.ixvatro.video.shopping.module.editAddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.suke.widget.SwitchButton;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which marks the binding as
   * cleared.
   */
  private EditAddressActivity target;

  /**
   * The next six fields hold the views that received a click listener, so unbind can remove it
   * again.
   */
  private View rlMultiBackClick;

  private View ivDeleteAddressClick;

  private View rlPleaseSelectLocationClick;

  private View tvSaveAddressClick;

  private View rlDwClick;

  private View rlDwTwoClick;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is fetched untyped first, then cast, so that
    // the same reference can be kept for listener removal; the lookup fails with the description
    // text if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_multi_back, "field 'rlMultiBack' and method 'onViewClicked'");
    target.rlMultiBack = Utils.castView(view, R.id.rl_multi_back, "field 'rlMultiBack'", RelativeLayout.class);
    rlMultiBackClick = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which
    // receives the tapped view and must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_address, "field 'ivDeleteAddress' and method 'onViewClicked'");
    target.ivDeleteAddress = Utils.castView(view, R.id.iv_delete_address, "field 'ivDeleteAddress'", ImageView.class);
    ivDeleteAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConsigneeName = Utils.findRequiredViewAsType(source, R.id.et_consignee_name, "field 'etConsigneeName'", EditText.class);
    target.etConsigneePhone = Utils.findRequiredViewAsType(source, R.id.et_consignee_phone, "field 'etConsigneePhone'", EditText.class);
    target.rlAddressSelect = Utils.findRequiredViewAsType(source, R.id.rl_address_select, "field 'rlAddressSelect'", RelativeLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvConsigneeLocation = Utils.findRequiredViewAsType(source, R.id.tv_consignee_location, "field 'tvConsigneeLocation'", TextView.class);
    target.rlAddressSelected = Utils.findRequiredViewAsType(source, R.id.rl_address_selected, "field 'rlAddressSelected'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_please_select_location, "field 'rlPleaseSelectLocation' and method 'onViewClicked'");
    target.rlPleaseSelectLocation = Utils.castView(view, R.id.rl_please_select_location, "field 'rlPleaseSelectLocation'", RelativeLayout.class);
    rlPleaseSelectLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConsigneeInfoLocation = Utils.findRequiredViewAsType(source, R.id.et_consignee_info_location, "field 'etConsigneeInfoLocation'", EditText.class);
    target.sbSwitchbutton = Utils.findRequiredViewAsType(source, R.id.sb_switchbutton, "field 'sbSwitchbutton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_save_address, "field 'tvSaveAddress' and method 'onViewClicked'");
    target.tvSaveAddress = Utils.castView(view, R.id.tv_save_address, "field 'tvSaveAddress'", TextView.class);
    tvSaveAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewAddressDefault = Utils.findRequiredView(source, R.id.view_address_default, "field 'viewAddressDefault'");
    target.ivDefaultPicSelect = Utils.findRequiredViewAsType(source, R.id.iv_default_pic_select, "field 'ivDefaultPicSelect'", ImageView.class);
    // These two EditTexts sit under different ids (et_consignee_name_card, et_consignee_card) from
    // etConsigneeName and etConsigneePhone, so the activity holds two name inputs and two phone
    // inputs.
    target.et_consignee_name = Utils.findRequiredViewAsType(source, R.id.et_consignee_name_card, "field 'et_consignee_name'", EditText.class);
    target.et_consignee_phone = Utils.findRequiredViewAsType(source, R.id.et_consignee_card, "field 'et_consignee_phone'", EditText.class);
    target.tv_xx_adaress = Utils.findRequiredViewAsType(source, R.id.tv_xx_adaress, "field 'tv_xx_adaress'", TextView.class);
    target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", RelativeLayout.class);
    // rl_dw and rl_dw_two have no field on the activity; only their click is bound, so this class
    // holds the only reference needed to unhook them.
    view = Utils.findRequiredView(source, R.id.rl_dw, "method 'onViewClicked'");
    rlDwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dw_two, "method 'onViewClicked'");
    rlDwTwoClick = view;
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
    EditAddressActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer keeps the activity reachable, even if a later step
    // fails.
    this.target = null;

    target.rlMultiBack = null;
    target.tvOrderTitle = null;
    target.ivDeleteAddress = null;
    target.etConsigneeName = null;
    target.etConsigneePhone = null;
    target.rlAddressSelect = null;
    target.tvLocation = null;
    target.tvConsigneeLocation = null;
    target.rlAddressSelected = null;
    target.rlPleaseSelectLocation = null;
    target.etConsigneeInfoLocation = null;
    target.sbSwitchbutton = null;
    target.tvSaveAddress = null;
    target.viewAddressDefault = null;
    target.ivDefaultPicSelect = null;
    target.et_consignee_name = null;
    target.et_consignee_phone = null;
    target.tv_xx_adaress = null;
    target.multi_title = null;

    // Removing the listeners drops the anonymous callbacks, which capture target, from views that
    // may outlive the activity.
    rlMultiBackClick.setOnClickListener(null);
    rlMultiBackClick = null;
    ivDeleteAddressClick.setOnClickListener(null);
    ivDeleteAddressClick = null;
    rlPleaseSelectLocationClick.setOnClickListener(null);
    rlPleaseSelectLocationClick = null;
    tvSaveAddressClick.setOnClickListener(null);
    tvSaveAddressClick = null;
    rlDwClick.setOnClickListener(null);
    rlDwClick = null;
    rlDwTwoClick.setOnClickListener(null);
    rlDwTwoClick = null;
  }
}
