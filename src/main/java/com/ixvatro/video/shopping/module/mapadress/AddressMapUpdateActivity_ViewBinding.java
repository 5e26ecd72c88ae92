/*
 * Connects AddressMapUpdateActivity's annotated fields to the views in its layout and undoes that
 * connection later. The one-argument constructor searches the activity's window decor view. The
 * two-argument one takes any root, assigns each field by id and keeps the confirm view so unbind
 * can detach its listener. unbind may run only once; afterwards every bound field of the activity
 * is null.
 */
package com.ixvatro.video.shopping.module.mapadress;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ixvatro.video.shopping.R;

/**
 * Binds the map, the five address fields and the confirm button of AddressMapUpdateActivity; confirm goes to onViewClicked.
 */
public class AddressMapUpdateActivity_ViewBinding implements Unbinder {
  private AddressMapUpdateActivity target;

  private View view7f0f000f;

  @UiThread
  public AddressMapUpdateActivity_ViewBinding(AddressMapUpdateActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMapUpdateActivity_ViewBinding(final AddressMapUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mapAddressUpdate = Utils.findRequiredViewAsType(source, R.id.map_address_update, "field 'mapAddressUpdate'", MapView.class);
    target.etMapPlaceName = Utils.findRequiredViewAsType(source, R.id.et_map_place_name, "field 'etMapPlaceName'", EditText.class);
    target.etMapPlaceAddress = Utils.findRequiredViewAsType(source, R.id.et_map_place_address, "field 'etMapPlaceAddress'", EditText.class);
    target.etMapProvince = Utils.findRequiredViewAsType(source, R.id.et_map_province, "field 'etMapProvince'", EditText.class);
    target.etMapCity = Utils.findRequiredViewAsType(source, R.id.et_map_city, "field 'etMapCity'", EditText.class);
    target.etMapDistrict = Utils.findRequiredViewAsType(source, R.id.et_map_district, "field 'etMapDistrict'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_map_address_confirm, "field 'tvMapAddressConfirm' and method 'onViewClicked'");
    target.tvMapAddressConfirm = Utils.castView(view, R.id.tv_map_address_confirm, "field 'tvMapAddressConfirm'", TextView.class);
    // The confirm view is kept only so unbind can remove its click listener later.
    view7f0f000f = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMapUpdateActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapAddressUpdate = null;
    target.etMapPlaceName = null;
    target.etMapPlaceAddress = null;
    target.etMapProvince = null;
    target.etMapCity = null;
    target.etMapDistrict = null;
    target.tvMapAddressConfirm = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f0f000f.setOnClickListener(null);
    view7f0f000f = null;
  }
}
