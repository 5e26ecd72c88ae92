/*
 * Binds shop entries into list rows: name, address, logo and cover images, a live badge, a coupon
 * icon, up to five mark tags in a nested horizontal list, follow buttons and an opening-hours or
 * video area. A full bind runs every part, including setVideoInfo and setFollow; a partial rebind
 * with payloads reruns only one of those two. setVideoInfo uses the pause text, the working flag
 * and a server-adjusted clock to decide whether to show the hours panel. For rows whose state flag
 * is set, it starts a stream through the shared ZwVideoController under page id SYNTHESESHOPPAGE,
 * or stops that stream when the shop is paused.
 */
package com.ixvatro.video.shopping.module.synthese.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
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

public class SyntheseAdapter extends BaseQuickAdapter<HeartShopListBean, BaseViewHolder> {

    /**
     * Payload values for partial rebinds: 901 reruns only the hours and video section, and 902
     * reruns only the follow buttons, so images and tags are left as they are.
     */
    public static final int ITEM_0_PAYLOAD = 901;
    public static final int ITEM_0_FLLOW = 902;

    Activity mContext;

    /**
     * The registered ids are the store card, both follow buttons and the location text, and clicks
     * on them go to the adapter's child click listener rather than the row click.
     */
    public SyntheseAdapter(Activity mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
        addChildClickViewIds(
                R.id.cv_item_physical_store,
                R.id.tv_physical_store_follow,
                R.id.tv_physical_store_followed,
                R.id.tv_shop_location);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull HeartShopListBean item, @NotNull List<?> payloads) {
        // Each payload must be an Integer; values other than 901 and 902 are skipped, and a list
        // holding both values runs both updates in list order.
        for (Integer payload : (List<Integer>) payloads){
            if (payload == ITEM_0_PAYLOAD) {
                setVideoInfo(helper,item);
            } else if (payload == ITEM_0_FLLOW) {
                setFollow(helper,item);
            }
        }
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, HeartShopListBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());
        helper.setText(R.id.tv_shop_location, item.getAddress());
        helper.setGone(R.id.tv_physical_store_details, true);
        GlideUtils.loadCircleImage(mContext, "" + item.getShopLogo(), (ImageView) helper.getView(R.id.iv_shop_logo));
        GlideUtils.loadSmallRoundCircleImage(mContext, item.getDefaultImage(), (ImageView) helper.getView(R.id.iv_physical_store));
        GlideUtils.loadImage(getContext(), R.mipmap.video_loading, (ImageView) helper.getView(R.id.item_defalult_loading));

        // Makes the hours panel visible; setVideoInfo below may hide it again when the shop is
        // inside its opening window.
        helper.setGone(R.id.rl_open_time, false);
        setViewHeight(helper);

        // setGone(id, true) hides a view and false shows it, so the live badge shows only while
        // isHdpLiving is true.
        if (item.isHdpLiving()) {
            helper.setGone(R.id.rl_new_shop_living, false);
        } else {
            helper.setGone(R.id.rl_new_shop_living, true);
        }

        setVideoInfo(helper,item);
        setFollow(helper,item);

        if (item.isHasCounpon()) {
            helper.setGone(R.id.iv_hongbao, false);
        } else {
            helper.setGone(R.id.iv_hongbao, true);
        }

        RecyclerView rv_shop_info = (RecyclerView) helper.getView(R.id.rv_shop_info);
        List<String> shopMarkList = new ArrayList();
        if (item.getShopMark() != null && item.getShopMark().size() > 0) {
            // show at most five shop marks
            for (int i = 0; i < item.getShopMark().size(); i++) {
                // Caps the tags at five: for a shop with 8 marks, indices 0 to 4 are added and the
                // loop stops at i == 5.
                if (i == 5) break;
                shopMarkList.add(item.getShopMark().get(i));
            }
            helper.setGone(R.id.rv_shop_info,false);
            // A new tag adapter and layout manager are set on every bind, so a recycled row never
            // shows the previous shop's tags.
            NfcpShopInfoAdapter nfcpShopInfoAdapter =new NfcpShopInfoAdapter(R.layout.item_nfcp_shop_js, shopMarkList);
            rv_shop_info.setLayoutManager(new LinearLayoutManagerUtils(mContext, RecyclerView.HORIZONTAL, false));
            rv_shop_info.setAdapter(nfcpShopInfoAdapter);
        }else {
            helper.setGone(R.id.rv_shop_info,true);
        }
    }

    private void setFollow(BaseViewHolder helper, HeartShopListBean item) {
        if (item.isFollow()) {
            helper.setGone(R.id.tv_physical_store_follow, true);
            helper.setGone(R.id.tv_physical_store_followed, false);
        } else {
            helper.setGone(R.id.tv_physical_store_follow, false);
            helper.setGone(R.id.tv_physical_store_followed, true);
        }
    }

    /**
     * Resizes the video container to 355 by 200 dp, passed through ScreenAdaptationUtils, by
     * editing its existing layout params in place.
     */
    private void setViewHeight(BaseViewHolder helper) {
        RelativeLayout rl = helper.getView(R.id.rl_livebuy_video);
        rl.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        rl.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
    }

    private void setVideoInfo(BaseViewHolder helper, HeartShopListBean item){
        // A non-empty pause value takes priority over opening hours: it shows the pause title and
        // text, stops this page's stream when the row's state flag is set, and returns before any
        // playback starts.
        if (!TextUtils.isEmpty(item.getVideoShoppingPauseTime())){
            if (item.isState()) {
                ZwVideoController.getInstance().stop(VideoPageIdConfig.SYNTHESESHOPPAGE);
            }
            helper.setText(R.id.tv_living_title, "暂停营业");
            helper.setGone(R.id.rl_open_time, false);
            helper.setText(R.id.tv_open_time,""+item.getVideoShoppingPauseTime());
            helper.setGone(R.id.sv_default_second, false);
            return;
        }
        helper.setText(R.id.tv_living_title, "店铺营业时间");
        helper.setText(R.id.tv_open_time, "" + item.getWorkingTime());
        helper.setGone(R.id.rl_open_time, false);
        // Opening and closing times are multiplied by 1000 and then compared against the
        // millisecond clock; for example, opening 36000 and closing 72000 accept clock values from
        // 36000000 to 72000000, both ends included.
        long currentMillis = TimeUtils.getServerAndLocalTime();
        if (item.isWorking() && currentMillis >= (item.getShopOpeningTime()*1000L) && currentMillis <=(item.getShopClosingTime()*1000L) ){
            // Inside the window the hours panel is hidden so the video area shows, and playback
            // starts only when the row's state flag is set.
            helper.setGone(R.id.rl_open_time, true);
            if (item.isState()) {
                videoPlay(helper,item);
            }
        }else{
            helper.setGone(R.id.rl_open_time, false);
        }
    }

    /**
     * Builds player parameters from the row's device serial and RTMP address, wraps this row's
     * PLVideoView in a QnVideoPlayer, and hands it to the shared controller together with the
     * row's cover image and loading image.
     */
    public void videoPlay(BaseViewHolder helper, HeartShopListBean shopListBean) {
        Log.e("videoPlayHS: ", shopListBean.getRTMPVideoUrl());
        PLVideoView plVideoView = (PLVideoView) helper.getView(R.id.plvv_physical_store);
        ImageView iv_physical_store = (ImageView)helper.getView(R.id.iv_physical_store);
        ImageView item_defalult_loading = (ImageView)helper.getView(R.id.item_defalult_loading);
        QnPlayerParam param = new QnPlayerParam();
        param.setPageId(VideoPageIdConfig.SYNTHESESHOPPAGE);
        param.setRunnable(false);
        param.setDeviceserial(shopListBean.getDeviceSerial());
        param.setUrl(shopListBean.getRTMPVideoUrl());
        QnVideoPlayer qnVideoPlayer = new QnVideoPlayer(mContext, plVideoView, param,null);
        qnVideoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int width, int height) {

            }
        });
        ZwVideoController.getInstance().setVideoPlayer(qnVideoPlayer).initVideoPlayer().setDefaultImage(iv_physical_store).setDefaultLoading(item_defalult_loading).start();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return position;
    }
}
