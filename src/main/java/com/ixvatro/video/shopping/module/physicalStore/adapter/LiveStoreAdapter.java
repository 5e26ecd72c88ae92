/*
 * Binds live store rows: logo, name or theme, address and default image, then switches the row by
 * schedule status: "1" counts down, "2" is live, "3" is already aired and "5" is playback. For a
 * live row, initVideoPlayer picks the landscape or portrait PLVideoView by orientation, and
 * startVideoPlayer hands a QnVideoPlayer to the ZwVideoController singleton under LIVESTOREPAGE.
 * The fields countDownUtil, defalutImgView, loadingImg and plVideoView hold the views of the most
 * recently bound row, so initVideoPlayer must run before startVideoPlayer for the same row. A
 * partial bind with ITEM_0_PAYLOAD sets up and starts a row's player without a full rebind.
 */
package com.ixvatro.video.shopping.module.physicalStore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopListBean;
import com.ixvatro.video.shopping.module.physicalStore.utils.TextureVideoViewOutlineProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 直播店铺:列表适配器
 */
public class LiveStoreAdapter extends BaseQuickAdapter<LiveShopListBean, BaseViewHolder> {
    /**
     * Payload value that makes the payload convert set up and start the player for that row.
     */
    public static final int ITEM_0_PAYLOAD = 901;
    /**
     * Replaced on every full bind, so it refers to the timer of the most recently bound row.
     */
    private CountDownUtil countDownUtil;
    private Context mContext;
    /**
     * Overwritten by convert and initVideoPlayer; startVideoPlayer passes whichever view it holds
     * at that moment to the controller.
     */
    private ImageView defalutImgView;
    private ImageView loadingImg;
    /**
     * Set only in initVideoPlayer, to the landscape or portrait video view of the row being
     * prepared.
     */
    private PLVideoView plVideoView;

    public LiveStoreAdapter(Context context, int layoutResID) {
        super(layoutResID);
        mContext = context;
        // Clicks on the location text and the skip-live card reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_liveshop_location, R.id.cv_click_skip_live);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull LiveShopListBean item, @NotNull List<?> payloads) {
        // Only ITEM_0_PAYLOAD does anything here; other Integer payloads are ignored, and a
        // payload that is not an Integer makes the cast throw ClassCastException.
        for (Object obj : payloads) {
            Integer payload = (Integer) obj;
            if (payload == ITEM_0_PAYLOAD) {
                // Views are set up only for live rows; startVideoPlayer also returns early unless
                // the status is "2", so no other status plays.
                if ("2".equals(item.getSchedule_status())) {
                    initVideoPlayer(holder, item);
                }
                startVideoPlayer(item);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveShopListBean item) {
        // Together with getItemViewType returning the position, this keeps each row's holder,
        // timer and video views bound to a single position.
        helper.setIsRecyclable(false);
        defalutImgView = (ImageView) helper.getView(R.id.defalutImgView);

        // A new timer for each bind; startCountDown drives it through the field.
        countDownUtil = new CountDownUtil();
        // Scales the landscape and portrait containers before images are loaded into them.
        setViewHeight(helper);

        GlideUtils.loadCircleImage(mContext, item.getShopLogo(), ((ImageView) helper.getView(R.id.iv_liveshop_logo)));
        // A non-empty theme takes precedence: theme "X" shows "主题：X", and an empty or null theme
        // shows the shop name.
        if (TextUtils.isEmpty(item.getLiveScheduleTheme())) {
            helper.setText(R.id.tv_liveshop_name, item.getShopName());
        } else {
            helper.setText(R.id.tv_liveshop_name, "主题：" + item.getLiveScheduleTheme());
        }
        helper.setText(R.id.tv_liveshop_location, item.getAddress());
        GlideUtils.loadSizeImage(mContext, item.getDefaultImage(), defalutImgView);

        // Hides the portrait card so that the landscape view is the default; initVideoPlayer shows
        // the portrait card only for portrait streams.
        goneVideoPlayer(helper);
        setViewHeight(helper);

        //直播状态修改
        switch (item.getSchedule_status()) {
            // Statuses other than 1, 2, 3 and 5 leave only the common fields bound, and a null
            // status makes this String switch throw NullPointerException.
            case "1"://未开播  显示直播距离时间  并且倒计时
                countDownUtil.onDestroy();
                helper.setGone(R.id.iv_live_play_back_status, true);
                helper.setText(R.id.tv_living_title, "距离开播还剩");
                startCountDown(helper, item);
                break;
            case "2": //开播

                // Live: hides the countdown and start time and shows the live badge; the player
                // starts only when item.isState() is true.
                countDownUtil.onDestroy();
                helper.setGone(R.id.rl_open_time, true);
                helper.setGone(R.id.ll_liveshop_status, false);
                helper.setGone(R.id.ll_daojishi_live_buy, true);
                helper.setGone(R.id.iv_live_play_back_status, true);

                //初始化显示开播
                if (item.isState()) {
                    // Must come first, because startVideoPlayer reads the views that this call
                    // stores in the fields.
                    initVideoPlayer(helper, item);
                    startVideoPlayer(item);
                }
                break;
            case "3"://已实播不显示倒计时
                // Stops the controller's single LIVESTOREPAGE player, not one owned by this row,
                // whenever this row is flagged.
                if (item.isState()) {
                    ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVESTOREPAGE);
                }

                helper.setGone(R.id.ll_daojishi_live_buy, true);
                helper.setGone(R.id.ll_liveshop_status, true);
                helper.setGone(R.id.rl_open_time, false);
                helper.setText(R.id.tv_living_title, "已实播");
                helper.setGone(R.id.iv_live_play_back_status, true);
                break;
            // Playback: shows the playback icon and hides the countdown, start time and live
            // badge.
            case "5":
                if (item.isState()) {
                    ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVESTOREPAGE);
                }
                helper.setGone(R.id.iv_live_play_back_status, false);
                helper.setGone(R.id.rl_open_time, true);
                helper.setGone(R.id.ll_daojishi_live_buy, true);
                helper.setGone(R.id.ll_liveshop_status, true);
                helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_live_playback_info);
                break;
        }
    }

    /**
     * 开始倒计时 到点后切换为开播状态 配置开始视频播放  倒计时期间中断播放视频
     */
    private void startCountDown(BaseViewHolder helper, LiveShopListBean item) {
        // Logs the row position at error level each time a countdown starts.
        Log.e("startCountDown: ", helper.getAdapterPosition() + "");
        //暂时中断倒计时直播
        if (item.isState()) {
            // Stops the shared page player while this flagged row is counting down.
            ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVESTOREPAGE);
        }

        countDownUtil.onDestroy();
        helper.setGone(R.id.ll_daojishi_live_buy, false);
        helper.setGone(R.id.ll_liveshop_status, true);
        helper.setGone(R.id.rl_open_time, false);

        // The start time is multiplied by 1000L to get milliseconds; the long operand keeps, for
        // example, 1,700,000,000 seconds from overflowing int and gives 1,700,000,000,000 ms.
        countDownUtil.liveStart(item.getLiveStartTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int second) {
                //倒计时中
                String dayText = day + "";
                String hourText = hour + "";
                String minuteText = minute + "";
                String secondText = second + "";
                // Each field is zero-padded to two digits: day 3 shows "03", while hour 12 shows
                // "12" unchanged.
                if (dayText.length() == 1) {
                    dayText = "0" + dayText;
                    helper.setText(R.id.tv_live_shop_day, dayText + "");
                } else {
                    helper.setText(R.id.tv_live_shop_day, day + "");
                }
                if (hourText.length() == 1) {
                    hourText = "0" + hourText;
                    helper.setText(R.id.tv_live_shop_hour, hourText + "");
                } else {
                    helper.setText(R.id.tv_live_shop_hour, hour + "");
                }
                if (minuteText.length() == 1) {
                    minuteText = "0" + minuteText;
                    helper.setText(R.id.tv_live_shop_minute, minuteText + "");
                } else {
                    helper.setText(R.id.tv_live_shop_minute, minute + "");
                }
                if (secondText.length() == 1) {
                    secondText = "0" + secondText;
                    helper.setText(R.id.tv_live_shop_seconds, secondText + "");
                } else {
                    helper.setText(R.id.tv_live_shop_seconds, second + "");
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the row switches to live in place. Setting the status
                // to "2" lets startVideoPlayer pass its check and makes later binds take the live
                // branch. This path starts playback without checking isState.
                countDownUtil.onDestroy();
                helper.setGone(R.id.ll_liveshop_status, false);
                helper.setGone(R.id.rl_open_time, true);
                item.setSchedule_status("2");

                initVideoPlayer(helper, item);
                startVideoPlayer(item);
            }
        });
    }

    /**
     * 显示视频控件
     */
    @SuppressLint("NewApi")
    private void initVideoPlayer(BaseViewHolder helper, LiveShopListBean item) {
        // Orientation "0" means landscape; an empty or any other value is treated as portrait.
        // item.getLive() must not be null.
        if (!TextUtils.isEmpty(item.getLive().getOrientation()) && item.getLive().getOrientation().equals("0")) {//横竖屏  0横屏

            // Landscape uses the main row views and keeps the portrait card hidden.
            helper.setGone(R.id.cv_port_liveshop, true);
            defalutImgView = (ImageView) helper.getView(R.id.defalutImgView);
            loadingImg = (ImageView) helper.getView(R.id.item_defalult_loading);
            plVideoView = (PLVideoView) helper.getView(R.id.sv_liveshop);

            // Shows the animated loading image until the stream renders.
            GlideUtils.loadImage(mContext, R.mipmap.video_loading, loadingImg);
        } else {
            //竖屏
            helper.setGone(R.id.cv_port_liveshop, false);
            defalutImgView = (ImageView) helper.getView(R.id.defalutImgView_port);
            loadingImg = (ImageView) helper.getView(R.id.item_defalult_loading_port);
            plVideoView = (PLVideoView) helper.getView(R.id.sv_port_liveshop);

            // Clips the portrait video view to an outline from TextureVideoViewOutlineProvider
            // built with 6dp in pixels; setClipToOutline needs API 21, which the NewApi
            // suppression covers.
            plVideoView.setOutlineProvider(new TextureVideoViewOutlineProvider(ScreenUtils.dp2px(mContext, 6)));
            plVideoView.setClipToOutline(true);

            GlideUtils.loadSizeImage(mContext, item.getDefaultImage(), defalutImgView);
            GlideUtils.loadImage(mContext, R.mipmap.port_video_loading, loadingImg);
        }
    }

    /**
     * 隐藏播放器
     */
    private void goneVideoPlayer(BaseViewHolder helper) {
        //默认使用横屏 view 显示加载图为横屏不居中
        helper.setGone(R.id.cv_port_liveshop, true);
    }


    /**
     * 开始播放视频
     */
    private void startVideoPlayer(LiveShopListBean item) {
        // Only live rows start a stream; this also guards the countdown and payload paths.
        if (!"2".equals(item.getSchedule_status())) {
            return;
        }
        QnPlayerParam qnPlayerParam = new QnPlayerParam();
        qnPlayerParam.setPageId(VideoPageIdConfig.LIVESTOREPAGE);
        qnPlayerParam.setUrl(item.getRTMPVideoUrl());
        qnPlayerParam.setDeviceserial(item.getDeviceSerial());
        qnPlayerParam.setDefaultImgUrl(item.getDefaultImage());
        qnPlayerParam.setRunnable(false);
        // The list preview plays muted.
        qnPlayerParam.setMute(true);
        // Uses the same rule as initVideoPlayer: "0" stays landscape "0", and everything else
        // becomes portrait "1".
        qnPlayerParam.setOrientation(!TextUtils.isEmpty(item.getLive().getOrientation()) && item.getLive().getOrientation().equals("0") ? "0" : "1");//		横竖屏 0横屏1竖屏
        // Uses the plVideoView field, i.e. the view from the last initVideoPlayer call.
        QnVideoPlayer videoPlayer = new QnVideoPlayer(mContext, plVideoView, qnPlayerParam, null);
        // Size changes of the stream are reported but ignored.
        videoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int width, int height) {

            }
        });
        // The singleton controller takes the new player together with the default and loading
        // views from the fields, then starts it; every stop call in this adapter targets the same
        // LIVESTOREPAGE id.
        ZwVideoController.getInstance()
                .setVideoPlayer(videoPlayer)
                .initVideoPlayer()
                .setDefaultImage(defalutImgView)
                .setDefaultLoading(loadingImg)
                .start();
    }

    /**
     * Gives each position its own view type, so the RecyclerView never hands one row's holder to
     * another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * 设备横竖屏高宽 自适应
     */
    private void setViewHeight(BaseViewHolder helper) {
        // Edits the existing LayoutParams in place without calling setLayoutParams: the landscape
        // container becomes 355x200dp and the portrait card 140x184dp, each scaled by
        // ScreenAdaptationUtils.
        RelativeLayout relativeLayoutLand = (RelativeLayout) helper.getView(R.id.rl_livebuy_change);
        ViewGroup.LayoutParams layoutParamsLand = relativeLayoutLand.getLayoutParams();
        //修改控件宽
        layoutParamsLand.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        //修改控件高
        layoutParamsLand.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));

        RelativeLayout relativeLayoutPort = (RelativeLayout) helper.getView(R.id.cv_port_liveshop);
        ViewGroup.LayoutParams layoutParamsPort = relativeLayoutPort.getLayoutParams();
        //修改控件宽
        layoutParamsPort.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 140));
        //修改控件高
        layoutParamsPort.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 184));
    }

}
