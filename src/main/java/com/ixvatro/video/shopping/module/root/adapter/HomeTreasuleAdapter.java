/*
 * Binds rows of a home list of promoted goods, showing prices, commission text, a level progress
 * bar and a shop cover. It also decides per row whether the shop's camera stream plays. convert()
 * reads the shop's pause time and working state to either stop the HOMETREASULEPAGE player on the
 * shared ZwVideoController or, for an active working shop with a camera status of "1", start a new
 * EzVideoPlayer. playTreasuleVideo relies on the defaultimg and loadingImg fields that convert()
 * sets earlier in the same bind.
 */
package com.ixvatro.video.shopping.module.root.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.treasule.bean.TreasuleListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * 功能描述:首页宝贝数据适配器
 */
public class HomeTreasuleAdapter extends BaseQuickAdapter<TreasuleListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Overwritten on each bind with this row's cover view and read by playTreasuleVideo as the
     * player's cover image.
     */
    private ImageView defaultimg;
    /**
     * Overwritten on each bind with this row's loading view and passed to the player as its
     * loading image.
     */
    private ImageView loadingImg;

    public HomeTreasuleAdapter(Context context, int resid) {
        super(resid);
        this.mContext = context;
        addChildClickViewIds(R.id.cv_item_treasule);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each row's holder and its video view from being rebound
        // to another position.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasuleListBean item) {
        //动态设置视频播放view的占比
        setViewHeight(helper);
        ProgressBar progressBar = helper.getView(R.id.pb_treasure_progress);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // setFlags replaces every paint flag, which is why anti-aliasing is turned back on right
        // after.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tv_original_price.getPaint().setAntiAlias(true);
        helper.setText(R.id.tv_treasule_price, "宝销售价：¥"+item.getGoodsInfo().getSalePrice());
        helper.setText(R.id.tv_original_price, "原价：¥"+item.getGoodsInfo().getPrice());
        // Html.fromHtml colors only the commission amount red and leaves the label in the default
        // text color.
        helper.setText(R.id.tv_share, Html.fromHtml("朋友购买最高可赚："+"<font color=\"#D81E06\">¥" + item.getShareComm() + "</font>"));
        helper.setText(R.id.tv_buy, Html.fromHtml("最高可赚："+"<font color=\"#D81E06\">¥" + item.getBuyComm() + "</font>"));
        // String concatenation turns each value into text, so a null shows as "null".
        helper.setText(R.id.tv_promotion, "" + item.getHuodongjieshao());
        helper.setText(R.id.tv_physical_store_details, "" + item.getActivity());
        defaultimg = helper.getView(R.id.iv_physical_store);
        loadingImg = helper.getView(R.id.item_defalult_loading);
        //加载图片
        GlideUtils.loadSmallRoundCircleImage(mContext,item.getShopInfo().getDefaultImage(),defaultimg);
        GlideUtils.loadImage(mContext, R.mipmap.video_loading, loadingImg);
        // A pause time takes priority over working state: the player stops if this row had it, the
        // pause text is shown and the cover image is hidden.
        if (!TextUtils.isEmpty(item.getShopInfo().getVideoShoppingPauseTime())) {//指定的暂停营业时间段
            if (item.isState()) {
                ZwVideoController.getInstance().stop(VideoPageIdConfig.HOMETREASULEPAGE);
            }
            helper.setText(R.id.tv_living_title, "暂停营业");
            helper.setGone(R.id.rl_open_time,false);
            helper.setText(R.id.tv_open_time, "" +item.getShopInfo().getVideoShoppingPauseTime());
            helper.setGone(R.id.iv_physical_store,false);
        }else {
            if (item.getShopInfo().isWorking()) {
             // Plays only when the item's state is true and the camera status equals "1"; other
             // working rows leave the hours and the player untouched.
             if (item.isState() && !TextUtils.isEmpty(item.getDeviceInfo().getCamera_status()) && item.getDeviceInfo().getCamera_status().equals("1")) {
                  helper.setGone(R.id.rl_open_time,true);
                  playTreasuleVideo(helper, item);
             }
            } else {//停止营业
                if (item.isState()) {
                    ZwVideoController.getInstance().stop(VideoPageIdConfig.HOMETREASULEPAGE);
                }
                // When closed, the hours bar appears only if working hours exist to display.
                if (TextUtils.isEmpty(item.getShopInfo().getWorkingTime())) {
                    helper.setGone(R.id.rl_open_time,true);
                } else {
                    helper.setGone(R.id.rl_open_time,false);
                    helper.setText(R.id.tv_open_time, "" + item.getShopInfo().getWorkingTime());
                }

                helper.setGone(R.id.iv_physical_store,false);
            }
        }
        // Both counts are parsed with Integer.parseInt, which throws NumberFormatException on null
        // or non-numeric text; e.g. "10" and "3" give a bar at 3 of 10 and the label "3/10".
        progressBar.setMax(Integer.parseInt(item.getLevellimit()));
        progressBar.setProgress(Integer.parseInt(item.getOnelevelCount()));
        helper.setText(R.id.tv_treasule_progress, item.getOnelevelCount() + "/" + item.getLevellimit());


    }


    /**
     * 设置视频播放view和默认图大小占比
     */
    private void setViewHeight(BaseViewHolder helper) {
        RelativeLayout rl_treasule_video = helper.getView(R.id.rl_treasule_video);
        ViewGroup.LayoutParams params = rl_treasule_video.getLayoutParams();
        params.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        // Both lookups return the same LayoutParams object, so the scaled 355dp width and 200dp
        // height end up on one params instance.
        ViewGroup.LayoutParams params1 = rl_treasule_video.getLayoutParams();
        params1.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
    }

    /**
     * 播放视频
     */
    private void playTreasuleVideo(BaseViewHolder helper, TreasuleListBean item) {
        // Uses the video view from the row's own layout rather than creating one.
        PLVideoView plvv_physical_store = helper.getView(R.id.plvv_physical_store);
        EzPlayerParam param = new EzPlayerParam();
        param.setPageId(VideoPageIdConfig.HOMETREASULEPAGE);
        param.setDeviceSerial(item.getDeviceInfo().getDeviceSerial());
        param.setChannelNo(1);
        param.setImageloading(loadingImg);
        param.setImageCover(defaultimg);
        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(mContext, plvv_physical_store, param);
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
        // Unlike HeartShopAdapter, playback starts immediately after init with no check of the
        // running activity.
        ZwVideoController.getInstance().setVideoPlayer(ezVideoPlayer).initVideoPlayer().start();
    }
}
