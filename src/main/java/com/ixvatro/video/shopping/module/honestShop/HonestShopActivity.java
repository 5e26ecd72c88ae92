/*
 * Shows a shop's credentials page. A shop id from the launching intent goes to RequestManager, and
 * the result fills the header, the service phone row, a business licence image and a list of other
 * certificates; each optional section is made visible only when its data is present. Tapping the
 * phone number opens a yes/no dialog. Confirming checks CALL_PHONE through EasyPermissions, then
 * either dials at once or asks for the permission and dials from the grant callback. Tapping an
 * image opens SeePictureActivity with a list of image addresses and a start index. The click
 * handlers read honestShop, callPhone and listYyZz, which only loadInfo fills, so they depend on
 * the fetch having succeeded.
 */
package com.ixvatro.video.shopping.module.honestShop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.ixvatro.video.shopping.module.honestShop.adapter.ShopOtherZzAdapter;
import com.ixvatro.video.shopping.module.honestShop.entity.HonestShopResult;
import com.ixvatro.video.shopping.module.shoppingDetails.SeePictureActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class HonestShopActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_honest_shop_icon)
    CircleImageView ivHonestShopIcon;
    @BindView(R.id.tv_hones_shop_name)
    TextView tvHonesShopName;
    @BindView(R.id.tv_hones_shop_desc)
    TextView tvHonesShopDesc;
    @BindView(R.id.iv_honest_shop_info)
    ImageView ivHonestShopInfo;
    @BindView(R.id.tv_shop_infos)
    TextView tvShopInfos;
    @BindView(R.id.iv_honest_shop_tel)
    ImageView ivHonestShopTel;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_shop_yy_zz)
    TextView tvShopYyZz;
    @BindView(R.id.iv_shop_yy_zz)
    ImageView ivShopYyZz;
    @BindView(R.id.rl_shop_yy_zz)
    RelativeLayout rlShopYyZz;
    @BindView(R.id.tv_shop_other_zz)
    TextView tvShopOtherZz;
    @BindView(R.id.rv_other_zz)
    RecyclerView rvOtherZz;
    @BindView(R.id.rl_shop_other_zz)
    RelativeLayout rlShopOtherZz;

    @BindView(R.id.rl_call_phone)
    RelativeLayout rl_call_phone;
    private ShopOtherZzAdapter shopOtherZzAdapter;
    /**
     * Holds the licence image address as a one-entry list, because the picture viewer takes a list
     * and an index.
     */
    private List<String> listYyZz;
    /**
     * Last fetched result, kept so the phone dialog can show the number.
     */
    private HonestShopResult honestShop;


    @Override
    protected void initView() {
        setTitle("店铺诚信");
        // The dialog is built once here and reused on every tap of the phone number.
        iosAlertDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Created before the request, so that loadInfo has a list to append to when the response
        // arrives.
        listYyZz = new ArrayList<>();
        getHonestShopInfo();
    }

    private void getHonestShopInfo() {
        // The shop id is read from the "activity_intent_Tag" extra and passed on unchanged, even
        // when the extra is absent.
        String shopId = getIntent().getStringExtra("activity_intent_Tag");
        RequestManager.getHonestShop(this, shopId, new CommonCallback<HonestShopResult>() {
            @Override
            public void onSuccess(HonestShopResult honestShopResult) {
                loadInfo(honestShopResult);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void loadInfo(HonestShopResult honestShopResult) {
        honestShop = honestShopResult;
        tvHonesShopName.setText(honestShopResult.getShopName());
        tvHonesShopDesc.setText(honestShopResult.getAddress());
        tvShopInfos.setText(honestShopResult.getShopDesc());
        GlideUtils.loadCircleImage(this, honestShopResult.getShopLogo(), ivHonestShopIcon);
        // The phone row appears only for a non-empty number, and that number is also stored in
        // callPhone for dialling.
        if (!TextUtils.isEmpty(honestShopResult.getServicePhone())) {
            rl_call_phone.setVisibility(View.VISIBLE);
            callPhone = honestShopResult.getServicePhone();
            tvCallPhone.setText("客服电话：" + honestShopResult.getServicePhone());
        }
        // A non-empty licence address is added to listYyZz and shown as a rounded image.
        if (!TextUtils.isEmpty(honestShopResult.getOrgaCodeElec())) {
            listYyZz.add(honestShopResult.getOrgaCodeElec());
            rlShopYyZz.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundCircleImage(this, honestShopResult.getOrgaCodeElec(), ivShopYyZz);
        }
        // The certificate section appears only when the list has at least one entry, and the
        // adapter is given the result's list itself.
        if (honestShopResult.getOtherCert() != null && honestShopResult.getOtherCert().size() > 0) {
            rlShopOtherZz.setVisibility(View.VISIBLE);
            shopOtherZzAdapter = new ShopOtherZzAdapter(this, R.layout.item_other_zz_file, honestShopResult.getOtherCert());
            rvOtherZz.setLayoutManager(new LinearLayoutManagerUtils(this, LinearLayoutManager.VERTICAL, false));
            rvOtherZz.setAdapter(shopOtherZzAdapter);
            shopOtherZzAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on any child view of a row opens the viewer on the whole certificate
                    // list at that row, so the third row starts the viewer at index 2.
                    setSeePictureIntentClass(SeePictureActivity.class, honestShopResult.getOtherCert(), position);
                }
            });
        }
        if (TextUtils.isEmpty(honestShopResult.getServicePhone()) && TextUtils.isEmpty(honestShopResult.getOrgaCodeElec()) && (honestShopResult.getOtherCert() == null || honestShopResult.getOtherCert().size() < 0)) {
            rl_call_phone.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_honest_shop;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }


    /**
     * Only these three views are wired to this handler, and the icon case does nothing.
     */
    @OnClick({R.id.iv_honest_shop_icon, R.id.tv_call_phone, R.id.iv_shop_yy_zz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_honest_shop_icon:
                break;
            case R.id.tv_call_phone:
                // The dialog shows the stored number; "是" checks the permission before closing the
                // dialog, and "否" only closes it.
                myDialog.setGone()
                        .setMsg("" + honestShop.getServicePhone())
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        }).setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPermission();
                        myDialog.dismiss();
                    }
                }).setCancelable(true).show();
                break;

            case R.id.iv_shop_yy_zz:
                // The licence image is the first entry of listYyZz, so the viewer starts at index
                // 0.
                setSeePictureIntentClass(SeePictureActivity.class, listYyZz, 0);
                break;
        }
    }

    /**
     * Stays empty until loadInfo finds a service phone number; CallPhone puts this value after
     * "tel:".
     */
    private String callPhone = "";

    /**
     * ACTION_CALL dials without going through the dialer, which requires CALL_PHONE at runtime.
     * Without the grant the method returns silently instead of starting the intent.
     */
    private void CallPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callPhone));
        if (ActivityCompat.checkSelfPermission(HonestShopActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private IosAlertDialog myDialog;

    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(this).builder();
    }

    /**
     * CALL_PHONE is the only permission requested, with request code 0 and a rationale that
     * EasyPermissions can show to the user.
     */
    private void checkPermission() {
        String[] perms = {
                Manifest.permission.CALL_PHONE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            CallPhone();
        } else {
            EasyPermissions.requestPermissions(this, "拨打客服电话,请授权!", 0, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to EasyPermissions is what leads to onPermissionsGranted or
        // onPermissionsDenied being called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked, because CALL_PHONE is the only permission this screen
        // asks for.
        CallPhone();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
