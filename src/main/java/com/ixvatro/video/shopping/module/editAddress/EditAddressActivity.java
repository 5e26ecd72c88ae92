/*
 * Edits or deletes one saved consignee address passed in as an AddressResult extra. initData
 * copies it into fields and the form, then loads the province/city/district tree from the
 * DaoHelper cache or, when nothing is cached, from the network into the same list the
 * AreaPickerView holds. The picker, the default switch and a map pick in onActivityResult each
 * overwrite the province, city, district and isDefaultAddress fields; after a map pick saveAddress
 * asks the server for matching region ids. Saving checks the phone and calls editConsignee,
 * deleting goes through a confirm dialog, and both post "refresConsignee" on EventBus and close
 * the screen on success.
 */
package com.ixvatro.video.shopping.module.editAddress;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.AddressJson;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.AreaPickerView;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.module.addAddress.entity.AddressListResult;
import com.ixvatro.video.shopping.module.editAddress.entity.AddressBean;
import com.ixvatro.video.shopping.module.editAddress.entity.EditConsignee;
import com.ixvatro.video.shopping.module.editAddress.entity.SaveAddressResult;
import com.ixvatro.video.shopping.module.mapadress.AddressMapUpdateActivity;
import com.ixvatro.video.shopping.module.selectAddress.bean.AddressResult;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.reflect.TypeToken;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:编辑地址
 **/
public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.multi_title)
    RelativeLayout multi_title;
    @BindView(R.id.rl_multi_back)
    RelativeLayout rlMultiBack;//返回按钮
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_consignee_name)
    EditText etConsigneeName;
    @BindView(R.id.et_consignee_phone)
    EditText etConsigneePhone;
    @BindView(R.id.rl_please_select_location)
    RelativeLayout rlPleaseSelectLocation;
    @BindView(R.id.rl_address_select)
    RelativeLayout rlAddressSelect;
    @BindView(R.id.tv_consignee_location)
    TextView tvConsigneeLocation;
    @BindView(R.id.et_consignee_info_location)
    EditText etConsigneeInfoLocation;
    @BindView(R.id.sb_switchbutton)
    SwitchButton sbSwitchbutton;
    @BindView(R.id.iv_default_pic_select)
    ImageView ivDefaultPicSelect;
    @BindView(R.id.view_address_default)
    View viewAddressDefault;
    @BindView(R.id.iv_delete_address)
    ImageView ivDeleteAddress;
    @BindView(R.id.rl_address_selected)
    RelativeLayout rlAddressSelected;
    @BindView(R.id.et_consignee_name_card)
    EditText et_consignee_name;
    @BindView(R.id.et_consignee_card)
    EditText et_consignee_phone;
    @BindView(R.id.tv_xx_adaress)
    TextView tv_xx_adaress;
    /**
     * Kept from getIntent so initData can read the AddressResult extra.
     */
    private Intent mIntent;
    AddressResult addressResult;
    AddressJson addressJson;
    private IosAlertDialog myDialog;
    private String userId = "";
    private List<AddressBean> addressBeans = new ArrayList<>();
    private AreaPickerView areaPickerView;
    /**
     * Last indices chosen in the area picker; null until the first pick, and passed back to
     * setSelect so reopening the picker restores the choice.
     */
    private int[] i;

    /**
     * The region fields start as ids from the AddressResult or the picker; after a map pick they
     * hold names until saveAddress succeeds and replaces them with ids.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Only set by a map pick and saveAddress; it is not sent by editConsignee.
     */
    private String town = "";
    private ReverseGeoCodeResult.AddressComponent mAddressComponent;
    /**
     * "1" or "0", sent as defaultAddressFlag when saving.
     */
    private String isDefaultAddress = "";

    private String addressId;
    private String consigneeName;
    private String consigneePhone;
    private String consigneeLocation;
    private String consigneeLocationDetials;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected void initView() {
        // Pads the custom title bar by the status bar height so it sits below the status bar.
        multi_title.setPadding(0, BaseFragment.getStatusBarHeight(this), 0, 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Cached region tree as JSON; null means nothing is cached yet and the list is fetched
        // below.
        addressJson = DaoHelper.getInstance().loadAddress();
        userId = TransfUtil.getUserId();
        mIntent = getIntent();
        // Builds the dialog early so the delete button can reuse it.
        iosAlertDialog();

        // The extra is required: every line below reads from addressResult without a null check.
        addressResult = (AddressResult) mIntent.getSerializableExtra("activity_intent_Tag");
        // For the current default address the marker shows, the switch is hidden and made
        // unclickable, so the default flag cannot be cleared here; otherwise the switch shows
        // unchecked.
        ivDefaultPicSelect.setVisibility(addressResult.isDefault_address() ? View.VISIBLE : View.GONE);
        sbSwitchbutton.setVisibility(addressResult.isDefault_address() ? View.GONE : View.VISIBLE);
        sbSwitchbutton.setChecked(addressResult.isDefault_address());
        sbSwitchbutton.setClickable(!addressResult.isDefault_address());
        isDefaultAddress = addressResult.isDefault_address() ? "1" : "0";
        addressId = addressResult.getAddress_id();

        consigneeName = addressResult.getConsignee();
        consigneePhone = addressResult.getMobile();
        // Names are joined with no separator, while the picker callback joins them with two
        // spaces.
        consigneeLocation = addressResult.getProvinceName() + addressResult.getCityName() + addressResult.getDistrictName();
        consigneeLocationDetials = addressResult.getAddress();
        province = addressResult.getProvince();
        city = addressResult.getCity();
        district = addressResult.getDistrict();

        rlAddressSelect.setVisibility(View.GONE);
        rlAddressSelected.setVisibility(View.VISIBLE);
        etConsigneeName.setText(consigneeName);
        etConsigneePhone.setText(consigneePhone);
        etConsigneeInfoLocation.setText(consigneeLocationDetials);
        tvConsigneeLocation.setText(consigneeLocation);
        et_consignee_name.setText(addressResult.getCross_border_name());
        et_consignee_phone.setText(addressResult.getCross_border_id_card());

        //位置选择器（3级或者2级）
        if (addressJson == null) {
            // Runs asynchronously, so the picker below may be created while addressBeans is still
            // empty.
            getAddressList();
        } else {
            // Replaces addressBeans with a new list before the picker is built, so the picker
            // receives this list.
            addressBeans = GsonBuild.getInstance().buildGson().fromJson(addressJson.getAddressjson(), new TypeToken<List<AddressBean>>() {
            }.getType());
        }
        // The picker gets the current addressBeans reference, so the list must be assigned before
        // this line; a later reassignment would not reach the picker.
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(int... index) {
                i = index;
                rlAddressSelect.setVisibility(View.GONE);
                rlAddressSelected.setVisibility(View.VISIBLE);

                // Three indices fill province, city and district, e.g. {2, 0, 5} takes province 2,
                // its city 0 and that city's district 5; with two indices district keeps its
                // earlier value.
                if (index.length == 3) {
                    province = addressBeans.get(index[0]).getId();
                    city = addressBeans.get(index[0]).getCitys().get(index[1]).getId();
                    district = addressBeans.get(index[0]).getCitys().get(index[1]).getDistricts().get(index[2]).getId();
                    tvConsigneeLocation.setText(addressBeans.get(index[0]).getName() + "  " + addressBeans.get(index[0]).getCitys().get(index[1]).getName()
                            + "  " + addressBeans.get(index[0]).getCitys().get(index[1]).getDistricts().get(index[2]).getName());
                } else {
                    province = addressBeans.get(index[0]).getId();
                    city = addressBeans.get(index[0]).getCitys().get(index[1]).getId();
                    tvConsigneeLocation.setText(addressBeans.get(index[0]).getName() + "  " + addressBeans.get(index[0]).getCitys().get(index[1]).getName());
                }
            }
        });

        //是否为默认地址
        sbSwitchbutton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only user toggles reach this; the switch is unclickable for an existing default
                // address, so isDefaultAddress stays "1" there.
                if (isChecked) {
                    isDefaultAddress = "1";
                } else {
                    isDefaultAddress = "0";
                }
            }
        });
    }

    @OnClick({R.id.rl_multi_back, R.id.tv_save_address, R.id.rl_please_select_location, R.id.iv_delete_address,
            R.id.rl_dw, R.id.rl_dw_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dw:
            case R.id.rl_dw_two:
                setIntentForResultClass(AddressMapUpdateActivity.class);
                break;
            case R.id.rl_multi_back:
                closeActivity();
                break;
            //编辑地址并保存
            case R.id.tv_save_address:
                // Only the phone number is validated; name and detailed address are sent as typed.
                if (ZhengzeUtils.isMobile(etConsigneePhone.getText().toString())) {
                    // Region values come from the fields, so a save before saveAddress returns
                    // sends names instead of ids.
                    editConsignee(userId, addressId, province, city, district, etConsigneeInfoLocation.getText().toString(),
                            etConsigneeName.getText().toString(), etConsigneePhone.getText().toString(), isDefaultAddress);
                } else {
                    ToastUtils.showToast(this, "手机号不合法");
                }
                break;
            case R.id.rl_please_select_location:
                // i is null until the picker has been used once.
                areaPickerView.setSelect(i);
                areaPickerView.show();
                break;
            case R.id.iv_delete_address:
                // The dialog is reused and reconfigured on every tap of the delete icon.
                myDialog.setGone().setMsg("是否删除该地址？").setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes right away, before the delete request answers.
                        delConsignee(userId, addressId);
                        myDialog.dismiss();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 10001; any other result, including a
        // cancel, is ignored.
        if (requestCode == 10001 && resultCode == 10001) {
            // data is read without a null check once both codes match.
            PoiInfo mPoinfo = data.getParcelableExtra("result");
            ReverseGeoCodeResult.AddressComponent mAddressComponent = data.getParcelableExtra("cityResult");
            // Only mPoinfo is checked; mAddressComponent is used as non-null inside.
            if (mPoinfo != null) {
                city = mAddressComponent.city;
                province = mAddressComponent.province;
                district = mAddressComponent.district;
                town = mAddressComponent.town;
                tvConsigneeLocation.setText(mAddressComponent.province + mAddressComponent.city + mAddressComponent.district);
                // The detail field becomes the point's address followed by its name.
                etConsigneeInfoLocation.setText(mPoinfo.getAddress() + mPoinfo.getName());
                // Sends the picked names to the server to get region ids for the fields.
                saveAddress();
            }
        }

    }

    private void saveAddress() {
        // Arguments go in the order city, district, province, town, not the order of the fields.
        RequestManager.saveAddress(city, district, province, town, new CommonCallback<SaveAddressResult>() {
            @Override
            public void onSuccess(SaveAddressResult data) {
                // On success the fields hold server ids; on error they keep the picked names.
                province = data.getProvinceId();
                city = data.getCityId();
                district = data.getDistrictId();
                town = data.getTownshipId();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 编辑地址并保存
     *
     * @param userId             用户ID
     * @param addressId          地址ID
     * @param province           省
     * @param city               市
     * @param district           区
     * @param address            详细地址null
     * @param consignee          收货人null
     * @param mobile             联系电话null
     * @param defaultAddressFlag 是否默认null 1-是，0-否
     */
    private void editConsignee(String userId, String addressId, String province, String city, String district,
                               String address, String consignee, String mobile, String defaultAddressFlag) {
        // The two cross-border fields (name and ID card) are read here at call time, not passed
        // in.
        RequestManager.editConsignee(userId, addressId, province, city, district, address, consignee, mobile, defaultAddressFlag,
                et_consignee_name.getText().toString(), et_consignee_phone.getText().toString(),
                new CommonCallback<EditConsignee>() {
                    @Override
                    public void onSuccess(EditConsignee result) {
                        // A plain String event; receivers must match this exact text to refresh.
                        EventBus.getDefault().post("refresConsignee");
                        // The screen closes before the toast, so the toast uses the activity as
                        // its context while finishing.
                        closeActivity();
                        ToastUtils.getInstanc(EditAddressActivity.this).showToast("编辑地址成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.getInstanc(EditAddressActivity.this).showToast(msg);
                    }
                });
    }

    /**
     * 删除收货地址
     *
     * @param userId  用户ID
     * @param address 地址ID
     */
    private void delConsignee(String userId, String address) {
        RequestManager.delConsignee(userId, address, new CommonCallback<EditConsignee>() {
            @Override
            public void onSuccess(EditConsignee result) {
                EventBus.getDefault().post("refresConsignee");
                closeActivity();
                // The success text is followed by the server's info string.
                ToastUtils.getInstanc(EditAddressActivity.this).showToast("删除地址成功" + result.getInfo());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(EditAddressActivity.this).showToast(msg);
            }
        });
    }

    private void getAddressList() {
        RequestManager.getAddressList(new CommonCallback<AddressListResult>() {
            @Override
            public void onSuccess(AddressListResult result) {
                // Round-trips the region list through JSON so Gson rebuilds it as AddressBean
                // objects.
                String json = GsonBuild.getInstance().buildGson().toJson(result.getRegion().toArray());
                // Filled in place: the area picker keeps this same list.
                addressBeans.addAll(GsonBuild.getInstance().buildGson().<List<AddressBean>>fromJson(json, new TypeToken<List<AddressBean>>() {
                }.getType()));
            }

            @Override
            public void onError(int code, String msg) {
                // Failure is only logged; the picker keeps an empty list and cannot offer regions.
                Log.e("ldj: ", "查询地址请求错误 " + msg);
            }
        });
    }

    private void iosAlertDialog() {
        // builder() returns the dialog ready to be configured by the delete button handler.
        myDialog = new IosAlertDialog(this).builder();
    }
}
