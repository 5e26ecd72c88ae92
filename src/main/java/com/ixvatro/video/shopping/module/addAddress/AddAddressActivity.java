/*
 * Screen for entering a new delivery address: consignee name and phone, an area chosen in a picker
 * or on a map, a street address, a default flag, and an ID-card name and number. Area data comes
 * from cached JSON through DaoHelper or, when there is none, from the server, and it feeds an
 * AreaPickerView whose callback sets province, city and district. A map pick comes back through
 * onActivityResult, which stores area names and calls saveAddress so the server can turn them into
 * IDs. The save button checks the fields in a fixed order and then calls addConsignee, which on
 * success posts EventBus strings and closes the screen.
 */
package com.ixvatro.video.shopping.module.addAddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.AddressJson;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.AreaPickerView;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.module.addAddress.entity.AddConsignee;
import com.ixvatro.video.shopping.module.addAddress.entity.AddressListResult;
import com.ixvatro.video.shopping.module.editAddress.entity.AddressBean;
import com.ixvatro.video.shopping.module.editAddress.entity.SaveAddressResult;
import com.ixvatro.video.shopping.module.mapadress.AddressMapUpdateActivity;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigman.wmzx.customcardview.library.CardView;
import com.google.gson.reflect.TypeToken;
import com.suke.widget.SwitchButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc: 添加新收货地址 界面
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.rl_address_select)
    RelativeLayout rlAddressSelect;//  选择区域布局
    @BindView(R.id.rl_address_selected)
    RelativeLayout rlAddressSelected;//  选择区域布局
    @BindView(R.id.rl_please_select_location)
    RelativeLayout rlPleaseSelectLocation;//  用户点击选择区域控件
    @BindView(R.id.tv_consignee_location)
    TextView tvConsigneeLocation;//  地址显示
    @BindView(R.id.tv_xx_adaress)
    TextView tv_xx_adaress;//  地址显示
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;//  保存地址控件
    @BindView(R.id.et_consignee_name)
    EditText etConsigneeName;//  填写收货人姓名控件
    @BindView(R.id.et_consignee_phone)
    EditText etConsigneePhone;//  填写收货人电话控件
    @BindView(R.id.et_consignee_info_location)
    EditText etConsigneeInfoLocation;//  填写详细地址
    @BindView(R.id.cv_express_fee)
    CardView cvExpressFee;//  运费选择控件
    @BindView(R.id.tv_location)
    TextView tvLocation;//  所在区域文字控件
    @BindView(R.id.sb_switchbutton)
    SwitchButton sbSwitchbutton;

    @BindView(R.id.et_consignee_name_card)
    EditText et_consignee_name;//  填写身份证真名
    @BindView(R.id.et_consignee_card)
    EditText et_consignee_phone;//  填写身份证号

    @BindView(R.id.rl_dw)
    RelativeLayout rl_dw;

    /**
     * province, city and district hold IDs after a pick from the area picker. After a map pick
     * they hold names until saveAddress replaces them with server IDs, or clears them if that fails.
     */
    private String userId = "";//  用户ID
    private String province = "";//  省
    private String city = "";//  市
    private String district = "";//  区
    private String isDefaultAddress = "";//  是否是默认收货地址       0 不是    1 是
    private AreaPickerView areaPickerView;//  区域选择控件
    private AreaPickerView.AreaPickerViewCallback areaPickerViewCallback;
    /**
     * Indexes from the last picker callback, handed back to setSelect so the picker reopens on
     * them; null until the first pick.
     */
    private int[] selectedAreaIndexes;//  区域选择控件对应的下标
    /**
     * Comes from the launching intent's activity_intent_Tag extra and decides which extra EventBus
     * string addConsignee posts.
     */
    private String type = "";
    /**
     * Cached area data; when it is null, initData fetches the list from the server instead.
     */
    private AddressJson addressJson;
    /**
     * Provinces with nested cities and districts; the picker callback indexes into this list.
     */
    private List<AddressBean> addressBeans;
    /**
     * Passed to the next saveAddress call but never to addConsignee.
     */
    private String town = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_add_address;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("添加新地址");
    }

    /**
     * Sets up area data first, then the picker, then three text watchers. When there is no cache,
     * getAddressList is asynchronous, so the picker built here gets a null addressBeans and is
     * replaced when the request succeeds.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        addressJson = DaoHelper.getInstance().loadAddress();
        userId = TransfUtil.getUserId();
        type = getIntent().getStringExtra("activity_intent_Tag");
        if (addressJson == null) {
            getAddressList();
        } else {
            // Parses the cached JSON into the same List<AddressBean> shape that getAddressList
            // builds from the server reply.
            addressBeans = GsonBuild.getInstance().buildGson().fromJson(addressJson.getAddressjson(), new TypeToken<List<AddressBean>>() {
            }.getType());
        }
        areaPickerView = new AreaPickerView(AddAddressActivity.this, R.style.Dialog, addressBeans);
        // The callback is also kept in areaPickerViewCallback so getAddressList can attach the
        // same instance to the picker it rebuilds.
        areaPickerView.setAreaPickerViewCallback(areaPickerViewCallback = new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... args) {
                selectedAreaIndexes = args;
                rlAddressSelect.setVisibility(View.GONE);
                rlAddressSelected.setVisibility(View.VISIBLE);
                // Three indexes are province, city and district. For example, {2, 0, 5} picks
                // addressBeans[2].citys[0].districts[5]. With fewer, only province and city are
                // set, and district is cleared.
                if (args.length == 3) {
                    province = addressBeans.get(args[0]).getId();
                    city = addressBeans.get(args[0]).getCitys().get(args[1]).getId();
                    district = addressBeans.get(args[0]).getCitys().get(args[1]).getDistricts().get(args[2]).getId();
                    // Names are joined with two spaces, for example province A, city B and
                    // district C show as "A  B  C".
                    tvConsigneeLocation.setText(addressBeans.get(args[0]).getName() + "  " + addressBeans.get(args[0]).getCitys().get(args[1]).getName() + "  " + addressBeans.get(args[0]).getCitys().get(args[1]).getDistricts().get(args[2]).getName());
                } else {
                    province = addressBeans.get(args[0]).getId();
                    city = addressBeans.get(args[0]).getCitys().get(args[1]).getId();
                    district = "";
                    tvConsigneeLocation.setText(addressBeans.get(args[0]).getName() + "  " + addressBeans.get(args[0]).getCitys().get(args[1]).getName());
                }
            }
        });
        // All three watchers run the same test: the save button keeps the uninput gradient only
        // while name, phone and street address are all empty, and one non-empty field switches it
        // to the done gradient. Only the background changes; a tap still goes through the full
        // checks in onViewClicked.
        etConsigneeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etConsigneeName.getText().toString()) && TextUtils.isEmpty(etConsigneePhone.getText().toString()) && TextUtils.isEmpty(etConsigneeInfoLocation.getText().toString())) {
                    tvSaveAddress.setBackgroundResource(R.drawable.gradient_multi_uninput);
                } else {
                    tvSaveAddress.setBackgroundResource(R.drawable.gradient_multi_done);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etConsigneePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etConsigneeName.getText().toString()) && TextUtils.isEmpty(etConsigneePhone.getText().toString()) && TextUtils.isEmpty(etConsigneeInfoLocation.getText().toString())) {
                    tvSaveAddress.setBackgroundResource(R.drawable.gradient_multi_uninput);
                } else {
                    tvSaveAddress.setBackgroundResource(R.drawable.gradient_multi_done);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etConsigneeInfoLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etConsigneeName.getText().toString()) && TextUtils.isEmpty(etConsigneePhone.getText().toString()) && TextUtils.isEmpty(etConsigneeInfoLocation.getText().toString())) {
                    tvSaveAddress.setBackgroundResource(R.drawable.gradient_multi_uninput);
                } else {
                    tvSaveAddress.setBackgroundResource(R.drawable.gradient_multi_done);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the map pick is handled here, recognised by 10001 as both the request code and the
        // result code.
        if (requestCode == 10001 && resultCode == 10001) {
            PoiInfo location = data.getParcelableExtra("result");
            ReverseGeoCodeResult.AddressComponent addressComponent = data.getParcelableExtra("cityResult");
            // Only the PoiInfo is tested; the area names come from addressComponent and are shown
            // with no separator, unlike the picker's two-space form.
            if (location != null) {
                city = addressComponent.city;
                province = addressComponent.province;
                district = addressComponent.district;
                tvConsigneeLocation.setText(addressComponent.province + addressComponent.city + addressComponent.district);
                // The street field gets the POI address followed by its name; this fires the
                // watcher, so the save button turns to the done look.
                etConsigneeInfoLocation.setText(location.getAddress() + location.getName());
                rlAddressSelect.setVisibility(View.GONE);
                rlAddressSelected.setVisibility(View.VISIBLE);
                // Runs after the names are stored so the request can send them; a save pressed
                // before it answers submits whatever the three fields hold at that moment.
                saveAddress();
            }
        }
    }

    private void saveAddress() {
        // On success the server IDs overwrite the names, and town is set only here. On error the
        // names are cleared.
        RequestManager.saveAddress(city, district, province, town, new CommonCallback<SaveAddressResult>() {
            @Override
            public void onSuccess(SaveAddressResult result) {
                province = result.getProvinceId();
                city = result.getCityId();
                district = result.getDistrictId();
                town = result.getTownshipId();
            }

            @Override
            public void onError(int status, String errorMessage) {
                province = "";
                city = "";
                district = "";
                ToastUtils.showToast(AddAddressActivity.this, errorMessage);
            }
        });
    }

    /**
     * rl_dw and rl_dw_two lead to the same map screen.
     */
    @OnClick({R.id.tv_save_address, R.id.rl_please_select_location, R.id.rl_dw,R.id.rl_dw_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_address://  保存
                if (sbSwitchbutton.isChecked()) {
                    isDefaultAddress = "1";
                } else {
                    isDefaultAddress = "0";
                }
                // Checks run in this order and stop at the first failure with a single toast:
                // name, phone, area, street address, phone format. The area check needs province,
                // city and district, so a two-index pick, which clears district, fails there.
                if (TextUtils.isEmpty(etConsigneeName.getText().toString())) {
                    ToastUtils.showToast(this, "收货人不能为空");
                } else if (TextUtils.isEmpty(etConsigneePhone.getText().toString())) {
                    ToastUtils.showToast(this, "联系人电话不能为空");
                } else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                    ToastUtils.showToast(this, "收货人地区不能为空");
                } else if (TextUtils.isEmpty(etConsigneeInfoLocation.getText().toString())) {
                    ToastUtils.showToast(this, "收货人地址不能为空");
                } else if (!TextUtils.isEmpty(etConsigneePhone.getText().toString())) {
                    if (ZhengzeUtils.isMobile(etConsigneePhone.getText().toString())) {
                        // The ID-card name and number are not passed as arguments; addConsignee
                        // reads them from their fields itself.
                        addConsignee(userId, province, city, district, etConsigneeInfoLocation.getText().toString(), etConsigneeName.getText().toString(), etConsigneePhone.getText().toString(), isDefaultAddress);
                    } else {
                        ToastUtils.showToast(this, "手机号不合法");
                    }
                }
                break;
            case R.id.rl_dw:
            case R.id.rl_dw_two://  地图选择定位 按钮
                setIntentForResultClass(AddressMapUpdateActivity.class);
                break;
            case R.id.rl_please_select_location://  用户选择区域控件
                // Before any pick, selectedAreaIndexes is still null when it reaches setSelect.
                areaPickerView.setSelect(selectedAreaIndexes);
                areaPickerView.show();
                break;
            default:
                break;
        }
    }

    /**
     * The request carries the ID-card values from et_consignee_name and et_consignee_phone, which
     * the view binding attaches to the card inputs, not to the name and phone inputs.
     */
    private void addConsignee(String userId, String province, String city, String district, String address, String name, String mobile, String default_address) {
        RequestManager.addConsignee(userId, province, city, district, address, name, mobile, default_address, et_consignee_name.getText().toString(), et_consignee_phone.getText().toString(), new CommonCallback<AddConsignee>() {
            @Override
            public void onSuccess(AddConsignee addConsignee) {
                // refresConsignee is posted on every success, before any string chosen by type.
                EventBus.getDefault().post("refresConsignee");
                // The shopping cart and the details screen each get their plain string, which
                // sends them on to settle.
                if (type.equals("shopCar")) {
                    EventBus.getDefault().post("addConsigneeShopCar");
                } else if (type.equals("details")) {
                    EventBus.getDefault().post("addConsigneeDetails");
                }
                // The screen closes only on success.
                closeActivity();
                ToastUtils.showToast(AddAddressActivity.this, "添加新联系人成功");
            }

            @Override
            public void onError(int status, String errorMessage) {

            }
        });
    }

    //  查询地址列表  用于显示区域选择控件使用
    private void getAddressList() {
        RequestManager.getAddressList(new CommonCallback<AddressListResult>() {
            @Override
            public void onSuccess(AddressListResult addressListResult) {
                // The region list is turned into JSON and parsed back with Gson to get AddressBean
                // objects.
                String json = GsonBuild.getInstance().buildGson().toJson(addressListResult.getRegion().toArray());
                addressBeans = GsonBuild.getInstance().buildGson().fromJson(json, new TypeToken<List<AddressBean>>() {
                }.getType());
                // Replaces the picker built in initData with one that has the loaded data and
                // reattaches the stored callback.
                areaPickerView = new AreaPickerView(AddAddressActivity.this, R.style.Dialog, addressBeans);
                areaPickerView.setAreaPickerViewCallback(areaPickerViewCallback);
            }

            @Override
            public void onError(int status, String errorMessage) {
                // On failure the error is only logged, and the picker keeps the data it was built
                // with.
                Log.e("AddAddress: ", "查询地址请求错误 " + errorMessage);
            }
        });
    }
}
