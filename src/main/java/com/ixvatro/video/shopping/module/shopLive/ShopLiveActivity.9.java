/*
 * Hosts a shop live stream and rebuilds its overlay whenever the screen turns between portrait and
 * landscape. switchPortLaund stores a pattern and requests the opposite orientation.
 * onConfigurationChanged then swaps the matching LiveInfo content into fl_info_layout and runs
 * isPortMethod or isLandMethod, which reposition overlays, move the small camera surface between
 * the two LiveInfo containers and re-apply control state from publicViewTypeController. A
 * ShopTimeCount timer counts down the browsing time; at MINTIME it asks whether to keep browsing
 * and sends the answer through inserOperaTime, which either ends the session or restarts the timer
 * with the time the server returns. onDestroy stops the timer, audio, voice and service, and
 * dismisses every popup and dialog.
 */
package com.ixvatro.video.shopping.module.shopLive;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.dialog.PrivacyMsgDialog;
import com.ixvatro.video.shopping.manager.dialog.RedEnvelopesDialog;
import com.ixvatro.video.shopping.manager.dialog.ShareDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupWindow;
import com.ixvatro.video.shopping.manager.utils.CustomToastUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.voicertc.VoiceRtcController;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.SendGsonUtils;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.ixvatro.video.shopping.module.login.LineUpUtils;
import com.ixvatro.video.shopping.module.shopLive.controller.ClickTypeController;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.GameInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.LineUpPerponResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.shopLive.monitor.FunctionClickMonitor;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.AllShoppingBottomDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandAllProductPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandClassifcationPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandCouponDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandRewardDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandShareDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.NewInviteFriendPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopActivityDialog;
import com.ixvatro.video.shopping.module.shopLive.utils.DialogUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.FullUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.YunUtils;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.droid.rtc.QNSurfaceView;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks,
        AttributesPopupDzWindow.OnCommitClickLitener {

    /**
     * Yes/no prompt shown by isGd and dismissed in onDestroy; both use it without a null check, so
     * it must be assigned before either runs.
     */
    private IosAlertDialog myDialog;

    /**
     * Checked together with the shop id when returning to portrait; while false, rl_fl_root stays
     * hidden there.
     */
    private boolean isVisFlImg = true;
    private PrivacyMsgDialog mPrivacyMsgDialog;
    /**
     * Picks between the img_bm and img_km icons, re-applied in both orientations because each
     * orientation swaps in a fresh content view.
     */
    private boolean isMute = false;
    /**
     * Controls whether ll_root_mute is shown, re-applied on every orientation switch.
     */
    private boolean isMuteVisOrGone = false;
    /**
     * Page id of the player started for the landscape first-game video; isPortMethod releases it
     * when isPlay is set.
     */
    private String pageIdVideo = "VideoPlay";
    /**
     * Set by startVideoCz; when true, returning to portrait releases the VideoPlay page and
     * restarts the live page player.
     */
    private boolean isPlay = false;

    private AttributesPopupWindow attributesPopupWindow;
    /**
     * fragment_spxq and rl_queue_list have their layout params cast to FrameLayout.LayoutParams,
     * so both must sit directly inside a FrameLayout.
     */
    @BindView(R.id.fragment_spxq)
    RelativeLayout fragment_spxq;
    @BindView(R.id.ll_land_shopping_info)
    public RelativeLayout llLandShoppingInfo;
    @BindView(R.id.rl_fl_root)
    RelativeLayout rl_fl_root;
    @BindView(R.id.rl_queue_list)
    RelativeLayout rl_queue_list;
    private LoadingDialogManager loadingDialogManager;
    private AllShoppingBottomDialog mAllShoppingBottomDialog;
    private AttributesPopupDzWindow mAttributesPopupDzWindow;
    /**
     * Main stream view; in landscape its z-order is placed below mWindowCameraPlay so the small
     * surface stays visible above it.
     */
    public PLVideoView mCameraPlay;
    /**
     * Its live type supplies the mute state for the mute icon and the merchant-answered flag that
     * isGd checks.
     */
    private ClickTypeController mClickType;
    private FunctionClickMonitor mFunctionCliskListener;
    /**
     * When non-null in landscape, its picture is loaded and a first game starts the video through
     * startVideoCz.
     */
    private GameInfo mGameInfo;
    private Intent mIntent;
    private NewInviteFriendPopup mInviteFriendsPopup;
    public LandClassifcationPopup mLandClassifcationPopup;
    public LandCouponDialog mLandCouponDialog;
    private LandRewardDialog mLandRewardDialog;
    private RedEnvelopesDialog mRedEnvelopesDialog;
    private ShareDialog mShareDialog;
    private ShopActivityDialog mShopActivityDialog;
    /**
     * Small camera surface that is moved between the portrait and landscape prot_surface_small
     * containers on each switch.
     */
    private QNSurfaceView mWindowCameraPlay;

    /**
     * Restores portrait: leaves full screen, shows the title bar, moves the queue list to the top
     * right and the product panel to the top left, then mirrors controller state onto the portrait
     * LiveInfo.
     */
    private void isPortMethod(LiveInfo liveInfo) {
        //退出全屏
        FullUtils.isFull(ShopLiveActivity.this, false);
        FloatWindowController.getInstance().isVisibleFloat();
        rl_multi_title.setVisibility(View.VISIBLE);
        // The floating root reappears only for shop id "276", and only while isVisFlImg is still
        // true.
        if (getShopId().equals("276") && isVisFlImg) {
            rl_fl_root.setVisibility(View.VISIBLE);
        }
        if (isPlay){
            ZwVideoController.getInstance().release(pageIdVideo);
            ZwVideoController.getInstance().start(getPageId());
        }
        // Portrait offsets are 20/20 on the right; isLandMethod sets 150 and status bar height
        // plus 100.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) rl_queue_list.getLayoutParams();
        layoutParams1.topMargin = 20;
        layoutParams1.rightMargin = 20;
        layoutParams1.gravity = Gravity.RIGHT;
        rl_queue_list.setLayoutParams(layoutParams1);

        // Portrait places the panel 10/10 from the top left; landscape uses 120 and status bar
        // height plus 10.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment_spxq.getLayoutParams();
        layoutParams.topMargin = 10;
        layoutParams.leftMargin = 10;
        layoutParams.gravity = Gravity.LEFT;
        fragment_spxq.setLayoutParams(layoutParams);
        setFriendBridge();
        liveInfo.img_bm.setImageResource(isMute ? R.mipmap.img_bm : R.mipmap.img_km);
        liveInfo.ll_root_mute.setVisibility(isMuteVisOrGone ? View.VISIBLE : View.GONE);
        // A non-clickable voice button is shown at half alpha, so the enabled state and the look
        // always change together.
        liveInfo.rl_shoplive_voice.setClickable(publicViewTypeController.isClickable());
        liveInfo.rl_shoplive_voice.setAlpha(publicViewTypeController.isClickable() ? 1f : 0.5f);
        liveInfo.img_shoplive_quality.setImageResource(publicViewTypeController.getQualityImg());
        liveInfo.img_control_talk.setImageResource(publicViewTypeController.getCallShopImg());
        liveInfo.img_mute.setVisibility(publicViewTypeController.isMutePortGoneOrVis() ? View.VISIBLE : View.GONE);
        liveInfo.img_mute.setImageResource(mClickType.getmLiveType().isMute() ? R.mipmap.icon_unmute : R.mipmap.icon_mute);

        // Landscape-only popups are closed and released before leaving landscape so none stay
        // attached to the old layout.
        if (publicLandAllProductPopup!=null){
            publicLandAllProductPopup.closeShoppingPopup();
        }
        publicLiveInfoLand.nullLandPopup();
        publicLiveInfoLand.nullLandDialog();

        // The surface is removed from the landscape container first because an Android view can
        // have only one parent; adding it while still attached throws IllegalStateException.
        publicLiveInfoLand.prot_surface_small.removeView(mWindowCameraPlay);
        if (publicViewTypeController.isVisOrGoneWindow()) {
            liveInfo.prot_surface_small.addView(mWindowCameraPlay);
        }
        liveInfo.ll_prot_surface_small.setVisibility(publicViewTypeController.isVisOrGoneWindow() ? View.VISIBLE : View.GONE);
        liveInfo.img_jst.setVisibility(publicViewTypeController.isJstGoneOrVis() ? View.VISIBLE : View.GONE);
        if (publicViewTypeController.isJstGoneOrVis()){
            jstIsVis();
        }
    }


    /**
     * Enters full screen and builds the landscape overlay; defaultPattern decides how much of it
     * is built.
     */
    private void isLandMethod(LiveInfo liveInfo) {
        //设置全屏
        FullUtils.isFull(ShopLiveActivity.this, true);
        FloatWindowController.getInstance().setbackStageGone();

        rl_multi_title.setVisibility(View.GONE);
        rl_fl_root.setVisibility(View.GONE);

        // Pattern 0 hides the game layout and shows follow and share; pattern 1 shows the game
        // layout and hides follow and share.
        liveInfo.fl_game_layout.setVisibility(defaultPattern == 0 ? View.GONE : View.VISIBLE);
        liveInfo.ll_follow_land.setVisibility(defaultPattern == 1 ? View.GONE : View.VISIBLE);
        liveInfo.ll_share_land.setVisibility(defaultPattern == 1 ? View.GONE : View.VISIBLE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment_spxq.getLayoutParams();
        layoutParams.topMargin = 120;
        layoutParams.leftMargin = getStatusBarHeight(this) + 10;
        layoutParams.gravity = Gravity.LEFT;
        fragment_spxq.setLayoutParams(layoutParams);

        if (mGameInfo != null) {
            GlideUtils.loadSizeImage(ShopLiveActivity.this, mGameInfo.getPicture(), liveInfo.img_picture_hdtz);
            // A first game switches from the live view to the first-open video before the rest of
            // the overlay is set up.
            if (mGameInfo.getUserInfo().isFirstGame()) {
                startVideoCz(liveInfo);
            }
        }

        if (defaultPattern == 1) {
            llLandShoppingInfo.setVisibility(View.GONE);
        }
        liveInfo.img_bm.setImageResource(isMute ? R.mipmap.img_bm : R.mipmap.img_km);
        liveInfo.ll_root_mute.setVisibility(isMuteVisOrGone ? View.VISIBLE : View.GONE);
        // The small window shows in landscape only in pattern 0, and only when the controller
        // allows it.
        liveInfo.ll_prot_surface_small.setVisibility(defaultPattern == 0 && publicViewTypeController.isVisOrGoneWindow() ? View.VISIBLE : View.GONE);
        // Pattern 1 stops here, so the overlay, popups, PTZ controls, listeners and shop header
        // below are set up only for pattern 0.
        if (defaultPattern == 1) return;
        liveInfo.fl_fuceng.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) rl_queue_list.getLayoutParams();
        layoutParams1.topMargin = 150;
        layoutParams1.rightMargin = getStatusBarHeight(this) + 100;
        layoutParams1.gravity = Gravity.RIGHT;
        rl_queue_list.setLayoutParams(layoutParams1);

        // Raises the small surface above the main player; without this, the main SurfaceView can
        // cover it.
        mWindowCameraPlay.setZOrderOnTop(true);
        mWindowCameraPlay.setZOrderMediaOverlay(true);
        mCameraPlay.setZOrderOnTop(false);
        mCameraPlay.setZOrderMediaOverlay(false);

        // The popups are created before showBtnPopup and showPopup, which display them on the
        // landscape LiveInfo.
        initLandClassfication();

        initLandProductPopupWindow();

        initLandSharePopupWindow();

        initLandDiscountPopup();

        liveInfo.showBtnPopup();

        liveInfo.showPopup();

        initYunTai(liveInfo);
        initPopupClickFuncation(liveInfo);
        initLiveInfoBtnTouchFunction(liveInfo);

        // The landscape set uses the jydg mute icons, while portrait uses the mute/unmute icons
        // for the same state.
        liveInfo.img_shoplive_videotape.setImageResource(publicViewTypeController.isVideo() ? R.mipmap.icon_unvideo : R.mipmap.icon_video);
        liveInfo.img_shoplive_quality.setImageResource(publicViewTypeController.getQualityImg());
        liveInfo.img_control_talk.setImageResource(publicViewTypeController.getCallShopImg());
        liveInfo.img_mute.setImageResource(mClickType.getmLiveType().isMute() ? R.mipmap.icon_unjydg : R.mipmap.icon_jydg);

        liveInfo.rl_shoplive_voice.setClickable(publicViewTypeController.isClickable());
        liveInfo.rl_shoplive_voice.setAlpha(publicViewTypeController.isClickable() ? 1f : 0.5f);
        liveStauts();
        // Detaches from the portrait container before attaching to the landscape one, for the same
        // single-parent rule as in portrait.
        publicLiveInfoPort.prot_surface_small.removeView(mWindowCameraPlay);
        if (publicViewTypeController.isVisOrGoneWindow()) {
            liveInfo.prot_surface_small.addView(mWindowCameraPlay);
        }
        // The shop header is filled from publicShopLiveResult; the follow text and background both
        // follow publicShopLiveParam.isFollow().
        GlideUtils.loadCircleImage(ShopLiveActivity.this, publicShopLiveResult.getShopLogo(), publicLiveInfoLand.land_shop_logo);
        liveInfo.land_shop_name.setText(publicShopLiveResult.getShopName());
        liveInfo.land_shop_address.setText(publicShopLiveResult.getAddress());
        liveInfo.land_tv_btn_fllowshop.setText(publicShopLiveParam.isFollow() ? "已关注" : "+关注");
        liveInfo.ll_follow_shop.setBackgroundResource(publicShopLiveParam.isFollow() ? R.drawable.bg_title_guanzhu : R.drawable.bg_title_shophomepage);

        setFriendBridge();
    }

    /**
     * Creates a new FunctionClickMonitor on each entry to landscape, binds it to six controls of
     * this LiveInfo and passes it to initFunctionListener.
     */
    private void initPopupClickFuncation(LiveInfo liveInfo) {
        mFunctionCliskListener = new FunctionClickMonitor(this, liveInfo);
        liveInfo.rl_shoplive_videotape.setOnClickListener(mFunctionCliskListener);
        liveInfo.rl_shoplive_picture.setOnClickListener(mFunctionCliskListener);
        liveInfo.rl_shoplive_voice.setOnClickListener(mFunctionCliskListener);
        liveInfo.rl_shoplive_quality.setOnClickListener(mFunctionCliskListener);
        liveInfo.img_showcase.setOnClickListener(mFunctionCliskListener);
        liveInfo.img_mute.setOnClickListener(mFunctionCliskListener);
        initFunctionListener(mFunctionCliskListener);
    }

    /**
     * Sets isPlay, replaces the game layout with the first-open panel, stops the live page player
     * before starting the other one, and hides the overlay layer.
     */
    private void startVideoCz(LiveInfo liveInfo) {

        isPlay = true;
        liveInfo.fl_game_layout.setVisibility(View.GONE);
        liveInfo.fl_land_first_open_shop.setVisibility(View.VISIBLE);
        ZwVideoController.getInstance().stop(getPageId());
        startCzPlayer();
        liveInfo.fl_fuceng.setVisibility(View.GONE);
    }

    /**
     * Layout pattern that the orientation methods read; the code handles 0 (full overlay) and 1
     * (reduced), and switchPortLaund sets it.
     */
    public int defaultPattern = 0;

    /**
     * isPort and isLand can both be false for an undefined orientation; onConfigurationChanged
     * then adds no content view.
     */
    public boolean isPort() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isLand() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


    /**
     * Stores the pattern first, because the layout rebuild in onConfigurationChanged reads
     * defaultPattern once the requested orientation takes effect.
     */
    public void switchPortLaund(int pattern) {
        defaultPattern = pattern;

        // 判断当前屏幕方向
        boolean isPort = isPort();
        // Always requests the opposite orientation: portrait goes to landscape, and anything else
        // goes to portrait.
        setRequestedOrientation(isPort ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 处理横竖屏切换跟布局变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Clears the previous orientation's content so that fl_info_layout holds one LiveInfo
        // content view at a time.
        if (fl_info_layout != null) {
            fl_info_layout.removeAllViews();
        }

        if (isLand()) {
            fl_info_layout.addView(publicLiveInfoLand.content());
            isLandMethod(publicLiveInfoLand);
        } else if (isPort()) {
            fl_info_layout.addView(publicLiveInfoPort.content());
            isPortMethod(publicLiveInfoPort);
        }

        // Root view and video size are reset after the content swap because the available area has
        // changed.
        setRootView();

        setVideoSize();

        // Pattern 1 hides the drawer and skips the PTZ state request.
        publicDrawRelaLayout.setVisibility(defaultPattern == 1 ? View.GONE : View.VISIBLE);

        if (defaultPattern == 1) return;

        // PTZ state is fetched only when the permission check passes.
        if (isJurisdiction(false)) {
            publicYunUtils.getPtz(false);
        }


    }

    /**
     * A standard video gets a 16:9 frame and any other gets 4:3; with no video result, the size is
     * left as it was.
     */
    private void setVideoSize() {
        if (mVideoResult != null) {
            if (mVideoResult.isStandardVideo()) {
                setVideoFullScreen(16, 9);
            } else {
                setVideoFullScreen(4, 3);
            }
        }
    }


    /**
     * Replaced with a new timer each time the server grants more time in inserOperaTime.
     */
    private ShopTimeCount mShopTimeCount;

    /**
     * Counts down the browsing time and mirrors the remaining whole seconds onto the progress bar
     * of the current orientation.
     */
    class ShopTimeCount extends CountDownTimer {

        public ShopTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45999 ms left shows as 45.
            long progress = (millisUntilFinished / 1000);
            int progressInt = (int) progress;
            Log.e("onTick", "onTick: " + progressInt);
            if (isPort()) {
                publicLiveInfoPort.mCproress.setProgress(progressInt);
            } else {
                // Only the landscape progress bar is null-checked; the portrait one is used
                // directly.
                if (publicLiveInfoLand.mCproress != null) {
                    publicLiveInfoLand.mCproress.setProgress(progressInt);
                }
            }
            // When the remaining whole seconds equal MINTIME, the keep-browsing decision is
            // triggered.
            if (progress == MINTIME) {
                isGd();
            }
        }

        /**
         * Time ran out, so the live session is closed.
         */
        @Override
        public void onFinish() {
            //计时结束，退出店铺直播
            finnishShopLive();
        }
    }

    /**
     * If the merchant has answered, extends automatically with 1 and shows no dialog; otherwise
     * "No" sends 0 and "Yes" sends 1.
     */
    private void isGd() {
        if (mClickType.getmLiveType().isMerchantsAnswer()) {
            inserOperaTime(1);
        } else {
            myDialog.setGone().setMsg("是否继续逛店？").setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inserOperaTime(0);
                }
            }).setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inserOperaTime(1);
                }
            }).show();
        }
    }

    /**
     * Sends the choice to the server: 0 shows a toast and ends the session, 1 restarts the timer
     * with the server time. A request error ends the session for either value and shows the server
     * message.
     */
    private void inserOperaTime(final int val) {
        RequestManager.insertOperationTime(TransfUtil.getUserId(), getShopId(), val, new CommonCallback<VideoResult>() {
            @Override
            public void onSuccess(VideoResult result) {

                switch (val) {
                    case 0:
                        new CustomToastUtil(ShopLiveActivity.this, R.layout.custom_untoast_layout, "").show();
                        finnishShopLive();
                        break;
                    case 1:
                        // A null result or an empty time leaves the current timer running as it
                        // is.
                        if (result == null || TextUtils.isEmpty(result.getOperating_time())) return;
                        // The old timer is cancelled before it is replaced so that two timers
                        // never tick at once; it must already exist here.
                        mShopTimeCount.cancel();
                        if (isPort()) {
                            // For example, an operating_time of "300" sets the progress to 300 and
                            // starts a 300000 ms timer that ticks every 1000 ms.
                            publicLiveInfoPort.mCproress.setProgress(Integer.parseInt(result.getOperating_time()));
                        } else {
                            if (publicLiveInfoLand.mCproress != null) {
                                publicLiveInfoLand.mCproress.setProgress(Integer.parseInt(result.getOperating_time()));
                            }
                        }
                        mShopTimeCount = new ShopTimeCount(Long.parseLong(result.getOperating_time()) * 1000, 1000);//参数依次为总时长,和计时的时间间隔
                        mShopTimeCount.start();
                        break;
                }
            }

            @Override
            public void onError(int code, String message) {
                finnishShopLive();
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }

    /**
     * Joins the shop queue; on success it notifies the server over the websocket and reloads the
     * user's line-up state.
     */
    private void insertQueue() {
        RequestManager.insertQueue(this, TransfUtil.getUserId(), getShopId(), new CommonCallback<LineUpPerponResult>() {
            @Override
            public void onSuccess(LineUpPerponResult result) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("加入排队成功");
                WsManager.getInstance().sendText(SendGsonUtils.enterBrowseShop(getShopId()));
                LineUpUtils.getInstance().loadUserLineUp(ShopLiveActivity.this, true);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }


    /**
     * Tears down in a fixed order: audio, event bus, toasts, voice RTC, service, timer and player,
     * then all popups and dialogs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMusic();
        // Posts the line-up event before unregistering, so other subscribers hear about the exit.
        EventBus.getDefault().post("ShopLiveLineUp");
        EventBus.getDefault().unregister(this);
        ToastUtils.getInstanc(this).destory();
        VoiceRtcController.getInstance().destroy();
        // Stops the service started with mIntent, which must be set by this point.
        stopService(mIntent);
        publicYunUtils = null;
        if (mShopTimeCount != null) {
            mShopTimeCount.cancel();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }


        if (mAllShoppingBottomDialog != null) {
            mAllShoppingBottomDialog.closeAllShopping();
        }

        if (publicLandAllProductPopup != null && publicLandAllProductPopup.getLandPopupWindow() != null) {
            publicLandAllProductPopup.getLandPopupWindow().dismiss();
        }
        if (mLandClassifcationPopup!=null && mLandClassifcationPopup.getLandPopupWindow()!=null){
            mLandClassifcationPopup.getLandPopupWindow().dismiss();
        }
        if (attributesPopupWindow!=null ){
            attributesPopupWindow.getPopupWindow().dismiss();
        }
        if (mAttributesPopupDzWindow!=null){
            mAttributesPopupDzWindow.getPopupWindow().dismiss();
        }

        // mInviteFriendsPopup and publicCouponPopupwindow are dereferenced directly, so both must
        // exist by the time the activity is destroyed.
        DialogUtils.popupDismiss(mInviteFriendsPopup.getPopupWindow(), publicLiveInfoLand.getPopupWindow(),publicCouponPopupwindow.getPopupWindow());
        DialogUtils.dialogDismiss(publicLandShareDialog, mShareDialog, mRedEnvelopesDialog, mLandCouponDialog, mShopActivityDialog, loadingDialogManager,myDialog.getDialog(), publicLiveInfoLand.getBtnDialog(),mLandRewardDialog,mPrivacyMsgDialog);
    }

    /**
     * Released in onDestroy after stopMusic.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Container that receives publicLiveInfoPort or publicLiveInfoLand content on each orientation
     * change.
     */
    @BindView(R.id.info_layout)
    FrameLayout fl_info_layout;
    @BindView(R.id.multi_title)
    public RelativeLayout rl_multi_title;

    /**
     * Decides the video aspect in setVideoSize; while null, the size is left unchanged.
     */
    public VideoResult mVideoResult;
    public LiveInfo publicLiveInfoPort;//竖屏ui
    public LiveInfo publicLiveInfoLand;//横屏ui
    public FrameLayout publicDrawRelaLayout;
    public LandAllProductPopup publicLandAllProductPopup;//横屏商品窗口
    public ShopLiveParam publicShopLiveParam;//直播间参数
    public LandShareDialog publicLandShareDialog;//横屏分享窗口
    public ShopLiveResult publicShopLiveResult;//直播间返回对象
    /**
     * Holds the shared control state (quality, call, clickability, window and mute visibility)
     * that both orientation methods copy onto the new layout.
     */
    public ViewTypeController publicViewTypeController;//ui控制器
    public YunUtils publicYunUtils;//云台
    public DiscountCouponPopupwindow publicCouponPopupwindow;//领取优惠券

}
