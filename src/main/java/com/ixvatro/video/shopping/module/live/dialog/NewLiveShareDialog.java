/*
 * Shows a centered share dialog for a live broadcast. onCreate inflates the layout, binds its
 * views through ButterKnife, widens the window and calls loadInfo, which fills a poster card from
 * SbgShareInfo and draws a QR code onto it. Taps reach onViewClicked: the share buttons pass the
 * share URL, title, picture and text to ShareUtils for WeChat, WeChat Moments or QQ and then
 * dismiss, and shareListener toasts the outcome. The save button goes through EasyPermissions. If
 * storage access is already granted, the card view rlSaveShareInfo is rendered to a bitmap and
 * saved to the gallery; otherwise a request is made and onPermissionsGranted or
 * onPermissionsDenied finishes the flow.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.share.ShareUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ImageDisposeUtils;
import com.ixvatro.video.shopping.manager.utils.QRCodeUtil;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.live.entity.SbgShareInfo;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 直播分享弹窗
 */
public class NewLiveShareDialog extends Dialog implements EasyPermissions.PermissionCallbacks {

    /**
     * EasyPermissions.requestPermissions takes this as the Activity that shows the system prompt,
     * and it is also the context for Glide loads, share calls and toasts.
     */
    private Activity mContext;
    /**
     * Inflated with a null parent, so the root's own layout_* attributes from XML are not applied;
     * the window size set in onCreate governs instead.
     */
    private View rootview;
    /**
     * loadInfo calls getPoster() on this outside its null-guarded branch, so both it and its
     * poster must be non-null by the time the dialog is shown.
     */
    private SbgShareInfo shareInfo;

    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.rl_share_wechat)
    RelativeLayout rlShareWechat;
    @BindView(R.id.iv_moment)
    ImageView ivMoment;
    @BindView(R.id.rl_share_wechat_moment)
    RelativeLayout rlShareWechatMoment;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.rl_share_qq)
    RelativeLayout rlShareQq;
    @BindView(R.id.rl_find_share)
    RelativeLayout rlFindShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_save_layout)
    ImageView ivSaveLayout;
    @BindView(R.id.iv_find_info_code)
    ImageView ivFindInfoCode;
    @BindView(R.id.iv_shop_info)
    ImageView ivShopInfo;
    @BindView(R.id.rl_save_share_info)
    RelativeLayout rlSaveShareInfo;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.rl_iv_shop_logo)
    RelativeLayout rlIvShopLogo;
    @BindView(R.id.tv_share_live_content)
    TextView tvShareLiveContent;
    @BindView(R.id.rl_live_new_yg)
    RelativeLayout rlLiveNewYg;
    @BindView(R.id.tv_live_open_start_time)
    TextView tvLiveOpenStartTime;
    @BindView(R.id.iv_zw_live_logo)
    ImageView ivZwLiveLogo;
    @BindView(R.id.iv_longclick_scan)
    ImageView ivLongclickScan;

    /**
     * Only stores the arguments; bound views exist only after onCreate, so nothing may touch them
     * before the dialog is shown.
     */
    public NewLiveShareDialog(@NonNull Activity context, SbgShareInfo shareInfo) {
        super(context, R.style.ShareDialogCentre);
        this.mContext = context;
        this.shareInfo = shareInfo;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_new_live_share, null);

        // Binding against rootview rather than the dialog lets the lookups run before
        // setContentView, and it must precede loadInfo, which reads the bound fields.
        ButterKnife.bind(this, rootview);
        setContentView(rootview);


        final Window window = getWindow();
        // Stretches the window to full screen width while its height follows the content.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);

        loadInfo();
    }

    /**
     * Picks one of two poster layouts. A non-empty big.noticePoster is shown in the tall 242×324
     * dp frame; otherwise poster.getPoster() goes into the wide 265×184 dp frame. Title, start
     * time, description and shop logo are filled only when big exists, so without it they keep
     * their layout defaults.
     */
    private void loadInfo() {
        rlFindShare.setVisibility(View.VISIBLE);
        iv2.setVisibility(View.GONE);
        if (shareInfo != null && shareInfo.getPoster() != null && shareInfo.getPoster().getBig() != null
                && !TextUtils.isEmpty(shareInfo.getPoster().getBig().getNoticePoster())) {
            GlideUtils.loadSizeImage(mContext, shareInfo.getPoster().getBig().getNoticePoster(), ivShopInfo);
            setViewHeight();
        } else {
            GlideUtils.loadSizeImage(mContext, shareInfo.getPoster().getPoster(), ivShopInfo);
            setSmallViewHeight();
        }
        if (shareInfo.getPoster().getBig() != null) {
            tvShareTitle.setText(shareInfo.getPoster().getBig().getScheduleTheme());

            tvLiveOpenStartTime.setText(shareInfo.getPoster().getBig().getStartTime());
            tvShareLiveContent.setText(shareInfo.getPoster().getBig().getDescribes());

            GlideUtils.loadCircleImage(mContext, shareInfo.getPoster().getBig().getShopLogo(), ivShopLogo);
        }
        // The decoded mipmap is passed to QRCodeUtil with the QR payload and a 97 dp size
        // converted to pixels, and the result replaces the image in ivFindInfoCode.
        Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.img_live_sb);

        ivFindInfoCode.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(shareInfo.getPoster().getQRCode(), ScreenUtils.dp2px(mContext, 97),logo));
    }

    /**
     * Edits the existing LayoutParams objects in place without calling requestLayout. This takes
     * effect because loadInfo runs from onCreate, before the first layout pass. shareParams2 and
     * shareParams3 are the same ivShopInfo object, so it gets both width and height, while the
     * card rlSaveShareInfo only gets a width.
     */
    private void setViewHeight() {
        ViewGroup.LayoutParams shareParams = rlSaveShareInfo.getLayoutParams();
        shareParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 242));

        ViewGroup.LayoutParams shareParams2 = ivShopInfo.getLayoutParams();
        shareParams2.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 242));

        ViewGroup.LayoutParams shareParams3 = ivShopInfo.getLayoutParams();
        shareParams3.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 324));
    }

    /**
     * Same steps as setViewHeight, but with the wider, shorter 265×184 dp frame used when there is
     * no notice poster.
     */
    private void setSmallViewHeight() {
        ViewGroup.LayoutParams shareParams = rlSaveShareInfo.getLayoutParams();
        shareParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 265));

        ViewGroup.LayoutParams shareParams2 = ivShopInfo.getLayoutParams();
        shareParams2.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 265));

        ViewGroup.LayoutParams shareParams3 = ivShopInfo.getLayoutParams();
        shareParams3.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 184));
    }

    /**
     * Each share case dismisses right after handing off to ShareUtils; shareListener later toasts
     * through mContext, which outlives the dialog. ll_share and rl_find_share are wired to this
     * method but match no case, so taps on them do nothing.
     */
    @OnClick({R.id.rl_share_wechat, R.id.rl_share_wechat_moment, R.id.rl_share_qq,
            R.id.rl_dismiss, R.id.iv_save_layout, R.id.ll_share, R.id.rl_find_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_share_wechat:
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChat(mContext, shareInfo.getUrl(), shareInfo.getShareTitle(),
                            shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    dismiss();
                }
                break;
            case R.id.rl_share_wechat_moment:
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChatCircle(mContext, shareInfo.getUrl(), shareInfo.getShareTitle(),
                            shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    dismiss();
                }
                break;
            case R.id.rl_share_qq:
                if (mContext instanceof Activity) {
                    ShareUtils.shareQQ(mContext, shareInfo.getUrl(), shareInfo.getShareTitle(),
                            shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    dismiss();
                }
                break;
            case R.id.rl_dismiss:
                dismiss();
                break;
            case R.id.iv_save_layout:
                initLocationPermission();
                break;
        }
    }

    /**
     * If both storage permissions are already held, saves at once. Otherwise it asks through
     * EasyPermissions with request code 0, and the outcome reaches onPermissionsGranted or
     * onPermissionsDenied only if the host Activity forwards its permission result to this
     * dialog's onRequestPermissionsResult.
     */
    private void initLocationPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            // 申请必要权限
            EasyPermissions.requestPermissions(mContext, "保存图片,请授权!", 0, perms);
        } else {
            // Hides the save button, then getViewBitmap renders rlSaveShareInfo and the dialog
            // closes once the save call returns.
            ivSaveLayout.setVisibility(View.GONE);
            Date now = new Date();
            // Builds an HHmmssSSS stamp. At 14:05:09.042, copyname is 140509042, so the saved
            // image is named findShares140509042.
            String copyname = String.format("%tH", now) + String.format("%tM", now) + String.format("%tS", now) + String.format("%tL", now);
            ImageDisposeUtils.saveBmp2Gallery(mContext, ImageDisposeUtils.getViewBitmap(rlSaveShareInfo), "findShares" + copyname);
            dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw results to EasyPermissions, which sorts them into granted and denied lists
        // and calls back on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats the save path from initLocationPermission for the case where access was just
        // granted.
        ivSaveLayout.setVisibility(View.GONE);
        Date now = new Date();
        String copyname = String.format("%tH", now) + String.format("%tM", now) + String.format("%tS", now) + String.format("%tL", now);
        ImageDisposeUtils.saveBmp2Gallery(mContext, ImageDisposeUtils.getViewBitmap(rlSaveShareInfo), "findShares" + copyname);
        dismiss();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial closes the dialog without saving; the user has to open it and tap save again
        // to retry.
        Log.e("出现吧神龙: ", "权限失败" );
        dismiss();
    }

    /**
     * Created with the dialog and passed to every share call. Its callbacks only log and toast,
     * and onStart is left empty.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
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
