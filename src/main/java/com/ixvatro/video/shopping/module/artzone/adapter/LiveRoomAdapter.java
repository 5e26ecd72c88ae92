/*
 * Binds each shop entry of the art-zone live-room list into a card, and starts live video in that
 * card when the shop is open and flagged. convert fills in the text and images and sets the
 * living, follow, coupon and opening-hours indicators. It then decides open or closed from the
 * item flags and a time window, and either hands a new EzVideoPlayer to the shared
 * ZwVideoController or stops it. Two fields carry state between calls: plvv_artzone is the current
 * holder's video view, and mPlayingVideoView remembers which view the player was started in.
 */
package com.ixvatro.video.shopping.module.artzone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.artzone.entity.ArtListResultList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoView;

public class LiveRoomAdapter extends BaseQuickAdapter<ArtListResultList, BaseViewHolder> {
    private Context mContext;
    /**
     * Overwritten at the top of every convert call; playArtProductVideo reads it, so playback must
     * be triggered after that assignment within the same call.
     */
    private PLVideoView plvv_artzone;
    /**
     * Video view that the page's player was most recently started in.
     */
    private PLVideoView mPlayingVideoView;


    public LiveRoomAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
        // These ids are registered so the hosting screen's child-click listener receives taps on
        // the card, both follow buttons and the address line.
        addChildClickViewIds(R.id.cv_item_artzone, R.id.tv_art_zone_follow, R.id.tv_art_zone_followed, R.id.tv_shop_location);
    }


    @Override
    protected void convert(BaseViewHolder holder, ArtListResultList item) {
        plvv_artzone = holder.getView(R.id.plvv_art_zone);
        holder.setText(R.id.tv_shop_name, item.getShopName());
        holder.setText(R.id.tv_shop_location, "工作室地址：" + item.getShopAddress());
        holder.setText(R.id.tv_artzone_desc, "　　　　　" + item.getShopDesc());
        GlideUtils.loadCircleImage(mContext, "" + item.getShopLogo(), holder.getView(R.id.iv_shop_logo));
        holder.setGone(R.id.rl_open_time, false);
        setViewHeight(holder);
        GlideUtils.loadImage(getContext(), R.mipmap.video_loading, holder.getView(R.id.item_defalult_loading));

        GlideUtils.loadSmallRoundCircleImage(mContext, item.getDefaultImage(), holder.getView(R.id.iv_art_zone));
        //当前时间
        long timeMillis = TimeUtils.getServerAndLocalTime();

        if (item.isHdpLiving()) {
            holder.setGone(R.id.rl_new_shop_living, false);  //直播中
        } else {
            holder.setGone(R.id.rl_new_shop_living, true);   //未处于直播状态
        }

        if (item.isFollow()) {
            holder.setGone(R.id.tv_art_zone_follow, true);   //已关注
            holder.setGone(R.id.tv_art_zone_followed, false);
        } else {
            holder.setGone(R.id.tv_art_zone_follow, false);
            holder.setGone(R.id.tv_art_zone_followed, true);  //未关注
        }

        // The open branch needs isWorking and the current time inside an inclusive window; opening
        // and closing times are multiplied by 1000 first, so an opening time of 1,000 is compared
        // with timeMillis as 1,000,000.
        if (item.isWorking() && (timeMillis >= item.getShopOpeningTime() * 1000) && (timeMillis <= (item.getShopClosingTime() * 1000))) {
            //开启状态
            if (TextUtils.isEmpty(item.getWorkingTime())) {
                holder.setGone(R.id.rl_open_time, true);   //营业时间
            } else {
                holder.setGone(R.id.rl_open_time, false);
                holder.setText(R.id.tv_open_time, "" + item.getWorkingTime());
            }

            // Video starts only for items whose state flag is true, and the opening-hours row is
            // hidden again here, overriding the choice just made above.
            if (item.isState()) {

                holder.setGone(R.id.rl_open_time, true);

                playArtProductVideo(holder, item);

            }
        } else {
            //关闭状态
            if (item.isState() && plvv_artzone == mPlayingVideoView) {
                // Stops the player registered under the live-room page id, the same id
                // playArtProductVideo uses, when it was playing in this holder's view.
                ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVEROOMPAGE);
                // Holders are recycled, so the view that was playing can be rebound to a closed
                // shop; the comparison above stops the player only in that case, and clearing the
                // reference keeps later closed cards from stopping it again.
                mPlayingVideoView = null;

            }
            if (TextUtils.isEmpty(item.getWorkingTime())) {
                holder.setGone(R.id.rl_open_time, true);
            } else {
                holder.setGone(R.id.rl_open_time, false);
                holder.setText(R.id.tv_open_time, "" + item.getWorkingTime());
            }
            holder.setGone(R.id.iv_art_zone, false);
        }

        if (item.isHasCounpon()) {
            holder.setGone(R.id.iv_hongbao, false);  //有红包
        } else {
            holder.setGone(R.id.iv_hongbao, true);  //无红包
        }
    }


    private void setViewHeight(BaseViewHolder holder){
        RelativeLayout rl_art_zone_shop_video = holder.getView(R.id.rl_art_zone_shop_video);
        // Width and height are fixed 355 and 200 dp passed through the adaptation helper, a ratio
        // of 200/355 ≈ 0.56; the existing params object is changed in place.
        ViewGroup.LayoutParams layoutParams = rl_art_zone_shop_video.getLayoutParams();
        //设置宽度
        layoutParams.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,355));
        //高度等于宽度的56%
        layoutParams.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext,200));
    }


    /**
     * 播放直播间产品视频
     */
    private void playArtProductVideo(BaseViewHolder holder, ArtListResultList item) {
        //播放产品视频
        if (TextUtils.isEmpty(item.getRTMPVideoUrl())) {
            // An empty or null RTMP URL returns before any player is built; the URL itself never
            // goes into the param, which is built from the device serial and channel 1 instead.
            return;
        }
        ImageView imageCover = holder.getView(R.id.iv_art_zone);
        ImageView imageloading = holder.getView(R.id.item_defalult_loading);
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        ezPlayerParam.setPageId(VideoPageIdConfig.LIVEROOMPAGE);
        ezPlayerParam.setDeviceSerial(item.getDeviceSerial());
        ezPlayerParam.setChannelNo(1);
        // The loading and cover image views travel with the page id, the same id the closed branch
        // of convert passes to stop.
        ezPlayerParam.setImageloading(imageloading);
        ezPlayerParam.setImageCover(imageCover);
        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(mContext, plvv_artzone, ezPlayerParam);
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onEzVideoError() {
            }

            @Override
            public void onEzVideoSuccess() {

            }

            @Override
            public void onGetVideoSize(int width, int height) {

            }
        });
        ZwVideoController.getInstance().setVideoPlayer(ezVideoPlayer).initVideoPlayer().start();
        // Recorded after start so a later convert of a closed shop can tell whether its view holds
        // the running player.
        mPlayingVideoView = plvv_artzone;
    }
}
