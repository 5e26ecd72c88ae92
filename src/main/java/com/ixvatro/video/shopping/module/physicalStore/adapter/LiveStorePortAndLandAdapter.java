/*
 * Binds a multi-type list of store live-stream cards: view type 1 is a landscape card, type 2 a
 * portrait card and type 0 an empty placeholder layout. convert picks liveLand or livePort by view
 * type, and each path first creates a fresh per-holder countdown through newCountDown, then sizes
 * the card, fills shop text and images, and branches on the schedule status. Status "1" runs a
 * countdown whose finish flips the item to "2", and status "2" starts playback through the shared
 * ZwVideoController under the LIVESTOREPAGE page id. Every init*VideoPlayer call overwrites the
 * fields defalutImgView, loadingImg and plVideoView, and the start* methods hand whichever views
 * were captured last to the player, so a player-init call for the same holder must come just
 * before starting playback. countDownUtil likewise holds the timer of the holder bound most
 * recently.
 */
package com.ixvatro.video.shopping.module.physicalStore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.CountDownUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.JumpShopLiveUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenAdaptationUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.physicalStore.LiveBuyFragmentActivity;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveListData;
import com.ixvatro.video.shopping.module.physicalStore.bean.LiveShopListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LiveStorePortAndLandAdapter extends BaseMultiItemQuickAdapter<LiveListData, BaseViewHolder> {

    /**
     * Used for Glide loads and view-size scaling, and in the goods click handler to decide which
     * activity type launches the product page.
     */
    private Context mContext;
    /**
     * Timer of the holder bound most recently; newCountDown sets it, and startCountDown and the
     * status branches read it.
     */
    private CountDownUtil countDownUtil;
    /**
     * One timer per view holder, so rebinding a recycled holder destroys the timer it held before
     * instead of leaving two countdowns writing into the same views.
     */
    private final Map<BaseViewHolder, CountDownUtil> countDownTimers = new HashMap<>();
    /**
     * Cover, loading image and video surface of the last holder passed to initLandVideoPlayer or
     * initPortVideoPlayer; startLandVideo and startPortVideo read these three fields.
     */
    private ImageView defalutImgView;
    private ImageView loadingImg;
    private PLVideoView plVideoView;
    // payload that starts the video player of a bound item
    public static final int ITEM_0_PAYLOAD = 901;

    /**
     * Registers the three view types by id, plus the two child views whose taps reach a
     * child-click listener set on this adapter; the context is kept for image loading and
     * navigation.
     */
    public LiveStorePortAndLandAdapter(Context context) {
        super();
        addItemType(1, R.layout.item_liveshop_video);
        addItemType(2, R.layout.item_port_liveshop_video);
        addItemType(0, R.layout.include_hm_null);
        this.mContext = context;
        addChildClickViewIds(R.id.tv_liveshop_location, R.id.cv_click_skip_live);
    }

    /**
     * Partial-rebind overload: it only re-captures the player views for the holder's type, and for
     * each ITEM_0_PAYLOAD it tries to start playback, which startVideoPlayer turns into a release
     * when the item is not live. Type 0 holders are ignored here.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull LiveListData item, @NotNull List<? extends Object> payloads) {
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                switch (helper.getItemViewType()) {
                    case 1:
                        initLandVideoPlayer(helper, item.getLiveShopListBean());
                        break;
                    case 2:
                        initPortVideoPlayer(helper, item.getLiveShopListBean());
                        break;
                }
                // Capturing the views first matters because startVideoPlayer draws on the fields
                // that the init call above just set.
                for (Object payload : payloads) {
                    if ((Integer) payload == ITEM_0_PAYLOAD) {
                        startVideoPlayer(item.getLiveShopListBean());
                    }
                }
                break;

        }
    }

    /**
     * Full bind: routes landscape and portrait items to their builders; type 0 items get nothing
     * beyond their inflated layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveListData item) {
        switch (helper.getItemViewType()) {
            case 1:
                liveLand(helper, item);
                break;
            case 2:
                livePort(helper, item);
                break;
        }
    }

    //普通视频直播
    private void liveLand(BaseViewHolder helper, LiveListData item) {
        // Order matters here: the timer is replaced before any branch calls onDestroy or starts a
        // countdown on it, and the player views are captured before status "2" can start playback.
        LiveShopListBean listBean = item.getLiveShopListBean();
        defalutImgView = helper.getView(R.id.defalutImgView);
        countDownUtil = newCountDown(helper);
        setLandViewHeight(helper);
        initLandVideoPlayer(helper, listBean);

        GlideUtils.loadCircleImage(mContext, listBean.getShopLogo(), (ImageView) helper.getView(R.id.iv_liveshop_logo));
        helper.setText(R.id.tv_liveshop_name, listBean.getShopName());
        helper.setText(R.id.tv_liveshop_location, listBean.getAddress());

        GlideUtils.loadSizeImage(mContext, listBean.getDefaultImage(), defalutImgView);

        // Status "1" hides the playback icon and runs a countdown; "2" shows the live badge and
        // plays only when isState() is true; "3" and "5" stop the page's player when isState() is
        // true and show their own title or icon. Any other value leaves visibility as the layout
        // or a previous bind set it.
        switch (String.valueOf(listBean.getSchedule_status())) {
            //直播未开始
            case "1":
                countDownUtil.onDestroy();
                helper.setGone(R.id.iv_live_play_back_status, true);
                helper.setText(R.id.tv_living_title, "距离开播还剩");
                startCountDown(helper, listBean);
                break;
            //直播中
            case "2":
                countDownUtil.onDestroy();
                GlideUtils.loadGifImage(mContext, R.drawable.icon_real_time_action, (ImageView) helper.getView(R.id.iv_action_living));
                helper.setGone(R.id.rl_open_time, true);
                helper.setGone(R.id.rl_liveshop_status, false);
                helper.setGone(R.id.ll_daojishi_live_buy, true);
                helper.setGone(R.id.iv_live_play_back_status, true);
                // Within this switch, isState() gates each start and stop call on the shared
                // controller, so an item with it false never touches the player from here.
                if (listBean.isState()) {
                    startVideoPlayer(listBean);
                }
                break;
            case "3":
                if (listBean.isState()) {
                    ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVESTOREPAGE);
                }
                helper.setGone(R.id.ll_daojishi_live_buy, true);
                helper.setGone(R.id.rl_liveshop_status, true);
                helper.setGone(R.id.rl_open_time, false);
                helper.setText(R.id.tv_living_title, "已实播");
                helper.setGone(R.id.iv_live_play_back_status, true);
                break;
            case "5":
                if (listBean.isState()) {
                    ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVESTOREPAGE);
                }
                helper.setGone(R.id.iv_live_play_back_status, false);
                helper.setGone(R.id.rl_open_time, true);
                helper.setGone(R.id.ll_daojishi_live_buy, true);
                helper.setGone(R.id.rl_liveshop_status, true);
                helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_live_playback_info);
                break;
        }

    }

    /**
     * Shows the countdown block, stops the page's player when isState() is true, and counts toward
     * the start time. The start time is scaled by 1000 in long arithmetic, so a value of 3,000,000
     * becomes 3,000,000,000 without overflowing the int limit of 2,147,483,647.
     */
    private void startCountDown(BaseViewHolder helper, LiveShopListBean item) {
        Log.e("startCountDown: ", helper.getAdapterPosition() + "");
        if (item.isState()) {
            ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVESTOREPAGE);
        }
        countDownUtil.onDestroy();
        // Captured so onFinish acts on the timer that actually ran, even if a later bind has
        // pointed countDownUtil at another holder's timer.
        final CountDownUtil timer = countDownUtil;
        helper.setGone(R.id.ll_daojishi_live_buy, false);
        helper.setGone(R.id.rl_liveshop_status, true);
        helper.setGone(R.id.rl_open_time, false);
        countDownUtil.liveStart(item.getLiveStartTime() * 1000L, new CountDownUtil.OnCountDownCallBack() {
            @Override
            public void onProcess(int day, int hour, int minute, int seconds) {
                String dayText = day + "";
                String hourText = hour + "";
                String minuteText = minute + "";
                String secondText = seconds + "";


                if (dayText.length() == 1) {
                    helper.setText(R.id.tv_live_shop_day, "0" + dayText);
                } else {
                    helper.setText(R.id.tv_live_shop_day, dayText + "");
                }
                if (hourText.length() == 1) {
                    helper.setText(R.id.tv_live_shop_hour, "0" + hourText);
                } else {
                    helper.setText(R.id.tv_live_shop_hour, hourText + "");
                }
                if (minuteText.length() == 1) {
                    helper.setText(R.id.tv_live_shop_minute, "0" + minuteText);
                } else {
                    helper.setText(R.id.tv_live_shop_minute, minuteText + "");
                }
                if (secondText.length() == 1) {
                    helper.setText(R.id.tv_live_shop_seconds, "0" + secondText);
                } else {
                    helper.setText(R.id.tv_live_shop_seconds, secondText + "");
                }

            }

            @Override
            public void onFinish() {
                // Points the field back at this run's timer before destroying it; afterwards the
                // field keeps referring to that timer.
                countDownUtil = timer;
                countDownUtil.onDestroy();
                helper.setGone(R.id.rl_liveshop_status, false);
                helper.setGone(R.id.rl_open_time, true);
                // Marking the item live makes setViewVisble take the living branch and lets
                // startVideoPlayer proceed instead of releasing the player.
                item.setSchedule_status("2");
                // Landscape cards re-capture their player views and start playback in place;
                // portrait cards swap to the living layout, where initLivingStart plays only when
                // isState() is true.
                if (helper.getItemViewType() == 1) {
                    initLandVideoPlayer(helper, item);
                    startVideoPlayer(item);
                } else if (helper.getItemViewType() == 2) {
                    setViewVisble(helper, item);
                }
            }
        });
    }

    /**
     * Only records the landscape holder's views into the shared fields and shows the loading
     * animation; liveLand loads the cover image itself.
     */
    private void initLandVideoPlayer(BaseViewHolder helper, LiveShopListBean listBean) {
        defalutImgView = helper.getView(R.id.defalutImgView);
        loadingImg = helper.getView(R.id.item_defalult_loading);
        plVideoView = helper.getView(R.id.sv_liveshop);

        GlideUtils.loadImage(mContext, R.mipmap.video_loading, loadingImg);

    }

    /**
     * Sizes the landscape container to 355 by 200 dp, converted to pixels and then passed through
     * the screen-adaptation scaler.
     */
    private void setLandViewHeight(BaseViewHolder helper) {
        RelativeLayout rlLiveBuyChange = helper.getView(R.id.rl_livebuy_change);
        rlLiveBuyChange.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        rlLiveBuyChange.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
    }


    /**
     * Portrait items get a fresh per-holder timer, then one of two layouts chosen by schedule
     * status.
     */
    private void livePort(BaseViewHolder helper, LiveListData item) {
        LiveShopListBean listBean = item.getLiveShopListBean();
        countDownUtil = newCountDown(helper);
        setViewVisble(helper, listBean);
    }

    /**
     * Stores a new timer for this holder, destroys the one it replaces if there was one, and
     * returns the new timer; the first bind of a holder has nothing to destroy.
     */
    private CountDownUtil newCountDown(BaseViewHolder helper) {
        CountDownUtil old = countDownTimers.put(helper, new CountDownUtil());
        if (old != null) {
            old.onDestroy();
        }
        return countDownTimers.get(helper);
    }

    /**
     * Status "2" shows and fills the living layout; every other status, null included, shows the
     * not-yet-live layout.
     */
    private void setViewVisble(BaseViewHolder helper, LiveShopListBean listBean) {
        if (!"2".equals(listBean.getSchedule_status())) {
            helper.setGone(R.id.rl_port_live_living, true);
            helper.setGone(R.id.rl_port_live_unliving, false);
            initLiveUnStart(helper, listBean);
        } else {
            helper.setGone(R.id.rl_port_live_living, false);
            helper.setGone(R.id.rl_port_live_unliving, true);
            initLivingStart(helper, listBean);

        }
    }

    /**
     * Captures the portrait player views, sizes the card, fills shop details and goods, stops this
     * holder's countdown, then plays when isState() is true.
     */
    private void initLivingStart(BaseViewHolder helper, LiveShopListBean listBean) {
        initPortVideoPlayer(helper, listBean);
        setPortViewHeight(helper);
        GlideUtils.loadGifImage(mContext, R.drawable.icon_real_time_action, (ImageView) helper.getView(R.id.iv_action_living));
        GlideUtils.loadCircleImage(mContext, listBean.getShopLogo(), (ImageView) helper.getView(R.id.iv_liveshop_logo));
        helper.setText(R.id.tv_liveshop_name, listBean.getShopName());
        // Concatenating "" turns a null theme into the text "null" rather than passing null to
        // setText.
        helper.setText(R.id.tv_live_action_name, listBean.getLiveScheduleTheme() + "");
        initLoginHeartShop(helper, listBean);
        countDownUtil.onDestroy();
        if (listBean.isState()) {
            startVideoPlayer(listBean);
        }
    }

    /**
     * Rebuilds the horizontal goods strip on every bind with a new adapter over the live's goods
     * list, with nested scrolling turned off on the inner list.
     */
    private void initLoginHeartShop(BaseViewHolder helper, LiveShopListBean item) {

        RecyclerView rvLiveShopping = helper.getView(R.id.rv_live_shopping);
        rvLiveShopping.setNestedScrollingEnabled(false);
        LivePortShoppingAdapter loginHeartShopAdapter = new LivePortShoppingAdapter(mContext, R.layout.item_port_live_shopping);
        rvLiveShopping.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvLiveShopping.setAdapter(loginHeartShopAdapter);
        loginHeartShopAdapter.setNewData(item.getLive().getGoodsList());
        loginHeartShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position indexes the same goods list; any host context other than
                // these two activity types makes the tap do nothing.
                if (mContext instanceof RootActivity) {
                    JumpShopLiveUtils.intentActivity((RootActivity) mContext, "", item.getLive().getGoodsList().get(position).getProductId());
                } else if (mContext instanceof LiveBuyFragmentActivity) {
                    JumpShopLiveUtils.intentActivity((LiveBuyFragmentActivity) mContext, "", item.getLive().getGoodsList().get(position).getProductId());
                }
            }
        });


    }

    /**
     * Fills the not-yet-live portrait layout. Status "1" starts a countdown, "3" and "5" stop the
     * page's player when isState() is true, and "2" never reaches here because setViewVisble
     * routes it elsewhere.
     */
    private void initLiveUnStart(BaseViewHolder helper, LiveShopListBean listBean) {

        helper.setText(R.id.tv_unliving_liveshop_name, listBean.getShopName());
        helper.setText(R.id.tv_unliving_liveshop_location, listBean.getAddress());
        GlideUtils.loadCircleImage(mContext, listBean.getShopLogo(), (ImageView) helper.getView(R.id.iv_unliving_liveshop_logo));
        GlideUtils.loadSizesImage(mContext, listBean.getDefaultImage(), (ImageView) helper.getView(R.id.iv_default_unstart));

        setPortViewHeight(helper);

        switch (String.valueOf(listBean.getSchedule_status())) {
            case "1":
                countDownUtil.onDestroy();
                helper.setGone(R.id.iv_live_play_back_status, true);
                helper.setText(R.id.tv_living_title, "距离开播还剩");
                startCountDown(helper, listBean);
                break;
            case "3":
                if (listBean.isState()) {
                    ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVESTOREPAGE);
                }
                helper.setGone(R.id.rl_open_time, false);
                helper.setText(R.id.tv_living_title, "已实播");
                helper.setGone(R.id.ll_daojishi_live_buy, true);
                helper.setGone(R.id.iv_live_play_back_status, true);
                break;
            case "5":
                if (listBean.isState()) {
                    ZwVideoController.getInstance().stop(VideoPageIdConfig.LIVESTOREPAGE);
                }
                helper.setGone(R.id.iv_live_play_back_status, false);
                helper.setGone(R.id.rl_open_time, true);
                helper.setImageResource(R.id.iv_live_play_back_status, R.mipmap.icon_live_playback_info);
                break;
        }
    }

    /**
     * Records the portrait holder's views into the shared fields, loads the live cover as the
     * placeholder and shows the portrait loading animation.
     */
    private void initPortVideoPlayer(BaseViewHolder helper, LiveShopListBean listBean) {
        defalutImgView = helper.getView(R.id.defalutImgView_port);
        loadingImg = helper.getView(R.id.item_defalult_loading_port);
        plVideoView = helper.getView(R.id.sv_port_liveshop);

        GlideUtils.loadSizeImage(mContext, listBean.getDefaultLiveCover(), defalutImgView);

        GlideUtils.loadImage(mContext, R.mipmap.port_video_loading, loadingImg);
    }

    /**
     * Applies the same 355 by 200 dp container size as the landscape card, plus a 112 dp width for
     * the portrait video box.
     */
    private void setPortViewHeight(BaseViewHolder helper) {
        RelativeLayout rlLiveBuyChange = helper.getView(R.id.rl_livebuy_change);
        rlLiveBuyChange.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 355));
        rlLiveBuyChange.getLayoutParams().height = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 200));
        RelativeLayout rlPortLive = helper.getView(R.id.rl_port_live);
        rlPortLive.getLayoutParams().width = ScreenAdaptationUtils.getInstance().setValue(mContext, ScreenUtils.dp2px(mContext, 112));

    }

    /**
     * Any status other than "2" releases the page's player and returns. Live items with
     * orientation "0" take the EzVideoPlayer path; all others, including a null orientation, take
     * QnVideoPlayer.
     */
    private void startVideoPlayer(LiveShopListBean item) {
        if (!"2".equals(item.getSchedule_status())) {
            ZwVideoController.getInstance().release(VideoPageIdConfig.LIVESTOREPAGE);
            return;
        }
        if ("0".equals(item.getLive().getOrientation())) {
            startLandVideo(item);
        } else {
            startPortVideo(item);
        }
    }

    /**
     * Builds a muted QnPlayerParam from the RTMP URL and device serial and wraps the last captured
     * video view. It then registers the player with the shared controller, together with the cover
     * and loading views, and starts it.
     */
    private void startPortVideo(LiveShopListBean item) {
        QnPlayerParam qnPlayerParam = new QnPlayerParam();
        qnPlayerParam.setPageId(VideoPageIdConfig.LIVESTOREPAGE);
        qnPlayerParam.setUrl(item.getRTMPVideoUrl());
        qnPlayerParam.setDeviceserial(item.getDeviceSerial());
        qnPlayerParam.setDefaultImgUrl(item.getDefaultImage());
        qnPlayerParam.setRunnable(false);
        qnPlayerParam.setMute(true);
        String orientation;
        // startVideoPlayer reaches this method only when orientation is not "0", so on that path
        // this always yields "1".
        if (!TextUtils.isEmpty(item.getLive().getOrientation()) && item.getLive().getOrientation().equals("0")) {
            orientation = "0";
        } else {
            orientation = "1";
        }
        qnPlayerParam.setOrientation(orientation);

        QnVideoPlayer qnVideoPlayer = new QnVideoPlayer(mContext, plVideoView, qnPlayerParam, null);
        qnVideoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int videoWith, int videoHeight) {

            }
        });
        ZwVideoController.getInstance().setVideoPlayer(qnVideoPlayer).initVideoPlayer().setDefaultImage(defalutImgView).setDefaultLoading(loadingImg).start();

    }

    /**
     * Builds an EzPlayerParam from the device serial with channel 1 and gives the loading and
     * cover views through the param rather than the controller. It then registers and starts the
     * player; the listener callbacks do nothing.
     */
    private void startLandVideo(LiveShopListBean item) {
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        ezPlayerParam.setPageId(VideoPageIdConfig.LIVESTOREPAGE);
        ezPlayerParam.setDeviceSerial(item.getDeviceSerial());
        ezPlayerParam.setChannelNo(1);
        ezPlayerParam.setImageloading(loadingImg);
        ezPlayerParam.setImageCover(defalutImgView);
        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(mContext, plVideoView, ezPlayerParam);
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onEzVideoSuccess() {

            }

            @Override
            public void onGetVideoSize(int videoWith, int videoHeight) {

            }

            @Override
            public void onEzVideoError() {

            }
        });
        ZwVideoController.getInstance().setVideoPlayer(ezVideoPlayer).initVideoPlayer().start();
    }


}
