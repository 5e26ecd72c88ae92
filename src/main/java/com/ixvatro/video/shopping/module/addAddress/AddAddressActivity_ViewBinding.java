/*
 * Links AddAddressActivity's annotated fields to views in its layout and sends four clicks to
 * onViewClicked, using ButterKnife's Utils helpers. The one-argument constructor binds against the
 * window's decor view, so the layout must already be set. Each view that gets a click listener is
 * also kept in a field so unbind can remove the listener. unbind nulls every bound target field
 * and may run only once.
 */
package com.ixvatro.video.shopping.module.addAddress;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.bigman.wmzx.customcardview.library.CardView;
import com.suke.widget.SwitchButton;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Views that received click listeners, held so unbind can clear them.
   */
  private View view7f090d8b;

  private View view7f09083f;

  private View view7f09075a;

  private View view7f09075b;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_save_address, "field 'tvSaveAddress' and method 'onViewClicked'");
    target.tvSaveAddress = Utils.castView(view, R.id.tv_save_address, "field 'tvSaveAddress'", TextView.class);
    view7f090d8b = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset after the previous
    // click has run, so a fast double tap reaches onViewClicked once.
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
    target.tv_xx_adaress = Utils.findRequiredViewAsType(source, R.id.tv_xx_adaress, "field 'tv_xx_adaress'", TextView.class);
    target.rlAddressSelected = Utils.findRequiredViewAsType(source, R.id.rl_address_selected, "field 'rlAddressSelected'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_please_select_location, "field 'rlPleaseSelectLocation' and method 'onViewClicked'");
    target.rlPleaseSelectLocation = Utils.castView(view, R.id.rl_please_select_location, "field 'rlPleaseSelectLocation'", RelativeLayout.class);
    view7f09083f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConsigneeInfoLocation = Utils.findRequiredViewAsType(source, R.id.et_consignee_info_location, "field 'etConsigneeInfoLocation'", EditText.class);
    target.cvExpressFee = Utils.findRequiredViewAsType(source, R.id.cv_express_fee, "field 'cvExpressFee'", CardView.class);
    target.sbSwitchbutton = Utils.findRequiredViewAsType(source, R.id.sb_switchbutton, "field 'sbSwitchbutton'", SwitchButton.class);
    // The ID-card name and number views are stored in et_consignee_name and et_consignee_phone,
    // separate from etConsigneeName and etConsigneePhone.
    target.et_consignee_name = Utils.findRequiredViewAsType(source, R.id.et_consignee_name_card, "field 'et_consignee_name'", EditText.class);
    target.et_consignee_phone = Utils.findRequiredViewAsType(source, R.id.et_consignee_card, "field 'et_consignee_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_dw, "field 'rl_dw' and method 'onViewClicked'");
    target.rl_dw = Utils.castView(view, R.id.rl_dw, "field 'rl_dw'", RelativeLayout.class);
    view7f09075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_dw_two has a click binding but no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.rl_dw_two, "method 'onViewClicked'");
    view7f09075b = view;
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
    AddAddressActivity target = this.target;
    // target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSaveAddress = null;
    target.etConsigneeName = null;
    target.etConsigneePhone = null;
    target.rlAddressSelect = null;
    target.tvLocation = null;
    target.tvConsigneeLocation = null;
    target.tv_xx_adaress = null;
    target.rlAddressSelected = null;
    target.rlPleaseSelectLocation = null;
    target.etConsigneeInfoLocation = null;
    target.cvExpressFee = null;
    target.sbSwitchbutton = null;
    target.et_consignee_name = null;
    target.et_consignee_phone = null;
    target.rl_dw = null;

    // Removing the listeners drops their reference to the activity captured as target.
    view7f090d8b.setOnClickListener(null);
    view7f090d8b = null;
    view7f09083f.setOnClickListener(null);
    view7f09083f = null;
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
  }
}
