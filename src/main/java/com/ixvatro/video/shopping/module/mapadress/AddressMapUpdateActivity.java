/*
 * Collects a place typed in by the user and returns it to the calling page as an activity result.
 * BaseActivity drives setup through getContentView, isTitle and initView.
 * AddressMapUpdateActivity_ViewBinding fills the @BindView fields and sends the confirm tap to
 * onViewClicked. That method trims the five text fields, checks them, packs them into two map
 * types and closes the page. The MapView is only displayed, and the activity forwards its own
 * lifecycle calls to it.
 */
package com.ixvatro.video.shopping.module.mapadress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;

/**
 * Picks the place of a delivery address for the add/edit address pages: the map, the place's
 * name and street address, and its province, city and district. "确定" returns them with result
 * code 10001: the place as a PoiInfo under "result" and the region names as a
 * ReverseGeoCodeResult.AddressComponent under "cityResult".
 */
public class AddressMapUpdateActivity extends BaseActivity {

    @BindView(R.id.map_address_update)
    MapView mapAddressUpdate;
    @BindView(R.id.et_map_place_name)
    EditText etMapPlaceName;
    @BindView(R.id.et_map_place_address)
    EditText etMapPlaceAddress;
    @BindView(R.id.et_map_province)
    EditText etMapProvince;
    @BindView(R.id.et_map_city)
    EditText etMapCity;
    @BindView(R.id.et_map_district)
    EditText etMapDistrict;
    @BindView(R.id.tv_map_address_confirm)
    TextView tvMapAddressConfirm;

    @Override
    protected int getContentView() {
        return R.layout.activity_address_map_update;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("选择地址");
        // Hides the map's built-in zoom buttons; nothing else about the map is set up here.
        mapAddressUpdate.showZoomControls(false);
    }

    /**
     * Nothing to load, so the page opens with all five fields as the layout gives them.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.tv_map_address_confirm)
    public void onViewClicked() {
        // Each value is trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String name = etMapPlaceName.getText().toString().trim();
        String address = etMapPlaceAddress.getText().toString().trim();
        String province = etMapProvince.getText().toString().trim();
        String city = etMapCity.getText().toString().trim();
        String district = etMapDistrict.getText().toString().trim();
        // All three region fields are required; if any one is blank, a toast shows and no result
        // is set.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            ToastUtils.showToast(this, "请填写所在省市区");
            return;
        }
        // Only both blank fails: a filled street address with an empty name passes, and so does
        // the reverse.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(address)) {
            ToastUtils.showToast(this, "请填写详细地址");
            return;
        }
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.setName(name);
        poiInfo.setAddress(address);
        // The city goes into both the PoiInfo and the AddressComponent, so either extra gives a
        // reader the same value.
        poiInfo.setCity(city);
        ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
        component.province = province;
        component.city = city;
        component.district = district;
        Intent intent = new Intent();
        intent.putExtra("result", poiInfo);
        intent.putExtra("cityResult", component);
        setResult(10001, intent);
        closeActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView needs its own resume, pause and destroy calls to match the activity's.
        mapAddressUpdate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapAddressUpdate.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the base class's onDestroy runs; keep that order when adding
        // teardown.
        mapAddressUpdate.onDestroy();
        super.onDestroy();
    }
}
