/*
 * Shows one shop's position on a Baidu map. initView reads an AddressInfo from the intent and
 * parses its coordinates, and initData starts the location permission check. The map is drawn only
 * after fine location is granted: at once if it is already held, otherwise through EasyPermissions
 * callbacks while a privacy dialog explains the request. If permission is denied the screen
 * closes. The MapView's lifecycle is forwarded in onResume, onPause and onDestroy.
 */
package com.ixvatro.video.shopping.module.map;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.PrivacyMsgDialog;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 地图
 */
public class MapActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rl_shopping_details_back)
    RelativeLayout rlShoppingDetailsBack;
    @BindView(R.id.map)
    MapView map;
    /**
     * Controller obtained inside map(), so it stays null until location permission has been
     * granted.
     */
    BaiduMap aMap;
    private double lat;
    private double lon;
    private AddressInfo addressInfo;
    Bundle instanceState;
    private PrivacyMsgDialog privacyMsgDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_map;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // The starting intent must carry an AddressInfo under this key; the next line reads it
        // without a null check.
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("activity_intent_Tag");
        // If either coordinate is empty, lat and lon stay 0 and the screen closes; otherwise
        // parseDouble turns text such as "39.9" into 39.9 and throws on non-numeric text.
        if (TextUtils.isEmpty(addressInfo.getLatitude()) || TextUtils.isEmpty(addressInfo.getLongitude())) {
            ToastUtils.getInstanc(this).showToast("缺少必要参数");
            closeActivity();
        } else {
            lat = Double.parseDouble(addressInfo.getLatitude());
            lon = Double.parseDouble(addressInfo.getLongitude());
        }
        // The dialog is needed by initLocationPermission and by all three permission callbacks,
        // which show and dismiss it.
        privacyMsgDialog = new PrivacyMsgDialog(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.instanceState = savedInstanceState;
        initLocationPermission();
    }

    /**
     * Hides the scale, zoom and compass controls, centres on the shop at zoom 13, and adds one
     * marker whose icon is the shop info view, so the name and address are drawn as the marker
     * itself.
     */
    private void map() {
        aMap = map.getMap();
        map.showScaleControl(false);
        map.showZoomControls(false);
        aMap.getUiSettings().setCompassEnabled(false);
        //设置中心位置
        LatLng latLng = new LatLng(lat, lon);
        //地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(13.0f);
        //改变地图状态
        aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        InfoWindowAdapter infoWindowAdapter = new InfoWindowAdapter(this, addressInfo.getShopName(), addressInfo.getShopAddress());
        //设置marker的显示view
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(infoWindowAdapter.getInfoWindow());
        MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(descriptor).title(addressInfo.getShopName());
        aMap.addOverlay(markerOption);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图
        map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新绘制加载地图
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @OnClick(R.id.rl_shopping_details_back)
    public void onViewClicked() {
        closeActivity();
    }
    private void initLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // When permission is already held the map is drawn straight away and no dialog is shown.
        if (EasyPermissions.hasPermissions(this, perms)) {
            map();
        } else {
            // Request code 0 identifies this request in the callbacks; the privacy dialog is shown
            // alongside the system prompt and is dismissed once a result arrives.
            EasyPermissions.requestPermissions(this, "查看店铺位置,请授权!", 0, perms);
            privacyMsgDialog.show();
            privacyMsgDialog.setText("设备位置信息、地图权限使用说明", "根据您的位置信息为您展开商家详细地址信息");
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions makes it call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        privacyMsgDialog.dismiss();
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        map();
        privacyMsgDialog.dismiss();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.e("出现吧神龙: ", "权限失败");
        privacyMsgDialog.dismiss();
        // Without the permission the map is never drawn, so the screen is closed instead.
        closeActivity();
    }
}
