/*
 * Shows a bottom share sheet for a FindShareInfo. findShareDia inflates the layout, binds its
 * views with Butter Knife and builds the PopupWindow; initPopupWindow then configures and shows
 * it, and loadInfo fills the preview card. While the sheet is open the host Activity's window is
 * dimmed, and the dismiss listener undoes that. The three share rows hand the share fields to
 * ShareUtils and close the sheet. The save button renders the preview card to a bitmap, stores it
 * in the gallery and closes the sheet, and shareListener reports each share outcome as a toast.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class PlayBackSharePopupWindow {
    private PopupWindow popupWindow;
    @BindView(R.id.iv_find_info_code)
    ImageView ivFindInfoCode;

    private View view;
    private Context mContext;
    private FindShareInfo shareInfo;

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
    @BindView(R.id.rl_save_share_info)
    RelativeLayout rlSaveShareInfo;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.iv_2)
    ImageView iv2;


    /**
     * Returns early while a previous popup is still showing, so repeated taps don't stack windows.
     * Otherwise it replaces the stored context, anchor view and share info, which the later click
     * handler and shareListener read, and rebinds every field to a freshly inflated layout.
     */
    public void findShareDia(Context context, View view, FindShareInfo shareInfo) {
        if (popupWindow != null && popupWindow.isShowing()) return;
        this.shareInfo = shareInfo;
        this.view = view;
        this.mContext = context;
        RelativeLayout mLayoutPop = (RelativeLayout) LayoutInflater.from(context).inflate
                (R.layout.layout_find_share, null);
        // Binding has to happen before initPopupWindow, because loadInfo writes to the bound views
        // and the click handlers are attached by this call.
        ButterKnife.bind(this, mLayoutPop);
        popupWindow = new PopupWindow(mLayoutPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopupWindow();
    }

    private void initPopupWindow() {
        //点击外部消失
        popupWindow.setFocusable(true);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //进入退出的动画
        popupWindow.setAnimationStyle(R.style.PickerAnim);
        // Dimming applies only when the context is an Activity; with any other context the sheet
        // shows undimmed and the dismiss listener does nothing.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            WindowManager.LayoutParams mLayoutParams = activity.getWindow().getAttributes();
            mLayoutParams.alpha = 0.4f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(mLayoutParams);
        }

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置外部可点击
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
        // 获取控件在屏幕上的坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The y offset is minus the anchor's top on screen, for example -300 for an anchor whose
        // top is at y=300.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);

        // The listener is registered after the sheet is shown, but it still runs on the later
        // dismissal that restores alpha 1 and clears the dim flag.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mContext instanceof Activity) {
                    Activity activity = (Activity) mContext;
                    WindowManager.LayoutParams mLayoutParams = activity.getWindow().getAttributes();
                    mLayoutParams.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(mLayoutParams);
                }
            }
        });

        loadInfo();

    }

    private void loadInfo() {
        // TextUtils.isEmpty treats null as empty. With no picture the whole preview card is hidden
        // and the title, QR image and iv2 are left untouched; otherwise iv2 is hidden and the card
        // gets the picture, the share content and a QR code built from getQRCode().
        if (!TextUtils.isEmpty(shareInfo.getSharePic())) {
            rlFindShare.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.GONE);
            GlideUtils.loadSizeImage(mContext, shareInfo.getSharePic(), ivShopInfo);
            tvShareTitle.setText(shareInfo.getShareContent());
            ivFindInfoCode.setImageBitmap(QRCodeUtil.createQRCode(shareInfo.getQRCode()));
        } else {
            rlFindShare.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.rl_share_qq, R.id.rl_share_wechat, R.id.rl_share_wechat_moment, R.id.iv_save_layout})
    public void onViewClicked(View view) {
        // Each share branch runs only when the context is an Activity, which ShareUtils takes;
        // otherwise the tap does nothing and the sheet stays open. The moments branch passes
        // getShareTitle2(), where the other two pass getShareTitle().
        switch (view.getId()) {
            case R.id.rl_share_qq:
                if (mContext instanceof Activity) {
                    ShareUtils.shareQQ(((Activity) mContext), shareInfo.getUrl(), shareInfo.getShareTitle(), shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    popupWindow.dismiss();
                }
                break;
            case R.id.rl_share_wechat:
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChat(((Activity) mContext), shareInfo.getUrl(), shareInfo.getShareTitle(), shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    popupWindow.dismiss();
                }
                break;
            case R.id.rl_share_wechat_moment:
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChatCircle(((Activity) mContext), shareInfo.getUrl(), shareInfo.getShareTitle2(), shareInfo.getPicture(), shareInfo.getContent(), shareListener);
                    popupWindow.dismiss();

                }
                break;
            case R.id.iv_save_layout:
                // 当前时间格式化
                Date now = new Date(); // 系统当前时间
                // Concatenates zero-padded hour, minute, second and millisecond: 09:05:07.042
                // gives "090507042", so the saved name becomes findShares090507042.
                String time = String.format("%tH", now) + String.format("%tM", now) + String.format("%tS", now) + String.format("%tL", now);
                // Only the rlSaveShareInfo area is rendered, not the whole sheet.
                ImageDisposeUtils.saveBmp2Gallery(mContext, ImageDisposeUtils.getViewBitmap(rlSaveShareInfo), "findShares" + time);
                //保存之后消失
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Receives share callbacks from the Umeng SDK. Each outcome is logged under "tag" and shown as
     * a toast on mContext, the context from the latest findShareDia call. onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Log.d("tag", "分享成功");
            ToastUtils.showToast(mContext, "分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            Log.d("tag", "分享失败");
            ToastUtils.showToast(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Log.d("tag", "分享取消");
            ToastUtils.showToast(mContext, "分享取消");
        }
    };

}
