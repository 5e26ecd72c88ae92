/*
 * Shows a centred invite card with a QR code for the URL passed in and the user's invite code, and
 * lets the user share a snapshot of that card to QQ, WeChat or WeChat Moments. The constructor
 * stores the Activity and the URL. onCreate inflates the layout, binds the views, sizes the window
 * and fills the card, with the QR image arriving later through a Glide callback. Each share button
 * captures the card as a bitmap, hands it to ShareLiveHBUtils along with shareListener and
 * dismisses the dialog, and shareListener reports the outcome as a toast. The dialog also receives
 * EasyPermissions callbacks for storage permission results.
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
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class InviteFriendShareDialog extends Dialog implements EasyPermissions.PermissionCallbacks {

    /**
     * Typed as an Activity because the share calls, the permission request and the share toasts
     * all use it, and those toasts can still appear after this dialog is dismissed.
     */
    private Activity mContext;
    /**
     * The text encoded into the QR code; it is read only when the Glide callback fires.
     */
    private String mCodeUrl;


    public InviteFriendShareDialog(Activity context, String codeUrl) {
        super(context, R.style.ShareDialogCentre);
        this.mContext = context;
        this.mCodeUrl = codeUrl;
    }

    private View rootview;

    @BindView(R.id.iv_share_dialog)
    ImageView ivShareDialog;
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
    @BindView(R.id.tv_share_store_yqm)
    TextView tv_share_store_yqm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are not applied; the window
        // size is set below instead.
        rootview = getLayoutInflater().inflate(R.layout.layout_invite_friend, null);
        // Binding against rootview rather than the window works before setContentView, because the
        // view lookups run inside this detached tree.
        ButterKnife.bind(this, rootview);
        setContentView(rootview);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog spans the full screen width, and its height follows the content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);// 点击外边可取消
        // Runs after binding, because initData and setViewHeight write to the bound views.
        loadInfo();
    }

    private void loadInfo() {
        initData();
        setViewHeight();
    }

    private void setViewHeight() {
        ViewGroup.LayoutParams layoutParams = rlInviteShare.getLayoutParams();
        // Takes 480dp, converts it through ScreenUtils.dp2px and passes it to
        // ScreenAdaptationUtils.setValue. The params object is changed in place before the
        // dialog's first layout pass.
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 480));
    }

    private void initData() {
        // Loads the launcher icon as a bitmap only to pass it as the logo argument to
        // QRCodeUtil.createQRCodeWithLogo. Until Glide delivers it, ivShareDialog shows whatever
        // the layout gives it.
        Glide.with(getContext()).asBitmap().load(R.mipmap.ic_launcher)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The size argument is 210 converted by ScreenUtils.dp2px, so the QR image
                        // follows that conversion rather than a fixed pixel count.
                        Bitmap code = QRCodeUtil.createQRCodeWithLogo(mCodeUrl, ScreenUtils.dp2px(getContext(),210), resource);
                        ivShareDialog.setImageBitmap(code);
                    }
                });
        // Sets the invite code text immediately, unlike the QR image, so the code is on the card
        // from the start.
        tv_share_store_yqm.setText("邀请码:" + TransfUtil.getProcode());
    }


    @OnClick({R.id.rl_share_qq, R.id.rl_share_wechat, R.id.rl_share_wechat_moment, R.id.rl_dismiss})
    public void onViewClicked(View view) {
        // Each share branch snapshots rlInviteShare while it is still on screen and then dismisses
        // the dialog. The snapshot therefore contains the QR code only if Glide has already
        // delivered it.
        switch (view.getId()) {
            case R.id.rl_share_qq:
                if (mContext instanceof Activity) {
                    ShareLiveHBUtils.shareQQ(mContext, ImageDisposeUtils.getViewBitmap(rlInviteShare), shareListener);
                    this.dismiss();
                }
                break;
            case R.id.rl_share_wechat:
                if (mContext instanceof Activity) {
                    ShareLiveHBUtils.shareWeChat(mContext, ImageDisposeUtils.getViewBitmap(rlInviteShare), shareListener);
                    this.dismiss();
                }
                break;
            case R.id.rl_share_wechat_moment:
                if (mContext instanceof Activity) {
                    ShareLiveHBUtils.shareWeChatCircle(mContext, ImageDisposeUtils.getViewBitmap(rlInviteShare), shareListener);
                    this.dismiss();
                }
                break;
            case R.id.rl_dismiss:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    private void initLocationPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            this.dismiss();
        } else {
            EasyPermissions.requestPermissions(mContext, "保存图片,请授权!", 0, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //请求码 ，权限，结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Whether permission is granted or denied, the dialog closes the same way.
        this.dismiss();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.e("出现吧神龙: ", "权限失败");
        this.dismiss();
    }

    /**
     * Created by a field initializer, so it exists before onCreate and before any share click can
     * use it. Each callback only logs and shows a toast, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("tag", "分享失败");
            ToastUtils.showToast(mContext, "分享失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(mContext, "分享取消");
        }
    };
}
