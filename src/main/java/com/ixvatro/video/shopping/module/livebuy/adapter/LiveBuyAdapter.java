/*
 * Binds each HeartShopListBean into a shop row showing name, address, three score labels, logo and
 * cover images, a strip of up to five tags, follow buttons and a video preview. A full bind fills
 * the static views and then calls setFollow and play. A bind with payloads reruns only play or
 * setFollow. play chooses between videoPlay, initPLPlayer or releasing the page's player. Each
 * video path builds a player over the row's PLVideoView and hands it to the shared
 * ZwVideoController instance under the LIVEBUYPAGE page id.
 */
package com.ixvatro.video.shopping.module.livebuy.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoMp4VisOrGoneListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayerMp4;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;
import com.ixvatro.video.shopping.module.nfcp.adapter.NfcpShopInfoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveBuyAdapter extends BaseQuickAdapter<HeartShopListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Payload codes for notifyItemChanged: 901 rebinds only the video via play, and 902 refreshes
     * only the follow and followed buttons.
     */
    public static final int ITEM_0_PAYLOAD = 901;
    public static final int ITEM_0_FLLOW = 902;

    /**
     * Returns the adapter position as the view type, so every position has its own type and a
     * holder is never shared between two different positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public LiveBuyAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        // Registers these four views so the base adapter reports taps on them to its child-click
        // listener instead of treating them as a whole-row click.
        addChildClickViewIds(R.id.cv_item_physical_store, R.id.tv_physical_store_follow, R.id.tv_physical_store_followed,
                R.id.tv_shop_location);
    }


    /**
     * Partial rebind: each payload is cast to int, so a payload that is not an Integer throws
     * ClassCastException. Unknown codes are ignored, and an empty payload list changes nothing
     * here.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull HeartShopListBean item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if ((int) payload == (ITEM_0_PAYLOAD)) {
                play(helper, item);
            } else if ((int) payload == (ITEM_0_FLLOW)) {
                setFollow(helper, item);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HeartShopListBean item) {
        // Each score string is parsed with Double.parseDouble, so "4.8" shows as 4.8 and "5" shows
        // as 5.0. A null score throws NullPointerException and a non-numeric one throws
        // NumberFormatException, which aborts the bind.
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_location, item.getShopAddress())
                .setText(R.id.tv_baby_describe, Html.fromHtml("宝贝描述   <font color=\"#D81E06\">" + Double.parseDouble(item.getDesScore()) + "</font>"))
                .setText(R.id.tv_baby_merchant_service, Html.fromHtml("卖家服务   <font color=\"#D81E06\">" + Double.parseDouble(item.getServiceScore()) + "</font>"))
                .setText(R.id.tv_baby_logistics_service, Html.fromHtml("物流服务   <font color=\"#D81E06\">" + Double.parseDouble(item.getExpressScore()) + "</font>"))
                .setGone(R.id.tv_physical_store_details, true);

        ImageView shopLogo = helper.getView(R.id.iv_shop_logo);
        GlideUtils.loadCircleImage(mContext, item.getShopLogo(), shopLogo);

        // Hides the opening-time panel by default; play, called below, recomputes its visibility
        // and overrides this.
        helper.setGone(R.id.rl_open_time, false);

        setViewHeight(helper);
        helper.setGone(R.id.rl_new_shop_living, !item.isHdpLiving());
        helper.setGone(R.id.iv_hs_shop_qgd, !item.isSynthese()); // 供货点肩标

        ImageView imageView = helper.getView(R.id.iv_physical_store);
        GlideUtils.loadSmallRoundCircleImage(mContext, item.getDefaultImage(), imageView);

        ImageView ivDefaultLoading = helper.getView(R.id.item_defalult_loading);
        GlideUtils.loadImage(getContext(), R.mipmap.video_loading, ivDefaultLoading);

        // setFollow must run before play because play can return early and would then skip the
        // follow buttons.
        setFollow(helper, item);
        play(helper, item);

        // 红包信息
        helper.setGone(R.id.iv_hongbao, !item.isHasCounpon());

        RecyclerView recyclerView = helper.getView(R.id.rv_shop_info);
        recyclerView.setNestedScrollingEnabled(false);
        List<String> list = new ArrayList<>();
        // A null or empty tag list hides the tag strip. Otherwise at most the first five tags are
        // copied, so seven tags show five.
        if (item.getShopMark() != null && item.getShopMark().size() > 0) {
            //只取前五个
            for (int i = 0; i < item.getShopMark().size(); i++) { // 商家标签
                if (i == 5) {
                    break;
                }
                list.add(item.getShopMark().get(i));
            }

            helper.setGone(R.id.rv_shop_info, false);
            // Builds a fresh tag adapter and horizontal layout manager on every full bind,
            // replacing whatever the nested RecyclerView held before.
            NfcpShopInfoAdapter mAdapter = new NfcpShopInfoAdapter(R.layout.item_nfcp_shop_js, list);
            recyclerView.setLayoutManager(new LinearLayoutManagerUtils(mContext, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(mAdapter);
        } else {
            helper.setGone(R.id.rv_shop_info, true);
        }

    }

    /**
     * 设置关注与未关注
     *
     * @param helper
     */
    private void setFollow(BaseViewHolder helper, HeartShopListBean item) {
        // Exactly one of the two buttons is visible: a followed shop hides the follow button and
        // shows the followed label.
        helper.setGone(R.id.tv_physical_store_follow, item.isFollow())
                .setGone(R.id.tv_physical_store_followed, !item.isFollow());
    }

    /**
     * Sets the video container to 355 by 200 dp, converted to pixels and then scaled by
     * ScreenAdaptationUtils.
     */
    private void setViewHeight(BaseViewHolder helper) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_livebuy_video);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        params.width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        // getLayoutParams returns the same object both times, so the width and the height are set
        // on a single LayoutParams instance.
        ViewGroup.LayoutParams param1 = relativeLayout.getLayoutParams();
        param1.height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
    }

    /**
     * 宝贝列表 视频播放
     */
    public void play(BaseViewHolder helper, HeartShopListBean item) {
        // A non-empty pause time switches the title and time text to the pause state; otherwise
        // the working-time string is shown.
        long serverTime = TimeUtils.getServerAndLocalTime();
        helper.setText(R.id.tv_living_title, !TextUtils.isEmpty(item.getVideoShoppingPauseTime()) ? "暂停营业" : "店铺营业时间");
        helper.setText(R.id.tv_open_time, !TextUtils.isEmpty(item.getVideoShoppingPauseTime()) ? item.getVideoShoppingPauseTime() : item.getWorkingTime());
        // 是否暂停营业  //营业时间
        helper.setGone(R.id.rl_open_time, (TextUtils.isEmpty(item.getVideoShoppingPauseTime()) && item.isWorking() && (serverTime >= item.getShopOpeningTime() * 1000L) && (serverTime <= item.getShopClosingTime() * 1000L)));

        // When isState is false, no player is touched, so only the text above is updated.
        if (!item.isState()) {
            return;
        }
        if (!item.isPlaySupplierVideo()) { // 海康视频
            // A row with isSynthese set releases the page's player instead of starting a new one.
            if (item.isSynthese()) {
                ZwVideoController.getInstance().release(VideoPageIdConfig.LIVEBUYPAGE);
                return;
            }
            videoPlay(helper, item);
        } else { // 供应商视频
            initPLPlayer(helper, item);
        }
    }

    /**
     * Hik视频
     */
    public void videoPlay(BaseViewHolder helper, HeartShopListBean item) {
        // Repeats play's guards because this method is public and may be called directly.
        if (!item.isState() || item.isSynthese()) {
            return;
        }
        PLVideoView plvv = helper.getView(R.id.plvv_physical_store);
        ImageView ivCover = helper.getView(R.id.iv_physical_store);
        ImageView ivDefaultLoading = helper.getView(R.id.item_defalult_loading);
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        ezPlayerParam.setPageId(VideoPageIdConfig.LIVEBUYPAGE);
        ezPlayerParam.setDeviceSerial(item.getDeviceSerial());
        // The channel number is fixed at 1, and the device serial comes from the row.
        ezPlayerParam.setChannelNo(1);
        ezPlayerParam.setImageloading(ivDefaultLoading);
        ezPlayerParam.setImageCover(ivCover);
        EzVideoPlayer player = new EzVideoPlayer(mContext, plvv, ezPlayerParam);
        player.setEzVideoPlayerListener(new EzVideoPlayerListener() {

            @Override
            public void onEzVideoError() {

            }

            @Override
            public void onEzVideoSuccess() {

            }

            @Override
            public void onGetVideoSize(int videoWidth, int videoHeight) {

            }
        });
        // The player is given to the shared controller and then initialised and started, in that
        // order. The listener callbacks above are empty, so errors and size changes are not
        // handled here.
        ZwVideoController.getInstance().setVideoPlayer(player).initVideoPlayer().start();

    }

    /**
     * PLPlayer视频
     */
    public void initPLPlayer(BaseViewHolder helper, HeartShopListBean item) {
        // Unlike videoPlay, this method does not check isState or isSynthese itself; play performs
        // those checks before calling it.
        PLVideoView plvv = helper.getView(R.id.plvv_physical_store);
        ImageView ivCover = helper.getView(R.id.iv_physical_store);
        ImageView ivDefaultLoading = helper.getView(R.id.item_defalult_loading);

        QnPlayerHttpParam httpParam = new QnPlayerHttpParam();
        httpParam.setPageId(VideoPageIdConfig.LIVEBUYPAGE);
        httpParam.setUrl(item.getSupplierVideo());
        httpParam.setLoadingImg(ivDefaultLoading);
        httpParam.setCoverView(ivCover);
        // No media controller is attached and the volume view is turned off, so the row shows bare
        // video.
        httpParam.setSetMediaController(false); // 是否要设置控制器
        httpParam.setViewPlayVolum(false);
        // The fourth constructor argument is passed as null.
        QnVideoPlayerMp4 player = new QnVideoPlayerMp4(mContext, plvv, httpParam, null);
        player.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int mVideoWidth, int mVideoHeight) {

            }
        });
        player.setOnVideoMp4VisOrGoneListener(new VideoMp4VisOrGoneListener() {
            @Override
            public void onVis() {

            }

            @Override
            public void onGone() {

            }
        });
        // Uses the same set, init and start order as videoPlay, under the same page id.
        ZwVideoController.getInstance().setVideoPlayer(player).initVideoPlayer().start();

    }
}
