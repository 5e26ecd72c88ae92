/*
 * Bottom-anchored share sheet. A showdiloag overload stores the share text, image link and target
 * link, then shows the dialog. Tapping one of the three rows first sends a report chosen by the
 * stored type, then hands the fields to ShareUtils and closes the sheet. The rl_share_qq row
 * checks storage permissions first; permission results fed into onRequestPermissionsResult are
 * routed by EasyPermissions to the granted or denied callbacks here. Every share outcome comes
 * back through one UMShareListener that shows a toast on the resolved activity.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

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

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Share data lives in fields between showdiloag and the tap, and keeps its last values across
 * showings, so each overload overwrites only the fields it takes.
 */
public class ShareDialog extends Dialog implements
        EasyPermissions.PermissionCallbacks {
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
    private Context context;
    private View rootview;
    private Activity activity;

    private String shraeImageUrl = "";
    private String shareTitle = "";
    private String shareInfo = "";
    private String shareUrl = "";
    /**
     * productId, type and suppId are read only when reporting a share; type selects which report
     * apiStatistics sends.
     */
    private String productId = "";
    private String type = "";
    private String suppId = "";

    /**
     * One listener serves all three rows. Its toasts use activity, so they depend on onCreate
     * having found one.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(activity, "分享成功");
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast shows the throwable's own message, so its wording comes from the
            // sharing library.
            ToastUtils.showToast(activity, t.getMessage());
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(activity, "分享取消");
        }
    };


    public ShareDialog(Context context) {
        super(context, R.style.ShopCartDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_share, null);
        ButterKnife.bind(this, rootview);
        setContentView(rootview);
        // activity is only assigned when the context is or wraps an Activity. Every share call and
        // toast passes activity.
        Context base = context;
        // Peels off one wrapper layer per pass, so an Activity inside a ContextThemeWrapper is
        // found on the second pass. The loop stops at the first context that is not a wrapper.
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            activity = (Activity) base;
        }
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getHeight();
        }
        // Pins the sheet to the bottom edge at full width and content height.
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    @OnClick({R.id.rl_share_qq, R.id.rl_share_wechat, R.id.rl_share_wechat_moment})
    public void onViewClicked(View view) {
        // Runs before the share starts, whichever row was tapped, so a share is reported even if
        // the user later cancels it or refuses permission.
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
        // Closes on every tap, including the rl_share_qq path while a permission prompt may still
        // be open. dismiss does not clear the share fields, so a later grant callback still has
        // them.
        dismiss();

    }

    /**
     * QQ sharing asks for external storage read and write. If both are already held, the share
     * starts at once. Otherwise they are requested with request code 0 through the activity found in
     * onCreate.
     */
    private void checkPermission() {
        String[] requestPermission = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Both entries must already be granted; if either is missing, the whole array is
        // requested.
        if (EasyPermissions.hasPermissions(context, requestPermission)) {
            ShareUtils.shareQQ(activity, shareUrl, shareTitle, shraeImageUrl, shareInfo, shareListener);
        } else {
            EasyPermissions.requestPermissions(activity, "为便于您QQ分享,我们会申请获取你的设备存储权限", 0, requestPermission);

        }
    }

    /**
     * A Dialog gets no permission results from the system by itself, so this runs only when the
     * host forwards them. EasyPermissions then calls the two callbacks below on this dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this whenever at least one permission was granted. If only one of the
     * two is granted, the share still starts here and onPermissionsDenied also runs.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ShareUtils.shareQQ(activity, shareUrl, shareTitle, shraeImageUrl, shareInfo, shareListener);
    }

    /**
     * Nothing is shared; the sheet is closed if it is still open.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        dismiss();
    }

    /**
     * Text-only overload that leaves productId, type and suppId as earlier calls set them. The
     * empty-string prefix turns a null argument into the four letters null, so a null info makes
     * shareInfo the text null.
     */
    public void showdiloag(String title, String info, String imageUrl, String url) {
        shareInfo = "" + info;
        shareTitle = "" + title;
        shraeImageUrl = "" + imageUrl;
        shareUrl = "" + url;
        showDialog();
    }

    /**
     * Sets productId and type but not suppId, which keeps its earlier value or the empty default.
     * With type normalProduct, the report then carries that suppId.
     */
    public void showdiloag(String title, String info, String imageUrl, String url, String productId, String type) {
        shareInfo = "" + info;
        shareTitle = "" + title;
        shraeImageUrl = "" + imageUrl;
        shareUrl = "" + url;
        this.productId = "" + productId;
        this.type = "" + type;
        showDialog();
    }

    public void showdiloag(String title, String info, String imageUrl, String url, String suppId, String productId, String type) {
        shareInfo = "" + info;
        shareTitle = "" + title;
        shraeImageUrl = "" + imageUrl;
        shareUrl = "" + url;
        this.suppId = "" + suppId;
        this.productId = "" + productId;
        this.type = "" + type;
        showDialog();
    }

    /**
     * Skips show when the dialog is already visible, so a repeated showdiloag only refreshes the
     * fields.
     */
    private void showDialog(){
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Sends at most one report, chosen by exact match on type. Neither callback acts on the reply,
     * so the result has no effect on the share.
     */
    private void apiStatistics() {
        switch (type) {
            case "normalProduct"://常规商品
                RequestManager.goodsShare(TransfUtil.getUserId(), suppId, productId,
                        new CommonCallback<LiveShoppingResult>() {
                            @Override
                            public void onError(int errorCode, String msg) {

                            }

                            @Override
                            public void onSuccess(LiveShoppingResult result) {

                            }
                        });
                break;
            case "bxsProduct"://bxs商品
                RequestManager.bxsGoodsShare(TransfUtil.getUserId(), suppId, productId,
                        new CommonCallback<LiveShoppingResult>() {
                            @Override
                            public void onError(int errorCode, String msg) {

                            }

                            @Override
                            public void onSuccess(LiveShoppingResult result) {

                            }
                        });
                break;
            case "liveShare":
                RequestManager.liveShare(TransfUtil.getUserId(), suppId, new CommonCallback<ShopLiveResult>() {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onSuccess(ShopLiveResult result) {

                    }
                });
                break;
            case "shareShopLive":
                shareShop();
                break;
            case "ShareShopInfo":
                shareHeartShop();//分享店铺
                break;

            // An empty or unknown type, which is the state when only the four-argument overload
            // has run, sends nothing.
            default:

                break;
        }
    }

    /**
     * Reports the shop id held by ShopLiveController, not any id passed to showdiloag.
     */
    private void shareShop() {
        RequestManager.shopShare(TransfUtil.getUserId(), ShopLiveController.getInstance().getShopId(),
                new CommonCallback<ShopLiveResult>() {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onSuccess(ShopLiveResult result) {

                    }
                });
    }

    /**
     * Same shopShare request as above, but productId is sent in the shop id position.
     */
    private void shareHeartShop() {
        RequestManager.shopShare(TransfUtil.getUserId(), productId,
                new CommonCallback<ShopLiveResult>() {
                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onSuccess(ShopLiveResult result) {

                    }
                });

    }
}
