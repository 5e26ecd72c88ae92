/*
 * Shows a centred dialog with a store's name and a QR code for its code URL, built with the shop
 * logo, and lets the user share a bitmap snapshot of that card to QQ, WeChat or WeChat Moments.
 * onCreate inflates the layout, binds the views through ButterKnife, sizes the window and then
 * fills the card. The logo loads asynchronously, so the QR image appears only after Glide delivers
 * the bitmap. Each share click captures rlInviteShare as a bitmap, passes it with the shared
 * shareListener to ShareLiveHBUtils and closes the dialog, and the listener reports the outcome by
 * toast. The class also forwards runtime permission results to EasyPermissions, and each
 * permission outcome ends by dismissing the dialog.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixvatro.video.shopping.manager.share.ShareLiveHBUtils;
import com.ixvatro.video.shopping.manager.utils.ImageDisposeUtils;
import com.ixvatro.video.shopping.manager.utils.QRCodeUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.inviate.entity.InviteFriendResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 直播分享
 */
public class StorePushShareDialog extends Dialog implements EasyPermissions.PermissionCallbacks {

    /**
     * Bound by ButterKnife in onCreate; receives the QR code bitmap once the logo has loaded.
     */
    @BindView(R.id.iv_share_dialog)
    ImageView ivShareDialog;
    /**
     * Card container whose on-screen contents become the shared bitmap, so anything drawn inside
     * it appears in the shared image; setViewHeight sets its height.
     */
    @BindView(R.id.rl_invite_share)
    RelativeLayout rlInviteShare;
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
    @BindView(R.id.rl_dismiss)
    RelativeLayout rlDismiss;
    /**
     * Inflated layout, kept so ButterKnife can bind against it before it becomes the content view.
     */
    private View rootview;
    /**
     * Host activity; the share utilities and every toast receive it.
     */
    private Activity mContext;
    @BindView(R.id.tv_share_store_name)
    TextView tv_share_store_name;

    /**
     * Supplies the shop name, the logo URL and the code URL encoded into the QR image; initData
     * reads it without a null check, so it must be non-null.
     */
    private InviteFriendResult mInviteShare;

    /**
     * Only stores the host activity and share data; nothing is read from inviteShare until
     * onCreate runs on the first show.
     */
    public StorePushShareDialog(Activity context, InviteFriendResult inviteShare){
        super(context, R.style.ShareDialogCentre);
        this.mContext = context;
        this.mInviteShare = inviteShare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_store_push_share, null);
        // Binding against rootview before setContentView works because the views already exist in
        // the inflated tree; initData and setViewHeight depend on these fields.
        ButterKnife.bind(this,rootview);
        setContentView(rootview);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and
        // takes only the height its content needs.
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        loadInfo();
    }

    private void loadInfo(){
        initData();
        setViewHeight();
    }

    private void setViewHeight() {
        ViewGroup.LayoutParams layoutParam = rlInviteShare.getLayoutParams();
        // The height starts as 480dp converted to pixels and is then passed through the screen
        // adaptation helper; the params object is changed in place.
        layoutParam.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,480));
    }

    private void  initData() {
        tv_share_store_name.setText(mInviteShare.getShopName());

        // The logo is loaded as a Bitmap because QRCodeUtil takes a Bitmap; if the load fails,
        // onResourceReady is not called and the image view keeps what the layout gives it.
        Glide.with(getContext()).asBitmap()
                .load(mInviteShare.getShopLogo())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The QR image is 200dp in pixels, encodes getCodeUrl and receives the
                        // loaded logo bitmap.
                        ivShareDialog.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(mInviteShare.getCodeUrl(), ScreenUtils.dp2px(getContext(),200),resource));
                    }
                });
    }

    /**
     * All four clickable rows route here, and the binding class wires each one through a
     * debouncing listener.
     */
    @OnClick({R.id.rl_share_qq, R.id.rl_share_wechat, R.id.rl_share_wechat_moment,R.id.rl_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dismiss:
                dismiss();
                break;
            case R.id.rl_share_qq:
                if(mContext instanceof Activity){
                    // The snapshot is taken at click time, so it holds whatever the card shows at
                    // that moment; the result arrives later through shareListener.
                    ShareLiveHBUtils.shareQQ(mContext, ImageDisposeUtils.getViewBitmap(rlInviteShare), shareListener);
                    dismiss();
                }
                break;
            case R.id.rl_share_wechat:
                if(mContext instanceof Activity){
                    ShareLiveHBUtils.shareWeChat(mContext, ImageDisposeUtils.getViewBitmap(rlInviteShare), shareListener);
                    dismiss();
                }
                break;
            case R.id.rl_share_wechat_moment:
                if(mContext instanceof Activity){
                    ShareLiveHBUtils.shareWeChatCircle(mContext, ImageDisposeUtils.getViewBitmap(rlInviteShare), shareListener);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Shared by all three share targets; onStart does nothing, and each other callback logs and
     * toasts a success, failure or cancel message through mContext, possibly after the dialog has
     * already closed.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(mContext, "分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("tag", "分享失败");
            ToastUtils.showToast(mContext, "分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(mContext, "分享取消");
        }
    };
    /**
     * 检测读写权限
     */
    private void initLocationPermission() {
        //检测是否有读写的权限
        if (EasyPermissions.hasPermissions(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // If both storage permissions are already held, the dialog just closes; otherwise
            // EasyPermissions asks with request code 0, and the answer arrives through
            // onPermissionsGranted or onPermissionsDenied.
            dismiss();
        } else {
            // 请求权限， 执行到onRequestPermissionsResult
            EasyPermissions.requestPermissions(mContext, "保存图片,请授权!", 0,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 接收检测权限的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //转发动作到EasyPermissions库
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 权限开启了
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granting and denying both end by closing the dialog; neither the request code nor the
        // permission list is examined.
        dismiss();
    }

    /**
     * 权限被拒绝了
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        dismiss();
    }
}
