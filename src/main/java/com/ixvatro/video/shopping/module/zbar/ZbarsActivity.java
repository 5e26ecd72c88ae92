/*
 * Runs a full-screen camera scanner that reads codes from live frames or from one picked gallery
 * image, and turns each decoded text into an action. Lifecycle callbacks start the camera in
 * onStart and stop it in onStop, so scanning only runs while the screen is visible.
 * onScanQRCodeSuccess is the single entry for decoded text: it tests keywords in a fixed order and
 * either opens another screen and closes this one, or sends a request and restarts recognition.
 * Picked images come back through onActivityResult and are decoded by the same view, which reports
 * to onScanQRCodeSuccess again.
 */
package com.ixvatro.video.shopping.module.zbar;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.dialog.AddFriendDialog;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.shoppingPush.util.GlideEngine;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LoginUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.newhomepage.bean.LunboResult;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.treasureDetails.TreasureDetailsActivity;
import com.ixvatro.video.shopping.module.zwsjx.ZwSjxActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

public class ZbarsActivity extends BaseActivity implements QRCodeView.Delegate {

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    @BindView(R.id.zbarview)
    ZBarView zbarview;
    @BindView(R.id.capture_container)
    RelativeLayout captureContainer;
    @BindView(R.id.rl_click_back)
    RelativeLayout rlClickBack;
    @BindView(R.id.iv_icon_qrcode)
    ImageView ivIconQrcode;
    @BindView(R.id.rl_icon_qrcode)
    RelativeLayout rlIconQrcode;
    @BindView(R.id.iv_icon_selector_qrcode)
    ImageView ivIconSelectorQrcode;//选照片
    @BindView(R.id.rl_icon_selector_qrcode)
    RelativeLayout rlIconSelectorQrcode;

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_zbars;
    }

    @Override
    protected void initView() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The activity receives scan results and brightness changes as the view's delegate, and
        // BarcodeType.ALL with a null hint map lets it read every supported code type.
        zbarview.setDelegate(this);
        zbarview.setType(BarcodeType.ALL, null);// 识别所有类型的码
    }

    @Override
    protected void initData(Bundle bundle) {
        // Half the screen height in pixels goes through dp2px and becomes the scanner view's top;
        // on a 2000-pixel-high screen, 1000 is passed to dp2px.
        int screenHeightPixels = ScreenUtils.getScreenHeightPixels(this);
        int halfScreenHeight = screenHeightPixels / 2;

        int topOffset = ScreenUtils.dp2px(ZbarsActivity.this, halfScreenHeight);
        zbarview.setTop(topOffset);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera must be open before recognition can start, so startCamera comes first.
        zbarview.startCamera();
        zbarview.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {

        // The camera is released before the superclass stops, so another app can use it while this
        // screen is hidden.
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the view's own decoding resources once the activity ends.
        zbarview.onDestroy();
        super.onDestroy();
    }

    /**
     * 震动
     */
    private void vibrate() {
        // Vibrates for 200 milliseconds as feedback when a scan is rejected or handled without
        // leaving the screen.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Branches are tried in order and the first keyword found wins, so text holding both
        // "agent" and "bxs_id" goes to the detail screen.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.getInstanc(ZbarsActivity.this).showToast("未识别到二维码");
            vibrate();
            // The screen stays open here, so recognition restarts to read the next frame.
            zbarview.startSpot();
        } else {
            Log.e("zbar", "onScanQRCode" + result);
            // The id is everything after "conten=" (7 characters) to the end; if "conten=" is
            // missing, indexOf gives -1 and the substring starts at index 6.
            if (result.indexOf("supplierinvitedownload") != -1) {
                if (LoginUserController.isLogin()) {
                    // When the controller reports a login, the session is checked first; only a
                    // success or an existing login opens the live screen, and the other two
                    // outcomes leave the scanner open.
                    LoginUtil.checkLogin(this, new LoginUtil.LoginCallback() {
                        @Override
                        public void onLoginSuccess(LoginResult loginResult) {
                            setIntentShopClass(ShopLiveActivity.class, result.substring(result.indexOf("conten=") + 7));
                            closeActivity();
                        }

                        @Override
                        public void onLoggedIn() {
                            setIntentShopClass(ShopLiveActivity.class, result.substring(result.indexOf("conten=") + 7));
                            closeActivity();
                        }

                        @Override
                        public void notLoggedIn() {
                        }

                        @Override
                        public void onLoginError(int code, String msg) {
                        }
                    });
                } else {
                    setIntentShopClass(ShopLiveActivity.class, result.substring(result.indexOf("conten=") + 7));
                    closeActivity();
                }
            } else if (result.indexOf("bxs_id") != -1) {

                // The id is the text after "&id=" up to the next "&", so "...&id=42&x=1"
                // passes "42".
                setIntentClass(TreasureDetailsActivity.class, result.substring(result.indexOf("&id=") + 4).split("&")[0]);

                closeActivity();
            } else if (result.indexOf("goods_share") != -1) {    //分享
                // As in the branch above, the tail is cut at the next "&", so "...&id=42&x=1"
                // yields "42".
                JumpShopLiveUtils.intentActivity(this, "", result.substring(result.indexOf("&id=") + 4).split("&")[0]);
                closeActivity();
            } else if (result.indexOf("luckydraw") != -1) { // 添加好友

                // Unlike the other branches, the id after "&fromUserId=" (12 characters) runs to
                // the end of the text and is not cut at "&"; the screen stays open so the friend
                // dialog can show.
                getUserInformation(result.substring(result.indexOf("&fromUserId=") + 12));
                vibrate();
                zbarview.startSpot();

            } else if (result.indexOf("scanType") != -1
                    && result.substring(result.indexOf("scanType=") + 9).split("&")[0].equals("1")) {
                // This branch runs only when the value after "scanType=" up to the next "&" is
                // exactly "1", as in "scanType=1&hdid=7", which passes "7"; the hdid value takes
                // the whole rest of the text.
                setIntentClass(ZwSjxActivity.class, result.substring(result.indexOf("&hdid=") + 6));
                closeActivity();
            } else if (result.indexOf("agent") != -1) {
                // Each value is cut at the next "&". The screen closes without waiting for the
                // request.
                bindMember(result.substring(result.indexOf("utm_conten=") + 11).split("&")[0], result.substring(result.indexOf("user_id=") + 8).split("&")[0]);
                closeActivity();
            } else {
                // Text matching none of the keywords is rejected, and recognition restarts.
                ToastUtils.getInstanc(ZbarsActivity.this).showToast("不合法的地址");

                vibrate();
                zbarview.startSpot();
            }
        }


    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = zbarview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Everything from the hint onward is removed, so any text added after the hint is
                // dropped with it.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zbarview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }


    private void bindMember(String utmconten, String userid) {
        // The success toast ignores the response body, and a failure shows the server's message.
        RequestManager.bindmemberbypartners(utmconten, userid,
                new CommonCallback<LunboResult>() {

                    @Override
                    public void onSuccess(LunboResult result) {
                        ToastUtils.showToast(ZbarsActivity.this,
                                "绑定成功");
                    }

                    @Override
                    public void onError(int code,
                                        String msg) {
                        ToastUtils.showToast(ZbarsActivity.this, msg);
                    }
                });
    }

    private AddFriendDialog mAddFriendDialog;

    /**
     * 获取好友信息
     */
    private void getUserInformation(String fromUserId) {
        // Asks for the scanned user's profile on behalf of the current user; an empty result or an
        // error shows nothing.
        RequestManager.selectUserInfo(
                TransfUtil.getUserId(), fromUserId,
                new CommonCallback<MyResult>() {

                    @Override
                    public void onSuccess(MyResult result) {
                        if (result != null) {

                            // The dialog is created on first use and reused for later scans, and
                            // initDialog fills it with each new profile.
                            if (mAddFriendDialog == null) {
                                mAddFriendDialog = new AddFriendDialog(ZbarsActivity.this);
                            }
                            mAddFriendDialog.initDialog(result);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                });

    }

    @OnClick({R.id.rl_icon_qrcode, R.id.rl_icon_selector_qrcode, R.id.rl_click_back})
    public void onViewClicked(View view) {
        // Clicks on rl_icon_qrcode reach the default case and do nothing.
        switch (view.getId()) {

            case R.id.rl_icon_selector_qrcode://选取图片
                selectCode();
                break;
            case R.id.rl_click_back:
                closeActivity();
                break;
            default:
                break;
        }
    }

    private void selectCode() {
        // Opens the gallery for exactly one image, with the camera allowed, compression on, no
        // cropping and no GIFs; the choice returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan box is shown again whether or not an image was picked.
        zbarview.showScanRect();
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        String picturePath;
                        // On Android Q and later the path comes from getAndroidQToPath, and on
                        // older versions from getPath.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            picturePath = selectList.get(0).getAndroidQToPath();
                        } else {
                            picturePath = "" + selectList.get(0).getPath();
                        }
                        Log.e("ldj: ", "图片选择" + picturePath);

                        // 异步识别，结果回调到 onScanQRCodeSuccess
                        zbarview.decodeQRCode(picturePath);

                    }
                    break;
            }

        }
    }
}
