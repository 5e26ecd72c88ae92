/*
 * Shows a bottom share sheet with three share targets. When one is tapped, it records a share
 * statistic, starts the share through ShareUtils, and reports join events when the share starts
 * and when it succeeds. treasureShareDia stores the share text, image, link and ids in fields that
 * the click handler and shareListener read later, so it must run before any tap. Unlike the other
 * popups here, it does not dim the activity and takes a plain Context; sharing goes ahead only
 * when that Context is an Activity. Server calls go through RequestManager, and their results are
 * ignored.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.ixvatro.video.shopping.module.live.entity.JoinLiveResult;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class TreasureSharePopupWindow {
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.rl_share_qq)
    RelativeLayout rlShareQq;
    @BindView(R.id.iv_moment)
    ImageView ivMoment;
    @BindView(R.id.rl_share_wechat_moment)
    RelativeLayout rlShareWechatMoment;
    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.rl_share_wechat)
    RelativeLayout rlShareWechat;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    private PopupWindow popupWindow;
    private Context mContext;
    /**
     * actId, userId and fatherId are the arguments passed to joinBxsAct; fatherId stays "0"
     * throughout this class.
     */
    private String actId;
    private String userId;
    private String shraeImageUrl = "";
    private String shareTitle = "";
    private String shareInfo = "";
    private String shareUrl = "";
    private String fatherId = "0";
    private String suppId = "";
    private String productId = "";


    public void treasureShareDia( Context context,View view, String title,String info,String imageUrl,String url,String activityId,String suppPId,String productPId) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            // userId is captured once per shown popup, while apiStatistics reads
            // TransfUtil.getUserId afresh on each tap.
            this.userId = TransfUtil.getUserId();
            this.actId = activityId;
            // Concatenating with an empty string stores a String even when an argument is null, in
            // which case the stored value is the text null.
            this.shareInfo = "" + info;
            this.shareTitle = "" + title;
            this.shraeImageUrl = "" + imageUrl;
            this.shareUrl = "" + url;
            mContext = context;
            this.suppId = "" + suppPId;
            this.productId = "" + productPId;
            // 加载popupWindow的布局文件
            RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(
                    R.layout.layout_share, null);
            // Binds the views, and the click handler for the three share rows, to this instance.
            ButterKnife.bind(this, contentView);
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true); // 取得焦点
            // 注意 要是点击外部空白处弹框消息
            // 那么必须给弹框设置一个背景色 不然是不起作用的
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置弹框消失的动画
            popupWindow.setAnimationStyle(R.style.PickerAnim);

            //注意  要是点击外部空白处弹框消息  要设置下面两个属性  同时必须给弹框设置一个背景色
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // An anchor whose top is at y = 400 on screen yields a y offset of -400 against the
            // bottom-left gravity.
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT,0,-location[1]);

        }
    }

    @OnClick({R.id.rl_share_qq, R.id.rl_share_wechat_moment, R.id.rl_share_wechat})
    public void onViewClicked(View view) {
        // The statistic is sent for every tapped row before the switch runs, even when the Context
        // is not an Activity and no share starts.
        apiStatistics();
        switch (view.getId()) {
            case R.id.rl_share_qq:
                // With a non-Activity Context, nothing is shared and the popup stays open.
                if (mContext instanceof Activity) {
                    ShareUtils.shareQQ((Activity) mContext,  shareUrl, shareTitle , shraeImageUrl, shareInfo, shareListener);
                    popupWindow.dismiss();
                }
                break;
            case R.id.rl_share_wechat_moment:
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChatCircle((Activity) mContext,  shareUrl, shareTitle , shraeImageUrl, shareInfo, shareListener);
                    popupWindow.dismiss();
                }
                break;
            case R.id.rl_share_wechat:
                if (mContext instanceof Activity) {
                    ShareUtils.shareWeChat((Activity) mContext, shareUrl, shareTitle , shraeImageUrl, shareInfo, shareListener);
                    popupWindow.dismiss();
                }
                break;
        }
    }
    /**
     * Initialised when the object is constructed, so it is already set by the time a row can be
     * tapped, even though it is declared after onViewClicked.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The join report runs when sharing starts and again on success; errors and cancels
            // only log and show a toast.
            bxsShareCallBack();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            bxsShareCallBack();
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
    private void bxsShareCallBack() {
        // Both the response and the error are discarded, so nothing in this popup depends on the
        // outcome.
        RequestManager.joinBxsAct(actId, userId, fatherId, new CommonCallback<JoinLiveResult>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(JoinLiveResult joinLiveResult) {

            }

        });
    }

    /**
     * 宝箱购分享
     */
    private void apiStatistics() {
        // Sends the current user together with the supplier and product ids set by
        // treasureShareDia; both callbacks are empty.
        RequestManager.bxsGoodsShare(TransfUtil.getUserId(),suppId, productId, new CommonCallback<LiveShoppingResult>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(LiveShoppingResult result) {
            }

        });
    }
}
