/*
 * Shows a centred share card for a product or shop. After onCreate binds the views, loadInfo fills
 * the text from a ShareProductBean and asynchronously loads the product image and a QR code of the
 * share URL with the shop logo in its centre. Tapping the WeChat, Moments or QQ row first sends a
 * statistics request chosen by the type string, then starts the share through ShareUtils with
 * shareListener reporting the outcome, and closes the dialog. The save button checks storage
 * permissions and, once they are granted now or later through the EasyPermissions callbacks, draws
 * rl_save_share_info to a bitmap, saves it to the gallery and closes.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.share.ShareUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ImageDisposeUtils;
import com.ixvatro.video.shopping.manager.utils.QRCodeUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShareProductBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so EasyPermissions can report the outcome of the storage
 * permission request back to this dialog.
 */
public class ProductShareDialog extends Dialog implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rl_save_share_info)
    RelativeLayout rl_save_share_info;
    @BindView(R.id.iv_save_layout)
    ImageView ivSaveLayout;
    @BindView(R.id.img_product_bg)
    ImageView imgProductBg;
    @BindView(R.id.img_product_price)
    TextView imgProductPrice;
    @BindView(R.id.tb_product_desc)
    TextView tb_product_desc;
    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;
    @BindView(R.id.rl_dismiss)
    RelativeLayout rlDismiss;
    @BindView(R.id.tv_action_dizb)
    TextView tv_action_dizb;
    @BindView(R.id.ll_action_dizb)
    LinearLayout ll_action_dizb;

    /**
     * The hosting Activity. It is used as the context for Glide, ScreenUtils, the share calls,
     * permission checks and toasts, and as the host for the permission request.
     */
    private Activity mContext;
    private View rootview;
    /**
     * Source of every displayed value and of the share URL, title, picture and content. It and its
     * getShareInfo() are dereferenced without null checks, so both must be non-null.
     */
    private ShareProductBean mShareProductBean;
    /**
     * Selects the statistics request that apiStatistics sends: normalProduct, bxsProduct,
     * liveShare, shareShopLive or ShareShopInfo. Any other non-null value sends none.
     */
    private String type;

    public ProductShareDialog(Activity context, ShareProductBean shareProductBean, String type) {
        // The constructor only stores its arguments; every view operation waits for onCreate,
        // where the layout is inflated and bound.
        super(context, R.style.ShareDialogCentre);
        mContext = context;
        mShareProductBean = shareProductBean;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent means the root's own layout_ attributes are not applied;
        // the window attributes set below give the dialog its size instead.
        rootview = getLayoutInflater().inflate(R.layout.layout_product_share, null);
        // Binding must come before loadInfo, which writes straight into the bound fields.
        // ButterKnife.bind(target, view) finds the ids under rootview through
        // ProductShareDialog_ViewBinding.
        ButterKnife.bind(this, rootview);
        setContentView(rootview);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans the full screen width and its height wraps the card. These values take
        // effect only when setAttributes runs two lines below.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        loadInfo();
    }

    private void loadInfo() {
        // The label places getZBDeductionPrice between the two literal characters, so 5 gives 抵5元.
        // The row's visibility on the next line depends on getZBDeductionPriceTwo instead, and the
        // row is GONE when that is zero or below.
        tv_action_dizb.setText("抵" + mShareProductBean.getZBDeductionPrice() + "元");
        ll_action_dizb.setVisibility(mShareProductBean.getZBDeductionPriceTwo() > 0 ? View.VISIBLE : View.GONE);
        // Both this load and the second Glide load below write into imgShopLogo. The second one
        // clears this load before setting the QR code, so the QR code is what the card shows.
        GlideUtils.loadCircleImage(mContext, mShareProductBean.getShopLogo(), imgShopLogo);
        tb_product_desc.setText(mShareProductBean.getProductDesc());
        tvShopName.setText(mShareProductBean.getShopName());

        // TextUtils.isEmpty treats null and "" alike, so a missing level name adds no prefix. With
        // price 99 the text is ¥99; with level VIP it is VIP¥99.
        String memberLevelName = TextUtils.isEmpty(mShareProductBean.getMemberLevelName())?  "" : mShareProductBean.getMemberLevelName();
        imgProductPrice.setText(memberLevelName + "¥" + mShareProductBean.getPrice());
        // The image loads as a raw Bitmap into a SimpleTarget rather than straight into the
        // ImageView, so the card can be resized when the pixels arrive. If the load fails,
        // onResourceReady never runs and the card keeps its layout sizes.
        Glide.with(mContext)
                .asBitmap()
                .load(mShareProductBean.getProductBg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override

                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imgProductBg.setImageBitmap(resource);

                        // The card is 70% of the screen width and the product image is a square of
                        // that side. On a 1080 px screen, 1080 * 0.7 = 756.0, which is cast to 756
                        // px for both the width and the height.
                        double width = ScreenUtils.getScreenWidth(mContext);
                        //view宽度
                        int viewWidth = (int) (width * 0.7);
                        //动态更改背景图大小
                        rl_save_share_info.getLayoutParams().width = viewWidth;
                        imgProductBg.getLayoutParams().width = viewWidth;
                        imgProductBg.getLayoutParams().height = viewWidth;
                    }
                });

        // The shop logo is fetched a second time because QRCodeUtil takes the logo as a Bitmap to
        // draw into the code, not as a URL.
        Glide.with(mContext)
                .asBitmap()
                .load(mShareProductBean.getShopLogo())
                .into(new SimpleTarget<Bitmap>() {
                    @Override

                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 以店铺logo为中心生成分享链接二维码
                        int qr_logo = ScreenUtils.dp2px(mContext, 80);
                        // The size argument is 80 dp converted to pixels by ScreenUtils, so the QR
                        // image scales with screen density. The encoded text is the share URL from
                        // getShareInfo().
                        Bitmap bitmap = QRCodeUtil.createQRCodeWithLogo(mShareProductBean.getShareInfo().getUrl(), qr_logo, resource);
                        Glide.with(mContext).clear(imgShopLogo);
                        imgShopLogo.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * One handler serves all five buttons. The three share branches keep the same order: record
     * the share, start it, then dismiss.
     */
    @OnClick({R.id.rl_share_wechat, R.id.rl_share_wechat_moment, R.id.rl_share_qq, R.id.rl_dismiss, R.id.iv_save_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_share_wechat:
                //统计接口
                apiStatistics();
                if (mContext instanceof Activity) {
                    // The share call receives shareListener, whose toasts use mContext rather than
                    // this dialog's views, so dismissing right after starting the share does not
                    // touch them.
                    ShareUtils.shareWeChat(mContext,
                            mShareProductBean.getShareInfo().getUrl(),
                            mShareProductBean.getShareInfo().getShareTitle(),
                            mShareProductBean.getShareInfo().getPicture(),
                            mShareProductBean.getShareInfo().getContent(),
                            shareListener);
                    dismiss();
                }
                break;
            case R.id.rl_share_wechat_moment:
                apiStatistics();
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChatCircle(mContext,
                            mShareProductBean.getShareInfo().getUrl(),
                            mShareProductBean.getShareInfo().getShareTitle(),
                            mShareProductBean.getShareInfo().getPicture(),
                            mShareProductBean.getShareInfo().getContent(),
                            shareListener);
                    dismiss();
                }
                break;
            case R.id.rl_share_qq:
                apiStatistics();
                if (mContext instanceof Activity) {
                    ShareUtils.shareQQ(mContext,
                            mShareProductBean.getShareInfo().getUrl(),
                            mShareProductBean.getShareInfo().getShareTitle(),
                            mShareProductBean.getShareInfo().getPicture(),
                            mShareProductBean.getShareInfo().getContent(),
                            shareListener);
                    dismiss();
                }
                break;
            case R.id.rl_dismiss:
                dismiss();
                break;
            case R.id.iv_save_layout:
                // Saving goes through the permission check first and may finish later in
                // onPermissionsGranted instead of here.
                initLocationPermission();
                break;
            default:
                break;
        }
    }

    /**
     * Fire-and-forget: every request's callbacks are empty, so a failed or slow statistics call
     * neither blocks nor changes the share that follows. type must be non-null, because a Java
     * switch on a null String throws NullPointerException.
     */
    private void apiStatistics() {
        switch (type) {
            case "normalProduct":
                RequestManager.goodsShare(TransfUtil.getUserId(), mShareProductBean.getShopId(), mShareProductBean.getProductId(), new CommonCallback<LiveShoppingResult>() {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(LiveShoppingResult result) {
                    }
                });
                break;
            case "bxsProduct":
                RequestManager.bxsGoodsShare(TransfUtil.getUserId(), mShareProductBean.getShopId(), mShareProductBean.getProductId(), new CommonCallback<LiveShoppingResult>() {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(LiveShoppingResult result) {
                    }
                });
                break;
            case "liveShare":
                RequestManager.liveShare(TransfUtil.getUserId(), mShareProductBean.getShopId(), new CommonCallback<ShopLiveResult>() {
                    @Override
                    public void onError(int code, String msg) {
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
                shareHeartShop();
                break;
            default:
                break;
        }
    }

    /**
     * Takes the shop id from the ShopLiveController singleton rather than from the bean, so it
     * reports whichever shop that controller holds at the moment.
     */
    private void shareShop() {
        RequestManager.shopShare(TransfUtil.getUserId(), ShopLiveController.getInstance().getShopId(), new CommonCallback<ShopLiveResult>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(ShopLiveResult result) {
            }
        });

    }

    /**
     * Sends the same shopShare request as shareShop, but with the bean's getProductId() as the id
     * argument.
     */
    private void shareHeartShop() {
        RequestManager.shopShare(TransfUtil.getUserId(), mShareProductBean.getProductId(), new CommonCallback<ShopLiveResult>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(ShopLiveResult result) {
            }
        });
    }

    /**
     * Checks both storage permissions. When they are held, the card is saved at once. Otherwise
     * EasyPermissions asks with request code 0, and the answer comes back through
     * onRequestPermissionsResult.
     */
    private void initLocationPermission() {
        //存储卡的读写权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        //判断是否有权限
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // 有权限，保存分享图片
            ivSaveLayout.setVisibility(View.GONE);

            Date date = new Date();
            // The filename suffix is the 24-hour hour, minutes, seconds and milliseconds, each
            // zero padded: 14:05:09.123 gives 140509123, so the file is named findShares140509123.
            String time = String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date);
            // getViewBitmap draws rl_save_share_info as it is laid out right now, so the product
            // image and QR code appear only if their Glide loads have already finished.
            ImageDisposeUtils.saveBmp2Gallery(mContext, ImageDisposeUtils.getViewBitmap(rl_save_share_info), "findShares" + time);
            dismiss();
        } else {
            // 没有权限，进行申请
            EasyPermissions.requestPermissions(mContext, "保存图片,请授权!", 0, perms);
        }
    }

    /**
     * Part of the permission callback interface. It forwards the raw result so EasyPermissions can
     * call onPermissionsGranted or onPermissionsDenied on this dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 把回调交给 EasyPermissions 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Repeats the save steps of initLocationPermission without checking again. requestCode is
     * ignored, since code 0 is the only one this class requests. EasyPermissions calls this when
     * at least one permission was granted, so it can run even if the other was refused.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 同意授权后,接着上次的操作,
        ivSaveLayout.setVisibility(View.GONE);

        Date date = new Date();
        String time = String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date);
        ImageDisposeUtils.saveBmp2Gallery(mContext, ImageDisposeUtils.getViewBitmap(rl_save_share_info), "findShares" + time);
        dismiss();
    }

    /**
     * Closes the dialog on any refusal and does not ask for the permissions again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 授权失败！
        Log.e("出现吧神龙: ", "权限失败");
        // 关闭弹窗
        dismiss();
    }

    /**
     * Assigned when the dialog is constructed. onResult, onError and onCancel each log and show a
     * toast through mContext, and onStart does nothing. The error Throwable is not logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(mContext, "分享成功");
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("tag", "分享失败");
            ToastUtils.showToast(mContext, "分享失败");
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(mContext, "分享取消");
        }
    };
}
