/*
 * Shows a bottom share sheet for one FindShareInfo item. findShareDia inflates the layout, binds
 * views into the annotated fields, builds the PopupWindow and hands off to initPopupWindow.
 * initPopupWindow dims the host Activity, shows the window and calls loadInfo, which fills in the
 * picture, the title and a QR code of the share URL. Clicks on the four bound targets reach
 * onViewClicked, which either saves a bitmap of the share card to the gallery or passes the item's
 * URL, title, picture and content to ShareUtils with shareListener, then dismisses. Context,
 * anchor view, share info and window are kept in fields so the click handler and listener can use
 * them after showing.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.share.ShareUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ImageDisposeUtils;
import com.ixvatro.video.shopping.manager.utils.QRCodeUtil;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.find.entity.FindShareInfo;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Date;

/**
 * 分享弹窗
 */

public class FindSharePopupWindow {
    /**
     * Anchor view passed to findShareDia; initPopupWindow reads its screen position to place the
     * window.
     */
    private View view;
    private FindShareInfo shareInfo;
    /**
     * Null until the first findShareDia call; while a window is showing, a further findShareDia
     * call returns without opening another.
     */
    private PopupWindow popupWindow;

    /**
     * These view fields are filled by ButterKnife.bind in findShareDia and are null before that,
     * so loadInfo and onViewClicked depend on that call having run.
     */
    @BindView(R.id.iv_find_info_code)
    ImageView ivFindInfoCode;
    @BindView(R.id.iv_save_layout)
    ImageView ivSaveLayout;
    @BindView(R.id.rl_find_share)
    RelativeLayout rlFindShare;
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
    @BindView(R.id.iv_shop_info)
    ImageView ivShopInfo;
    /**
     * Container whose rendered bitmap is written to the gallery when the save image is clicked.
     */
    @BindView(R.id.rl_save_share_info)
    RelativeLayout rlSaveShareInfo;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    /**
     * Used for image loading and toasts, and, only when it is an Activity, for dimming and
     * sharing; other contexts skip those Activity-only steps.
     */
    private Context mContext;

    /**
     * The arguments are stored before binding because initPopupWindow and loadInfo read them from
     * the fields rather than from parameters.
     */
    public void findShareDia(Context context, View view, FindShareInfo shareInfo) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        this.shareInfo = shareInfo;
        this.view = view;
        this.mContext = context;
        // Inflated without a parent, so the popup owns the root; binding must happen before
        // loadInfo touches the bound views.
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_find_share, null);
        ButterKnife.bind(this, contentView);
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        initPopupWindow();
    }

    private void initPopupWindow() {
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PickerAnim);

        // Dims everything behind the popup to 40% alpha; the dismiss listener below sets alpha
        // back to 1 and clears the flag, so the two blocks must stay paired.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 0.4f;
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The y offset is the negative of the anchor's screen top, e.g. an anchor at y = 300 gives
        // showAtLocation(view, BOTTOM|LEFT, 0, -300), while an anchor at the very top gives an
        // offset of 0.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置backgroundAlpha;
                if (mContext instanceof Activity) {
                    WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                    lp.alpha = 1f;
                    ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    ((Activity) mContext).getWindow().setAttributes(lp);
                }
            }
        });
        // Runs after showAtLocation, so the content is filled in while the window is already
        // visible.
        loadInfo();
    }

    private void loadInfo() {
        // Needs a non-null shareInfo; the QR bitmap encodes the same URL that the share buttons
        // send.
        GlideUtils.loadSizeImage(mContext, shareInfo.getPicture(), ivShopInfo);
        tvShareTitle.setText(shareInfo.getShareTitle());
        ivFindInfoCode.setImageBitmap(QRCodeUtil.createQRCode(shareInfo.getUrl()));
    }

    @OnClick({R.id.rl_share_qq, R.id.rl_share_wechat, R.id.rl_share_wechat_moment, R.id.iv_save_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_save_layout:
                //保存布局
                Date date = new Date();
                // Builds a file name suffix from hour, minute, second and millisecond, e.g.
                // 14:05:09.042 gives "140509042" and the file name findShares140509042.
                String hour = String.format("%tH", date);
                String minute = String.format("%tM", date);
                String second = String.format("%tS", date);
                String millisecond = String.format("%tL", date);
                String time = hour + minute + second + millisecond;
                // Captures rlSaveShareInfo as it is rendered at the moment of the click, then
                // closes the sheet.
                ImageDisposeUtils.saveBmp2Gallery(mContext, ImageDisposeUtils.getViewBitmap(rlSaveShareInfo), "findShares" + time);
                popupWindow.dismiss();
                break;
            case R.id.rl_share_qq:
                // Sharing needs an Activity; with any other context the click does nothing and the
                // sheet stays open.
                if (mContext instanceof Activity) {
                    ShareUtils.shareQQ((Activity) mContext, shareInfo.getUrl(), shareInfo.getShareTitle(),
                            shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    popupWindow.dismiss();
                }
                break;
            case R.id.rl_share_wechat:
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChat((Activity) mContext, shareInfo.getUrl(), shareInfo.getShareTitle(),
                            shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    popupWindow.dismiss();
                }
                break;
            case R.id.rl_share_wechat_moment:
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChatCircle((Activity) mContext, shareInfo.getUrl(), shareInfo.getShareTitle(),
                            shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by all three share buttons; each outcome logs and shows a toast through mContext, and
     * onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.d("tag", "分享失败");
            ToastUtils.showToast(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(mContext, "分享取消");
        }
    };
}
