/*
 * Binds each shop row of the designated-coupons list: logo, cover image, name, address, a 16:9
 * video frame, and either the shop's business hours or its pause time. convert fills the plain
 * fields and sizes the frame through setViewHeight, then branches on whether the shop has a pause
 * time. Only a working shop whose state flag is set and whose hours include the current time
 * starts video, through videoPlay. videoPlay builds a QnVideoTexturePlayer for the row's
 * PLVideoTextureView and starts it on the ZwVideoController singleton under the DESIGNATEDPAGE id,
 * which is the same id the pause branch stops.
 */
package com.ixvatro.video.shopping.module.designatedCoupons.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoTexturePlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.List;

public class DesignatedCouponsAdapter extends BaseQuickAdapter<HomeShopListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Overwritten on every convert, so it refers to the video view of the most recently bound row,
     * not to any particular shop.
     */
    private PLVideoTextureView plVideoView;

    public DesignatedCouponsAdapter(Context mContext, int layoutId, @Nullable List<HomeShopListBean> data) {
        super(layoutId, data);
        this.mContext = mContext;
        // Registers the card view for child-click events, so taps on it reach the adapter's
        // item-child-click listener rather than the plain item-click listener.
        addChildClickViewIds(R.id.cv_item_designated_coupons);
    }

    @Override
    protected void convert(BaseViewHolder holder, final HomeShopListBean result) {
        plVideoView = (PLVideoTextureView) holder.getView(R.id.plvv_physical_store);
        GlideUtils.loadCircleImage(mContext, result.getShopLogo(), (ImageView) holder.getView(R.id.iv_shop_logo));
        ImageView ivPhysicalStore = holder.getView(R.id.iv_physical_store);
        ImageView ivLoading = holder.getView(R.id.item_defalult_loading);
        // The loading animation is reloaded on every bind, because this view is handed to the
        // controller as its loading indicator when play starts.
        GlideUtils.loadImage(getContext(), R.mipmap.video_loading, ivLoading);
        GlideUtils.loadSmallRoundCircleImage(mContext, result.getDefaultImage(), ivPhysicalStore);
        // setGone(id, false) keeps a view visible and true hides it; the hours row starts visible
        // here and the branches below decide again.
        holder.setGone(R.id.rl_open_time, false);
        holder.setText(R.id.tv_shop_name, result.getShopName());
        holder.setText(R.id.tv_shop_location, result.getShopAddress());
        setViewHeight(holder);

        //正常营业时显示
        if (TextUtils.isEmpty(result.getVideoShoppingPauseTime())) {
            holder.setText(R.id.tv_living_title, "店铺营业时间");
            holder.setText(R.id.tv_open_time, result.getWorkingTime() + "");
            holder.setGone(R.id.rl_open_time, false);

            // The current time is compared with the shop's opening and closing times multiplied by
            // 1000, so it is treated as milliseconds and those times as seconds.
            long serverAndLocalTime = TimeUtils.getServerAndLocalTime();//获取网络时间

            // The window is inclusive at both ends, and 1000L forces long arithmetic; for example
            // an opening time of 36000 becomes 36000000 without risk of int overflow.
            if (result.isWorking() && serverAndLocalTime >= result.getShopOpeningTime() * 1000L && serverAndLocalTime <= result.getShopClosingTime() * 1000L) {//营业时间计算
                // Inside the window the hours row is hidden only when the state flag is true;
                // videoPlay hides it again when it starts play.
                holder.setGone(R.id.rl_open_time, result.isState());
                RelativeLayout rlOpenTime = (RelativeLayout) holder.getView(R.id.rl_open_time);
                videoPlay(plVideoView, ivPhysicalStore, ivLoading, result, rlOpenTime);
            } else {
                // Outside the window, or when the shop is not working, the hours stay visible and
                // no player is created.
                holder.setGone(R.id.rl_open_time, false);
            }

            //暂停营业时显示
        } else {
            //当前店铺在播，需要停止直播
            if (result.isState()) {
                // Stops playback for the whole DESIGNATEDPAGE id, not just this row, because the
                // controller is addressed by page id.
                ZwVideoController.getInstance().stop(VideoPageIdConfig.DESIGNATEDPAGE);
            }
            holder.setText(R.id.tv_living_title, "暂停营业");
            holder.setGone(R.id.rl_open_time, false);
            holder.setText(R.id.tv_open_time, result.getVideoShoppingPauseTime() + "");
            // Looks up the cover image view (iv_physical_store) and forces it visible, so a paused
            // shop shows its still image in the frame.
            View tvShopLocation = holder.getView(R.id.iv_physical_store);
            tvShopLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when the view is already playing or the state flag is false, so rebinding a
     * playing row does not create a second player.
     */
    public void videoPlay(final PLVideoTextureView videoView, final ImageView
            mDefaultImage, final ImageView mLoadImage, final HomeShopListBean result, RelativeLayout rlOpenTime) {

        //判断播放状态
        if (videoView.isPlaying()) {
        } else if (result.isState()) {//启动播放
            rlOpenTime.setVisibility(View.GONE);
            //视频控制区
            QnPlayerParam player = new QnPlayerParam();
            player.setPageId(VideoPageIdConfig.DESIGNATEDPAGE);
            player.setUrl(result.getPlayUrl());
            player.setDeviceserial(result.getDeviceSerial());
            QnVideoTexturePlayer qnVideoTexturePlayer = new QnVideoTexturePlayer(mContext, videoView, player, null);
            // The video size callback is ignored; the frame size comes only from setViewHeight.
            qnVideoTexturePlayer.setOnVideoListener(new OnVideoListener() {
                @Override
                public void onVideoWidthOrHeight(int videoWidth, int videoHeight) {

                }
            });

            // The chain order matters: the player must be set and initialised before the default
            // image and loading view are attached and play starts.
            ZwVideoController.getInstance().setVideoPlayer(qnVideoTexturePlayer)
                    .initVideoPlayer()//初始化播放器
                    .setDefaultImage(mDefaultImage)//初始化默认大图
                    .setDefaultLoading(mLoadImage)
                    .start();
        }
    }

    /**
     * 设置视频框是16：9  （中间空出了5px隔离线）
     *
     * @param baseViewHolder
     */
    private void setViewHeight(BaseViewHolder baseViewHolder) {
        RelativeLayout rlVideoShop = baseViewHolder.getView(R.id.rl_video_shop_yhq);
        ViewGroup.LayoutParams params1 = rlVideoShop.getLayoutParams();
        // Width is the screen width minus 5 before adaptation; both params variables come from
        // getLayoutParams on the same view and are edited in place.
        params1.width = ScreenAdaptationUtils.getInstance().setValue(mContext, (ScreenUtils.getScreenWidth(mContext) - 5));
        ViewGroup.LayoutParams params = rlVideoShop.getLayoutParams();
        // Height uses integer division: a 1080-wide screen gives 1080 * 9 / 16 = 607, then
        // ScreenAdaptationUtils.setValue adjusts it.
        params.height = (ScreenAdaptationUtils.getInstance().setValue(mContext, (ScreenUtils.getScreenWidth(mContext) * 9 / 16)));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position and rows never swap video views.
        return position;
    }
}
