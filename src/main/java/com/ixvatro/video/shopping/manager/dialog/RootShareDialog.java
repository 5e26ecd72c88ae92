/*
 * A share dialog anchored to the bottom of the screen. A caller fills the share fields through one
 * of the showdiloag overloads, which then shows the dialog. A tap on the QQ, WeChat or Moments row
 * first sends a statistic chosen by type, then starts the share through ShareUtils, then
 * dismisses. onCreate finds the host Activity, sizes the window and registers with EventBus. When
 * the QQ row lacks storage permission, the dialog requests it and opens a PrivacyMsgDialog
 * explanation; the "onRequestPermissionsResult" String event later closes that explanation, and
 * onDismiss or onGetMessage drops the registration.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.share.ShareUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class RootShareDialog extends Dialog {

    public static String TAG = "ShareDialog";

    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.rl_share_qq)
    RelativeLayout rlShareQq;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.rl_share_wechat)
    RelativeLayout rlShareWechat;
    @BindView(R.id.iv_moment)
    ImageView ivMoment;
    @BindView(R.id.rl_share_wechat_moment)
    RelativeLayout rlShareWechatMoment;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    private View rootview;
    private Context context;
    private Activity activity;
    /**
     * Every share field starts empty and each setter prefixes its value with "", so the fields are
     * never null: a null argument becomes the four-character text "null".
     */
    private String shraeImageUrl = "";
    private String shareTitle = "";
    private String shareInfo = "";
    private String shareUrl = "";
    private String productId = "";
    /**
     * Selects the statistics request in apiStatistics, and when it is left empty no request is
     * sent. The four-argument showdiloag leaves type, productId and suppId untouched, so values
     * from an earlier call on the same instance remain.
     */
    private String type = "";
    private String suppId = "";
    /**
     * Created at the end of onCreate and read on dismiss and on the permission event, so both of
     * those rely on onCreate having run.
     */
    private PrivacyMsgDialog privacyMsgDialog;

    /**
     * Reports the share outcome as a toast on activity: success, the throwable's message on error,
     * or cancel. onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToast(activity, throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(activity, "分享取消");
        }
    };

    public RootShareDialog(Context context) {
        super(context, R.style.RootDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_share, null);
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        // activity stays null unless the context is or wraps an Activity. The display lookup, the
        // toasts and the share calls all use it.
        Context base = context;
        // Activity is itself a ContextWrapper, so testing for Activity first stops the walk there
        // instead of unwrapping past it. A chain with no Activity ends the loop on a plain
        // Context.
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            activity = (Activity) base;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        int height = display.getHeight();

        Window window = getWindow();
        // Bottom gravity with full width and content height places the dialog as a strip along the
        // screen's lower edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Registered here on the first show(); onStart registers again on later shows.
        // onGetMessage needs this registration to receive events.
        EventBus.getDefault().register(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e(TAG, "onDismiss: ");
                // While the permission explanation is still open, the registration is kept so that
                // onGetMessage can close the explanation, and onGetMessage then unregisters.
                if (!privacyMsgDialog.isShowing()) {
                    EventBus.getDefault().unregister(RootShareDialog.this);
                }
            }
        });

        privacyMsgDialog = new PrivacyMsgDialog(activity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Dialog.show runs onCreate before onStart, so on the first show the registration from
        // onCreate already exists. This check avoids registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 检查QQ分享权限
     */
    private void checkPermission() {
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // With both storage permissions granted, the QQ share starts at once. Otherwise the
        // request goes out with code 0, the explanation opens on top, and this call starts no
        // share.
        if (EasyPermissions.hasPermissions(context, perms)) {
            ShareUtils.shareQQ(activity, shareUrl, shareTitle, shraeImageUrl, shareInfo, shareListener);
        } else {
            EasyPermissions.requestPermissions(
                    activity, "为便于您QQ分享,我们会申请获取你的设备存储权限", 0, perms);
            privacyMsgDialog.show();
            privacyMsgDialog.setText("访问相册、媒体内容、文件权限的使用说明", "实现 QQ、微信、朋友圈等渠道的信息分享功能。");
        }
    }

    @OnClick({R.id.rl_share_qq, R.id.rl_share_wechat, R.id.rl_share_wechat_moment})
    public void onViewClicked(View view) {
        // The statistic is sent for every channel before the share. The dialog is then dismissed
        // on all three paths, including the QQ path that only requested permission.
        apiStatistics();
        switch (view.getId()) {
            case R.id.rl_share_qq:
                checkPermission();
                break;
            case R.id.rl_share_wechat:
                ShareUtils.shareWeChat(activity, shareUrl, shareTitle, shraeImageUrl, shareInfo, shareListener);
                break;
            case R.id.rl_share_wechat_moment:
                ShareUtils.shareWeChatCircle(activity, shareUrl, shareTitle, shraeImageUrl, shareInfo, shareListener);
                break;
        }
        dismiss();
    }

    public void showdiloag(String title, String content, String url, String ShareUrl) {
        // Replaces only the four content fields.
        shareInfo = "" + content;
        shareTitle = "" + title;
        shraeImageUrl = "" + url;
        shareUrl = "" + ShareUrl;

        showDialog();
    }

    /**
     * 一键分享店铺
     *
     * @param title
     * @param content
     * @param url
     * @param ShareUrl
     */
    public void showdiloag(String title, String content, String url, String ShareUrl,
                           String shopId, String mType) {
        // Stores shopId in productId, which the "ShareShopInfo" statistic sends.
        shareInfo = "" + content;
        shareTitle = "" + title;
        shraeImageUrl = "" + url;
        shareUrl = "" + ShareUrl;
        productId = "" + shopId;
        type = "" + mType;
        showDialog();
    }

    // 商品分享
    public void showdiloag(String title, String content, String url, String ShareUrl,
                           String suppid, String productId, String type) {
        shareInfo = "" + content;
        shareTitle = "" + title;
        shraeImageUrl = "" + url;
        shareUrl = "" + ShareUrl;
        this.suppId = "" + suppid;
        this.productId = "" + productId;
        this.type = "" + type;
        showDialog();
    }

    private void showDialog() {
        // Calling an overload while the dialog is visible just replaces the fields, without
        // showing it again.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 统计
     */
    private void apiStatistics() {
        // Each case sends one request whose callbacks do nothing, and an unknown or empty type
        // sends nothing. "liveShare" passes suppId as its only id.
        switch (type) {
            case "normalProduct":
                RequestManager.goodsShare(TransfUtil.getUserId(), suppId, productId, new CommonCallback<LiveShoppingResult>() {
                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onSuccess(LiveShoppingResult data) {

                    }
                });
                break;
            case "bxsProduct":
                RequestManager.bxsGoodsShare(TransfUtil.getUserId(), suppId, productId, new CommonCallback<LiveShoppingResult>() {
                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onSuccess(LiveShoppingResult data) {

                    }
                });
                break;
            case "liveShare":
                RequestManager.liveShare(TransfUtil.getUserId(), suppId, new CommonCallback<ShopLiveResult>() {
                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onSuccess(ShopLiveResult data) {

                    }
                });
                break;
            case "shareShopLive":
                shareShop();
                break;
            case "ShareShopInfo":
                shareHeartShop();
                break;
        }
    }

    /**
     * 店铺分享 统计
     */
    private void shareShop() {
        // Takes the shop id from the ShopLiveController singleton instead of from this dialog's
        // fields.
        RequestManager.shopShare(TransfUtil.getUserId(), ShopLiveController.getInstance().getShopId(),
                new CommonCallback<ShopLiveResult>() {
                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onSuccess(ShopLiveResult data) {

                    }
                });
    }

    /**
     * 店铺信息分享 统计
     */
    private void shareHeartShop() {
        RequestManager.shopShare(TransfUtil.getUserId(), productId, new CommonCallback<ShopLiveResult>() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(ShopLiveResult data) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        // Every String posted on the default bus reaches this method, but only the exact text
        // "onRequestPermissionsResult" acts. It closes the explanation, and unregisters if the
        // share dialog is already gone.
        if (msg.equals("onRequestPermissionsResult")) {
            privacyMsgDialog.dismiss();
            if (!isShowing()) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
