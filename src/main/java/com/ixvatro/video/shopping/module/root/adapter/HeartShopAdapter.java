/*
 * Binds each shop row in a vertically paged list: shop info, coupon, opening hours, follow and
 * comment counts, and the size of the video area. It also chooses and starts a video player for
 * the row. convert(helper, item) does the full bind, while the payload overload redraws only the
 * piece named by each integer payload; ITEM_0_PAYLOAD also triggers play(). play() picks one of
 * three paths: a texture player for a supplier video URL, a camera player inserted into
 * rl_root_view, or releasing the page's current player. Every player is handed to the
 * ZwVideoController singleton under the HEARTSHOPPAGE id, so only the last one initialized is the
 * one the controller starts or releases.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerSurface;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoTextTrueMp4;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.ActivityRunNameUtils;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.shopLive.utils.VideoScreenUtils;
import com.ixvatro.video.shopping.module.shopbrief.adapter.ShopBrieMarkAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HeartShopAdapter extends BaseQuickAdapter<HeartShopListBean, BaseViewHolder> {
    /**
     * Kept from the constructor and used for every Glide load, dp conversion and player view this
     * adapter creates.
     */
    private Context mContext;
    /**
     * The camera view most recently made by addPlVideoView; initEzPlayer reads it right after that
     * call, so it always points at the view just inserted into the current row.
     */
    private PLVideoView mCameraPlay;

    public HeartShopAdapter(Context context, int resid) {
        super(resid);
        this.mContext = context;
        // Registers the rows' tappable children so clicks are reported through the base adapter's
        // child-click listener instead of being handled here.
        addChildClickViewIds(R.id.rl_root_view, R.id.img_hs_ljgk, R.id.ll_hs_shop_zf, R.id.ll_hs_shop_pl,
                R.id.rl_hs_video, R.id.iv_heart_shop_logo, R.id.tv_hs_shop_name, R.id.iv_hs_gz,
                R.id.tv_hs_shop_location, R.id.img_bcdz_gb, R.id.img_bcdz_clcik, R.id.ll_hs_living,
                R.id.rl_lb_origin_yhq, R.id.iv_hs_new_shop_brief, R.id.img_see_utils);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull HeartShopListBean item, @NotNull List<?> payloads) {

        // Each payload is cast to Integer, so callers must pass only these int constants; any
        // other payload type throws ClassCastException. Codes without a case here, ITEM_0_PRISE
        // included, change nothing.
        for (Object payload : payloads) {
            int typePayLoad = (Integer) payload;
            switch (typePayLoad) {
                case ITEM_0_PAYLOAD:
                    // Refreshing the hours first keeps the pause and opening state on screen
                    // current before play() decides whether this row gets a player.
                    updateOpenTime(helper, item);
                    play(helper, item);
                    break;
                case ITEM_0_FLLOW:
                    setFollow(helper, item);
                    break;
                case ITEM_0_PRISE:
                    break;
                case ITEM_0_PL:
                    setPLItemCount(helper, item);
                    break;
                case ITEM_0_DZ:
                    setllVis(helper, item);
                    break;
            }
        }
    }


    /**
     * Payload codes passed to notifyItemChanged to trigger partial rebinds; 901 rebinds hours and
     * starts playback, 903 comments, 904 follow, 905 custom-goods entry.
     */
    public static final int ITEM_0_PAYLOAD = 901;

    public static final int ITEM_0_PRISE = 902;

    public static final int ITEM_0_PL = 903;
    public static final int ITEM_0_FLLOW = 904;
    public static final int ITEM_0_DZ = 905;

    @Override
    public int getItemViewType(int position) {
        // Gives every position its own view type, so RecyclerView never hands a holder built for
        // one row to another row, which matters because rows hold per-row player views.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, HeartShopListBean item) {
        // Non-recyclable holders keep the player views added to this row from being reused for
        // other data.
        helper.setIsRecyclable(false);

        GlideUtils.loadGifImage(mContext,R.drawable.icon_real_time_action, helper.getView(R.id.iv_realtime_hs_point));

        FrameLayout viewById = helper.getView(R.id.fragment_fc);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewById.getLayoutParams();
        // Pushes the container below the status bar plus 75dp, e.g. a 24px status bar at 3x
        // density gives 24 + 225 = 249px.
        lp.topMargin = BaseFragment.getStatusBarHeight(getContext()) + ScreenUtils.dp2px(getContext(), 75);
        viewById.setLayoutParams(lp);
        //店铺标签
        RecyclerView rvSbShopmark = helper.findView(R.id.rvSbShopmark);
        // A new horizontal tag adapter is built on each bind, so the tag list always reflects the
        // current item's getShopMark().
        ShopBrieMarkAdapter shopBrieMarkAdapter = new ShopBrieMarkAdapter(getContext(), R.layout.item_shopmark_sb_wirte, item.getShopMark());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvSbShopmark.setLayoutManager(layoutManager);
        rvSbShopmark.setAdapter(shopBrieMarkAdapter);
        GlideUtils.loadCircleImage(mContext, item.getShopLogo(), helper.getView(R.id.iv_heart_shop_logo));
        GlideUtils.loadSizeImage(mContext, item.getDefaultImage(), helper.getView(R.id.item_defalult_videoview));
        GlideUtils.loadGiftImage(mContext, R.mipmap.port_video_loading, helper.getView(R.id.item_defalult_loading));

        helper.setText(R.id.tv_hs_shop_name, item.getShopName());
        helper.setText(R.id.tv_hs_shop_location, item.getShopAddress());
        helper.setGone(R.id.tv_hs_shop_location, TextUtils.isEmpty(item.getShopAddress()));
        helper.setGone(R.id.rl_lb_origin_yhq, !item.isHasCounpon());

        // Color.parseColor throws IllegalArgumentException for unrecognized strings, so the skin
        // value must be a valid color such as "#RRGGBB".
        helper.setBackgroundColor(R.id.rl_hs_shop_background, Color.parseColor(item.getSkin()));
        //营业时间
        updateOpenTime(helper, item);
        //设置占比
        setViewHeight(helper, item);
        //定制商品入口
        setllVis(helper, item);

        //券信息
        if (item.isHasCounpon() && item.getBestCoupon() != null && item.getBestCoupon().getMoney() >= 0) {
            // For preferential == 1 the amount is cast to int, dropping cents (12.8 shows "12");
            // any other type shows the discount label instead of a number.
            helper.setText(R.id.tv_lb_origin_yhq_price, item.getBestCoupon().getPreferential() == 1 ? (int) item.getBestCoupon().getMoney() + "" : "折扣");
        }
        //商家相关信息
        setInfo(helper, item);
        //关注支持
        setFollow(helper, item);
        //View评论数
        setPLItemCount(helper, item);
        // A count of exactly "0" shows the share label instead of a number; any other string,
        // including empty, is shown as it is.
        helper.setText(R.id.iv_hs_fx_count, "0".equals(item.getSharedNum()) ? "分享" : item.getSharedNum());

    }

    /**
     * 定制商品入口显隐
     */
    private void setllVis(BaseViewHolder helper, HeartShopListBean item) {
        // Hides the custom-goods entry whenever the item reports no custom goods; also used by the
        // ITEM_0_DZ payload.
        helper.setGone(R.id.ll_bcdz, !item.isExistCustomGoods());
    }

    /**
     * View评论数
     */
    private void setPLItemCount(BaseViewHolder helper, HeartShopListBean item) {
        helper.setText(R.id.iv_hs_pl_count, "0".equals(item.getCommentNum()) ? "评论" : item.getCommentNum());
    }

    /**
     * 关注 支持
     */
    private void setFollow(BaseViewHolder helper, HeartShopListBean item) {
        // The image is set before visibility, so once a shop is followed the button gets the
        // followed icon but is hidden.
        helper.setImageResource(R.id.iv_hs_gz, item.isFollow() ? R.mipmap.img_hs_ygz : R.mipmap.img_hs_gz);
        helper.setGone(R.id.iv_hs_gz, item.isFollow());
    }

    /**
     * 商家相关信息
     */
    private void setInfo(BaseViewHolder helper, HeartShopListBean item) {
        //卖家直播
        if (item.isHdpLiving()) {
            // While the shop is live, the schedule row is hidden and the live row shown, and
            // setSchedule is skipped by the return below.
            helper.setGone(R.id.ll_hs_live_yg, true);
            helper.setGone(R.id.ll_hs_living, false);
            TextView textView = helper.getView(R.id.tv_hs_shop_name);
            // Only names longer than eight characters get the ems cap, which limits the name's
            // width so it fits beside the live indicator.
            if (textView.getText().length() > 8) {
                textView.setMaxEms(8);
            }
            // The plain coupon background is used when there is no live info, no joint activity or
            // an empty supplier list; otherwise the live coupon background is used.
            helper.setBackgroundResource(R.id.rl_lb_origin_yhq, item.getHdpLive() == null || item.getHdpLive().getLiveUniteActivity() == null || item.getHdpLive().getLiveUniteActivity().getSupplierList().size() <= 0 ? R.mipmap.img_hs_bdyhj : R.mipmap.bg_lb_origin_yhj);
            return;
        }

        setSchedule(helper, item);
    }

    /**
     * 设置日程
     */
    private void setSchedule(BaseViewHolder helper, HeartShopListBean item) {

        //预告
        helper.setGone(R.id.ll_hs_living, true);
        // Shows the cross-border badge only for cross-border shops; this runs whichever branch
        // below applies.
        helper.setGone(R.id.img_heart_hgzf, !item.isCrossBorder());
        // A schedule with a supplier id takes priority: its start time is written as "yyyy-MM-dd
        // HH:mm:ss" and the schedule row's visibility is left as it was.
        if (item.getLiveSchedule() != null && !TextUtils.isEmpty(item.getLiveSchedule().getSuppId())) {
            helper.setText(R.id.tv_hs_liv_yg, TimeUtils.getSecondDateToString(item.getLiveSchedule().getLiveStartTime(), "yyyy-MM-dd HH:mm:ss"));
            return;
        }
        if (item.isHasShopActive() && item.isSynthese()) {
            helper.setGone(R.id.ll_hs_live_yg, true);
            return;
        }
        // Without a schedule the schedule row is hidden and the coupon area is reset to the plain
        // background, undoing any live background set on an earlier bind.
        helper.setGone(R.id.ll_hs_live_yg, true);
        helper.setBackgroundResource(R.id.rl_lb_origin_yhq, R.mipmap.img_hs_bdyhj);
    }

    /**
     * 设置播放控件占比比例
     */
    private void setViewHeight(BaseViewHolder helper, HeartShopListBean item) {
        /**
         * 播放View根布局
         */
        RelativeLayout RootView = helper.getView(R.id.rl_root_view);
        // The hours bar's params are read here, adjusted only in the sized supplier-video case,
        // and applied back at the end.
        RelativeLayout openTimeView = helper.getView(R.id.rl_open_time);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) openTimeView.getLayoutParams();
        if (item.isPlaySupplierVideo()) {
            if (item.getSupplierVideoWidth() <= 0 || item.getSupplierVideoHeight() <= 0) {
                // A missing or zero video size falls back to a 16:9 full-screen box.
                RootView.setLayoutParams(VideoScreenUtils.getVideoFullScreen(mContext, 16.0, 9.0));
            } else {
                // Both sizes are ints, so the division truncates: 1280x720 gives 1, which is above
                // 0.6, so the margin is 10dp; 720x1280 gives 0, so the margin is 130dp.
                int marginTop = (item.getSupplierVideoWidth() / item.getSupplierVideoHeight()) > 0.6 ? 10 : 130;
                rlp.topMargin = ScreenUtils.dp2px(mContext, marginTop);
                RootView.setLayoutParams(VideoScreenUtils.getVideoFullScreen(mContext, item.getSupplierVideoWidth(), item.getSupplierVideoHeight()));
            }
        } else {
            // With no poster, standard videos get 16:9 and others 4:3, with the height derived
            // from a scaled 400dp.
            if (TextUtils.isEmpty(item.getShopPoster())) {
                if (item.isStandardVideo()) {
                    setRootViewHeight(RootView, 16, 9);
                } else {
                    setRootViewHeight(RootView, 4, 3);
                }
            } else {
                // A poster replaces the cover image and fixes the area to a 750:800 ratio; play()
                // then releases any player for such items.
                GlideUtils.loadSizeImage(mContext, item.getShopPoster(), helper.getView(R.id.item_defalult_videoview));
                RootView.setLayoutParams(VideoScreenUtils.getVideoFullScreen(mContext, 750.0, 800.0));
            }
        }
        openTimeView.setLayoutParams(rlp);
    }

    /**
     * 设置播放View大小
     */
    private void setRootViewHeight(RelativeLayout RootView, int width, int height) {
        // The 400dp value goes through ScreenAdaptationUtils scaling before VideoScreenUtils turns
        // the width:height ratio into layout params.
        RootView.setLayoutParams(VideoScreenUtils.getVideoHeight(mContext, width, height, ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 400))));
    }

    /**
     * 更新营业时间
     */
    private void updateOpenTime(BaseViewHolder helper, HeartShopListBean item) {
        // Current time in milliseconds as returned by TimeUtils; opening and closing times are
        // multiplied by 1000 below, so they are in seconds (1000 becomes 1,000,000).
        long date = TimeUtils.getServerAndLocalTime();
        //更新营业时间
        helper.setText(R.id.tv_living_title, !TextUtils.isEmpty(item.getVideoShoppingPauseTime()) ? "暂停营业" : "店铺营业时间");
        // A non-empty pause time takes priority: both title and text switch to the pause state,
        // and the working hours are shown only when no pause is set.
        helper.setText(R.id.tv_open_time, !TextUtils.isEmpty(item.getVideoShoppingPauseTime()) ? item.getVideoShoppingPauseTime() : item.getWorkingTime());
        // The hours bar is hidden only when the shop is not paused, is working, and the current
        // time is inside the opening window; in every other case it stays visible.
        helper.setGone(R.id.rl_open_time, TextUtils.isEmpty(item.getVideoShoppingPauseTime()) && item.isWorking() && date >= item.getShopOpeningTime() * 1000L && date <= item.getShopClosingTime() * 1000L);
        // One fixed shop id always gets img_jdlj; other shops get img_jdgg when open by the same
        // test as above, otherwise img_zzgw.
        helper.setImageResource(R.id.img_hs_ljgk, item.getShopId().equals("276") ? R.mipmap.img_jdlj : ((TextUtils.isEmpty(item.getVideoShoppingPauseTime()) && item.isWorking() && date >= item.getShopOpeningTime() * 1000L && date <= item.getShopClosingTime() * 1000L) ? R.mipmap.img_jdgg : R.mipmap.img_zzgw));

        //播放端封面
        if (!TextUtils.isEmpty(item.getHolidayGreetingsPicUrl())) {
            // The holiday cover is loaded only when a URL exists; with none, the cover view keeps
            // whatever it showed before.
            GlideUtils.loadSizeImage(mContext, item.getHolidayGreetingsPicUrl(), helper.getView(R.id.img_fengmianlogo));
        }
    }


    /**
     * 播放视频
     */
    public void play(BaseViewHolder helper, HeartShopListBean entity) {
        // Only items with state true get a player; for all others play() does nothing, so an
        // existing player keeps running.
        if (!entity.isState()) {
            return;
        }
        if (entity.isPlaySupplierVideo()) {
            initPLPlayer(helper, entity);
        } else if (entity.isSynthese() || !TextUtils.isEmpty(entity.getShopPoster())) {
            /**
             *不播放
             */
            ZwVideoController.getInstance().release(VideoPageIdConfig.HEARTSHOPPAGE);
        } else {
            initEzPlayer(helper, entity);
        }
    }

    /**
     * 设置video铺满父布局
     */
    private void setVideoHeightAndWidth(View videoView) {
        videoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

    }


    /**
     * 添加摄像头播放控件
     */
    private void addPlVideoView(BaseViewHolder entity) {
        // Any earlier camera view in this row is removed first, so repeated play() calls leave
        // only one view with the id video_camera.
        RelativeLayout rl_root_view = entity.getView(R.id.rl_root_view);
        View oldCameraPlay = rl_root_view.findViewById(R.id.video_camera);
        if (oldCameraPlay != null) {
            rl_root_view.removeView(oldCameraPlay);
        }
        mCameraPlay = new PLVideoView(mContext);
        mCameraPlay.setId(R.id.video_camera);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCameraPlay.setTransitionName("VideoShareAnim");
        }
        mCameraPlay.setBackgroundColor(Color.parseColor("#00000000"));
        // A transparent surface format together with the transparent background lets the cover and
        // loading images under the video stay visible until frames arrive.
        mCameraPlay.getSurfaceView().getHolder().setFormat(PixelFormat.TRANSPARENT);
        setVideoHeightAndWidth(mCameraPlay);
        // Index 0 puts the camera view first among the root's children, so it is drawn beneath the
        // overlay views.
        rl_root_view.addView(mCameraPlay, 0);
    }


    public void initEzPlayer(BaseViewHolder helper, HeartShopListBean entity) {
        // Must come first: it sets mCameraPlay, which EzVideoPlayerSurface receives below.
        addPlVideoView(helper);
        EzPlayerParam param = new EzPlayerParam();
        param.setPageId(VideoPageIdConfig.HEARTSHOPPAGE);
        param.setDeviceSerial(entity.getDeviceSerial());
        // Always requests channel 1 of the row's device serial.
        param.setChannelNo(1);
        param.setImageloading((ImageView) helper.getView(R.id.item_defalult_loading));
        param.setImageCover((ImageView) helper.getView(R.id.item_defalult_videoview));
        EzVideoPlayerSurface ezVideoPlayer = new EzVideoPlayerSurface(mContext, mCameraPlay, param);
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onEzVideoSuccess() {
            }

            @Override
            public void onEzVideoError() {
            }

            @Override
            public void onGetVideoSize(int width, int height) {
            }
        });
        // The controller keeps this player as its current one and initializes it; playback starts
        // only in the check below.
        ZwVideoController.getInstance().setVideoPlayer(ezVideoPlayer).initVideoPlayer();
        // Playback starts only when the running activity's name equals the root activity;
        // otherwise the player is left initialized but not started.
        if (ActivityRunNameUtils.getRunningActivityName(mContext).equals("com.ixvatro.video.shopping.module.RootActivity")) {
            ZwVideoController.getInstance().start(VideoPageIdConfig.HEARTSHOPPAGE);
        }

    }

    public void initPLPlayer(BaseViewHolder helper, HeartShopListBean entity) {
        RelativeLayout rl_root_view = helper.getView(R.id.rl_root_view);
        // A fresh texture view is created on every call and passed to QnVideoTextTrueMp4 together
        // with rl_root_view.
        PLVideoTextureView plvv_physical_store = new PLVideoTextureView(mContext);
        setVideoHeightAndWidth(plvv_physical_store);
        QnPlayerHttpParam qnPlayerHttpParam = new QnPlayerHttpParam();
        qnPlayerHttpParam.setPageId(VideoPageIdConfig.HEARTSHOPPAGE);
        qnPlayerHttpParam.setUrl(entity.getSupplierVideo());
        qnPlayerHttpParam.setLoadingImg(helper.getView(R.id.item_defalult_loading));
        qnPlayerHttpParam.setCoverView(helper.getView(R.id.item_defalult_videoview));
        // Turns off the media controller and the volume view for this inline preview.
        qnPlayerHttpParam.setSetMediaController(false);
        qnPlayerHttpParam.setViewPlayVolum(false);
        QnVideoTextTrueMp4 qnVideoTextTrueMp4 = new QnVideoTextTrueMp4(mContext, rl_root_view, plvv_physical_store, qnPlayerHttpParam, null);
        qnVideoTextTrueMp4.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int videoWidth, int videoHeight) {
                Log.e("onVideoWidthOrHeight", "onVideoWidthOrHeight: " + videoWidth + "/" + videoHeight);
                // When the real video size is known, the root container is resized to that aspect
                // ratio, replacing the size set by setViewHeight.
                rl_root_view.setLayoutParams(VideoScreenUtils.getVideoFullScreen(mContext, videoWidth, videoHeight));
            }
        });
        ZwVideoController.getInstance().setVideoPlayer(qnVideoTextTrueMp4).initVideoPlayer();
        // Same root-activity check as initEzPlayer: outside that activity the player is only
        // initialized.
        if (ActivityRunNameUtils.getRunningActivityName(mContext).equals("com.ixvatro.video.shopping.module.RootActivity")) {
            ZwVideoController.getInstance().start(VideoPageIdConfig.HEARTSHOPPAGE);
        }
    }
}
