/*
 * Binds each store offer row: prices, commissions shown as HTML with red amounts, shop image, and
 * a progress bar counting first-level slots. The row's state flag, set by the activity, together
 * with the shop's pause time, working status and camera status, decides playback. For the flagged
 * row, a paused or closed shop stops the controller's video for this page. A working shop whose
 * camera status is "1" gets a new EzVideoPlayer started through the ZwVideoController singleton.
 * Unflagged rows only update their labels.
 */
package com.ixvatro.video.shopping.module.treasule.adapter;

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

public class TreasuleAdapter extends BaseQuickAdapter<TreasuleListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Both image fields are overwritten on every bind, so they refer to the row being bound;
     * playTreasuleVideo reads them within that same convert call.
     */
    private ImageView defaultimg;
    private ImageView loadingImg;

    public TreasuleAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        // Registering the card's id lets the activity's item-child click listener receive taps on
        // it.
        addChildClickViewIds(R.id.cv_item_treasule);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasuleListBean item) {
        setViewHeight(helper);
        ProgressBar progressBar = helper.getView(R.id.pb_treasure_progress);
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // setFlags replaces every paint flag with strike-through, so antialiasing has to be turned
        // back on next.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        tvOriginalPrice.getPaint().setAntiAlias(true);
        helper.setText(R.id.tv_treasule_price, "宝销售价：¥" + item.getGoodsInfo().getSalePrice());
        helper.setText(R.id.tv_original_price, "原价：¥" + item.getGoodsInfo().getPrice());
        // Html.fromHtml applies the font tag, so only the amount is drawn in red.
        helper.setText(R.id.tv_share,
                Html.fromHtml("朋友购买最高可赚：<font color=\"#D81E06\">¥" + item.getShareComm() + "</font>"));
        helper.setText(R.id.tv_buy,
                Html.fromHtml("最高可赚：<font color=\"#D81E06\">¥" + item.getBuyComm() + "</font>"));
        helper.setText(R.id.tv_promotion, "" + item.getHuodongjieshao());

        helper.setText(R.id.tv_physical_store_details, "" + item.getActivity());
        defaultimg = helper.getView(R.id.iv_physical_store);
        loadingImg = helper.getView(R.id.item_defalult_loading);
        GlideUtils.loadSmallRoundCircleImage(mContext, item.getShopInfo().getDefaultImage(), defaultimg);
        GlideUtils.loadImage(mContext, R.mipmap.video_loading, loadingImg);
        // A non-empty pause time takes precedence over the working status.
        if (!TextUtils.isEmpty(item.getShopInfo().getVideoShoppingPauseTime())) {
            // Stopping only for the flagged row keeps the rebind of another paused row from
            // stopping the video that is playing.
            if (item.isState()) {
                ZwVideoController.getInstance().stop(VideoPageIdConfig.TREASULEPAGE);
            }
            helper.setText(R.id.tv_living_title, "暂停营业");
            // setGone with false keeps the opening-time block visible so it can show the pause
            // time.
            helper.setGone(R.id.rl_open_time, false);
            helper.setText(R.id.tv_open_time, "" + item.getShopInfo().getVideoShoppingPauseTime());
            helper.setGone(R.id.iv_physical_store, false);
        } else {
            if (item.getShopInfo().isWorking()) {
                if (item.isState()) {
                    // Plays only when the camera status is exactly "1"; an empty status or any
                    // other value leaves the row without video.
                    if (!TextUtils.isEmpty(item.getDeviceInfo().getCamera_status()) && item.getDeviceInfo().getCamera_status().equals("1")) {
                        helper.setGone(R.id.rl_open_time, true);
                        playTreasuleVideo(helper, item);
                    }
                }
            } else {
                if (item.isState()) {
                    ZwVideoController.getInstance().stop(VideoPageIdConfig.TREASULEPAGE);
                }
                // An empty working time hides the opening-time block; otherwise the block shows
                // that time.
                if (TextUtils.isEmpty(item.getShopInfo().getWorkingTime())) {
                    helper.setGone(R.id.rl_open_time, true);
                } else {
                    helper.setGone(R.id.rl_open_time, false);
                    helper.setText(R.id.tv_open_time, "" + item.getShopInfo().getWorkingTime());
                }
                helper.setGone(R.id.iv_physical_store, false);
            }
        }

        // Both values are parsed as integers, so a non-numeric value throws. Example: limit "10"
        // and count "3" give a bar at 3 of 10 and the label "3/10".
        progressBar.setMax(Integer.parseInt(item.getLevellimit()));
        progressBar.setProgress(Integer.parseInt(item.getOnelevelCount()));
        helper.setText(R.id.tv_treasule_progress, item.getOnelevelCount() + "/" + item.getLevellimit());
    }

    private void setViewHeight(BaseViewHolder helper) {
        // The video area is set to 355 by 200 dp, converted to pixels and then scaled by
        // ScreenAdaptationUtils, on every bind.
        RelativeLayout relativeLayout = helper.getView(R.id.rl_treasule_video);
        relativeLayout.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        relativeLayout.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
    }


    /**
     * Builds a player for the row's device serial on channel 1 with this page's id, and passes it
     * the cover and loading images from the current bind. The chained calls hand it to the
     * controller singleton, initialise it and start it. The listener callbacks are empty.
     */
    private void playTreasuleVideo(BaseViewHolder helper, TreasuleListBean data) {
        PLVideoView plVideoView = helper.getView(R.id.plvv_physical_store);
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        ezPlayerParam.setPageId(VideoPageIdConfig.TREASULEPAGE);
        ezPlayerParam.setDeviceSerial(data.getDeviceInfo().getDeviceSerial());
        ezPlayerParam.setChannelNo(1);
        ezPlayerParam.setImageloading(loadingImg);
        ezPlayerParam.setImageCover(defaultimg);

        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(mContext, plVideoView, ezPlayerParam);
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
        ZwVideoController.getInstance()
                .setVideoPlayer(ezVideoPlayer)
                .initVideoPlayer()
                .start();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
