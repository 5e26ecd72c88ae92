package com.ixvatro.video.shopping.module.shopLive;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.NotFickClickUtils;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.voicertc.VoiceRtcController;
import com.ixvatro.video.shopping.module.country.CountryActivity;
import com.ixvatro.video.shopping.module.inviate.InviateFriendActivity;
import com.ixvatro.video.shopping.module.live.liveUtils.JumpLive;
import com.ixvatro.video.shopping.module.shopCart.ShopCarActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.ClickTypeController;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.GameInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.RankGameResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnFunctionClickListener;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnFunctionLongClickListener;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnUtilsPopListener;
import com.ixvatro.video.shopping.module.shopLive.monitor.FunctionClickMonitor;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ClassificationDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandAllProductPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandClassifcationPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandNewGameRankDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandRewardDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandRuleDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.RegionPupup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopActivityDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.UtilsPupup;
import com.ixvatro.video.shopping.module.shopLive.utils.DrawCircleListUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.YunUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shop live screen that wires player controls, game challenge, calling, popups and permission
 * callbacks to the shared live base activity.
 */
public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {
    @BindView(R.id.ll_land_shopping_info)
    public RelativeLayout llLandShoppingInfo;
    public boolean isTouch = false;


    public NoLeakHandler mHandler;

    public DrawCircleListUtils drawbleUtils;
    public LandClassifcationPopup mLandClassifcationPopup;
    public ViewTypeController publicViewTypeController;
    public ClassificationDialog mClassificationDialog;

    public LiveInfo publicLiveInfoPort;
    public LiveInfo publicLiveInfoLand;
    public LandAllProductPopup publicLandAllProductPopup;
    public VideoResult mVideoResult;
    public YunUtils publicYunUtils;
    public ShopLiveParam publicShopLiveParam;
    public ShopLiveResult publicShopLiveResult;

    /**
     * Set by getGameInfo() and saveGamePtz(). It decides whether a challenge tap submits or opens
     * the invite page.
     */
    private boolean isReaminingTimes;

    private RegionPupup mRegionPupup;
    private ShopActivityDialog mShopActivityDialog;
    private UtilsPupup mUtilsPupup;
    private boolean isZoom = false;
    public boolean isClickCalling = false;
    private LoadingDialogManager loadingDialogManager;
    private GameInfo mGameInfo;
    private LandRewardDialog mLandRewardDialog;
    private ClickTypeController mClickType;
    private boolean isMute = false;
    /**
     * Page key for the game demo player, released when that video is closed.
     */
    private String pageIdVideo = "VideoPlay";
    private String videoUrl;
    private boolean isPlay = false;

    /**
     * 初始化
     */
    private void initFunctionListener(FunctionClickMonitor mFunctionClickMonitor) {
        // With a null monitor, no click or long-click handlers are set.
        if (mFunctionClickMonitor != null) {
            mFunctionClickMonitor.setFunctionClickListener(new OnFunctionClickListener() {
                @Override
                public void onStartPlay(LiveInfo liveInfo) {

                }

                @Override
                public void onVoiceCall(LiveInfo liveInfo) {
                    isClickCalling = true;
                    //判断是否拥有电话
                    if (isJurisdiction(true) && !isCallBusinessUsers()) {
                        callShoppingGuide("");
                    } else {
                        hangUpGuideInvoiceCall();
                    }
                }

                @Override
                public void onHistoryVideoActivity() {

                    historyVideoActivity();
                }

                @Override
                public void onVideoTape(LiveInfo liveInfo) {
                    if (isJurisdiction(true)) {
                        // mClickType decides whether this tap starts recording or stops and saves
                        // it. onLuxiang in the tools popup follows the same rule.
                        if (mClickType.isVideoTape()) {
                            startVideoTape();
                        } else {
                            stopVideoAndSaveTape();
                        }

                    }
                }

                @Override
                public void onCapturePicture(LiveInfo info) {
                    if (isJurisdiction(true)) {
                        capturePicture();
                    }
                }

                @Override
                public void onSurfaceview() {
                    //互换
                    swichSurfaceview();
                }

                @Override
                public void onShowcase(LiveInfo liveInfo) {
                    getShowCase();
                }

                @Override
                public void onFriendshopping(LiveInfo liveInfo) {
                    showFriendsDialog();
                }

                @Override
                public void onShopCart() {
                    goCart();
                }

                @Override
                public void onFenLei(LiveInfo liveInfo) {
                    openClassFicationDialog();
                }

                @Override
                public void onPoritClick(LiveInfo liveInfo) {

                    // Toggles the player controls between visible and gone.
                    liveInfo.live_players.setVisibility(liveInfo.live_players.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                }

                @Override
                public void onAllProduct(LiveInfo liveInfo) {
                    openAllShopProduct();
                }

                @Override
                public void onRegionClick(LiveInfo liveInfo) {
                    if (isJurisdiction(true)) {
                        // With no adapter, nothing happens. With an empty list, a toast is shown
                        // in place of the popup.
                        if(mRegionPupup.getAdaper()!=null){
                            if (mRegionPupup.getAdaper().getData().size() > 0) {
                                mRegionPupup.popuWindowEject(liveInfo.rl_region);
                            } else {
                                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("暂无区域");
                            }
                        }

                    }
                }

                @Override
                public void onMuteClick(LiveInfo liveInfo) {
                    // Muting works only after the merchant has answered. Otherwise the user is
                    // asked to call a guide first.
                    if (mClickType.getmLiveType().isMerchantsAnswer()) {
                        if (mClickType.getmLiveType().isMute()) {
                            closeSlied();
                        } else {
                            openSlied();
                        }
                    } else {
                        ToastUtils.showToast(ShopLiveActivity.this, "请先呼叫导购");
                    }
                }

                @Override
                public void onJstClick(LiveInfo liveInfo) {
                    // The order callback flag is cleared before the newest order is requested.
                    publicShopLiveParam.setOrderCallback(false);
                    getShopNewestOrder();
                }

                @Override
                public void isFollow(LiveInfo liveInfo) {
                    followShopLive();
                }

                @Override
                public void goAddress(LiveInfo liveInfo) {
                    mapIntent();
                }

                @Override
                public void alertUtilsPopup() {
                    alertUtilsPopupWindows();
                }

                @Override
                public void yuanChanDi() {
                    goCountry();
                }

                @Override
                public void landShare(LiveInfo liveInfo) {
                    // Each field joined with "" becomes a String, so a null field shows as the
                    // text "null". The URL is passed as it is.
                    if(publicShopLiveResult.getShopShareInfo()!=null){
                        landShareShop("" +publicShopLiveResult
                                .getShopShareInfo().getShareTitle(), "" +publicShopLiveResult
                                .getShopShareInfo().getContent(), "" +publicShopLiveResult
                                .getShopShareInfo().getPicture(), publicShopLiveResult
                                .getShopShareInfo().getUrl());
                    }else{
                        ToastUtils.getInstanc(ShopLiveActivity.this).showToast("暂无分享信息");
                    }

                }

                @Override
                public void openYhqDialog() {
                    openCouponWindow();
                }

                @Override
                public void portActivity() {
                    mShopActivityDialog.showDialog(publicShopLiveResult);
                }

                @Override
                public void portActivityGone() {
                    publicLiveInfoPort.ll_activity_hd.setVisibility(View.GONE);
                }

                @Override
                public void portLiveActivityGone() {
                    publicLiveInfoPort.rl_live_activity_hd.setVisibility(View.GONE);
                }

                @Override
                public void gotoLive() {
                    startLive();
                }

                @Override
                public void swichVideoProtBigVideo() {
                    //1.视频还原
                    switchPortLaund(0);
                    // Swap the surfaces half a second after the restore call, on mHandler, rather
                    // than right after it. Keep this order: restore first, swap second.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swichSurfaceview();
                        }
                    }, 500);

                }

                @Override
                public void videoClick(LiveInfo liveInfo) {
                    // While the landscape shopping info is visible, taps on the video are ignored.
                    if (llLandShoppingInfo.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (isPort()) {
                        publicLiveInfoPort.live_players.setVisibility(publicLiveInfoPort.live_players.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                    } else {
                        isPopupwindow(false);
                    }
                }

                @Override
                public void onEjectPopupWindows(LiveInfo liveInfo) {
                }

                @Override
                public void participateChallenge() {
                    getGameInfo();
                }

                @Override
                public void participateChallengeEnter(LiveInfo liveInfo) {
                    //点击参与互动
                    if (!NotFickClickUtils.isFastDoubleClick(R.id.ll_save_ptz)) {
                        if (isReaminingTime()) {
                            publicYunUtils.getChallengePTZ();
                        } else {
                            setIntentClass(InviateFriendActivity.class);
                        }
                    }
                }

                @Override
                public void participateChallengeBig() {
                    // The flag flips before sizing. Zoomed uses 170dp with img_sx; normal uses
                    // 120dp with img_fd. Because isZoom starts false, the first tap enlarges.
                    isZoom = !isZoom;
                    if (isZoom) {
                        challengeBigOrSmall(170, 170, R.mipmap.img_sx);
                    } else {
                        challengeBigOrSmall(120, 120, R.mipmap.img_fd);
                    }

                }

                @Override
                public void rankingList(LiveInfo liveInfo) {
                    new LandNewGameRankDialog(ShopLiveActivity.this)
                            .showDialog(getSupportFragmentManager());
                }

                @Override
                public void gameRules(LiveInfo liveInfo) {
                    startVideoCz(liveInfo);

                }

                // Without game info loaded, the rule dialog is not shown.
                @Override
                public void winningRules(LiveInfo liveInfo) {
                    if (mGameInfo == null) {
                        return;
                    }
                    new LandRuleDialog(ShopLiveActivity.this)
                            .showRuleDialog(mGameInfo.getRule());
                }

                @Override
                public void operationSkill(LiveInfo liveInfo) {
                    // The "operation_skill" flag defaults to true and is stored as false after the
                    // first tap. The guide views change only once until the stored data is
                    // cleared.
                    boolean isFirts = (boolean) SPUtils.get(ShopLiveActivity.this, "operation_skill", true);
                    if (isFirts) {
                        liveInfo.rl_operation_skill.setVisibility(View.GONE);
                        liveInfo.img_operation_skill_bg.setVisibility(View.VISIBLE);
                        SPUtils.put(ShopLiveActivity.this, "operation_skill", false);
                    }
                }

                @Override
                public void onHyh(LiveInfo info) {
                    getGameInfo();
                }

                @Override
                public void onBm(LiveInfo info) {
                    // The new state is passed before isMute flips, so the first tap mutes (isMute
                    // starts false). The icon is chosen for that new state too.
                    VoiceRtcController.getInstance().muteLocalAudio(!isMute);
                    info.img_bm.setImageResource(!isMute ? R.mipmap.img_bm : R.mipmap.img_km);
                    isMute = !isMute;
                }

                @Override
                public void onGbVideo(LiveInfo info) {
                    isPlay = false;

                    info.fl_land_first_open_shop.setVisibility(View.GONE);
                    info.fl_fuceng.setVisibility(View.VISIBLE);
                    info.fl_game_layout.setVisibility(View.VISIBLE);
                    // Release the demo player under pageIdVideo before starting the page's own
                    // player again.
                    ZwVideoController.getInstance().release(pageIdVideo);
                    ZwVideoController.getInstance().start(getPageId());
                }

                @Override
                public void onGbBcdz(LiveInfo info) {
                    info.ll_bcdz.setVisibility(View.GONE);
                }

                @Override
                public void onClickBcdz(LiveInfo info) {
                    initDzPopupWindow();
                }
            });
            mFunctionClickMonitor.setFunctionLongClickListener(new OnFunctionLongClickListener() {
                @Override
                public void onToastLongClick(LiveInfo liveInfo, float x, float y) {
                    // Before the camera moves to the pressed point, the shopping info is hidden
                    // and drawn circles are cleared. isTouch is reset here too. Nothing happens
                    // without permission.
                    if (isJurisdiction(true)) {
                        isTouch = false;
                        llLandShoppingInfo.setVisibility(View.GONE);
                        drawbleUtils.removeAllDrawCircle();
                        publicYunUtils.move2XY(x, y);
                    }
                }
            });
        }

    }

    public void getGameInfo() {

        RequestManager.getGameInfo(this, TransfUtil.getUserId(), getShopId(), getNewDevices(),
                new CommonCallback<GameInfo>() {
                    @Override
                    public void onSuccess(GameInfo result) {
                        if (result != null) {
                            mGameInfo = result;
                            videoUrl=mGameInfo.getGameDemoUrl();
                            // The remaining-times flag, the button label and the counter text all
                            // come from getUseableGameTimes(). With 0 left, the label asks the
                            // user to invite friends instead of submitting.
                            isReaminingTimes = result.getUserInfo().getUseableGameTimes() > 0;
                            publicLiveInfoLand.tv_useable_game_dec.setText(result.getUserInfo()
                                    .getUseableGameTimes() > 0 ? "提交" : "邀好友增加次数");
                            publicLiveInfoLand.tv_useable_game_times.setText("还剩"
                                    + mGameInfo.getUserInfo().getUseableGameTimes() + "次机会");
                            // Portrait switches the layout to show the game. Landscape loads the
                            // game picture into the existing view.
                            if (isPort()) {
                                switchPortLaund(1);
                            } else {
                                if (mGameInfo != null) {
                                    GlideUtils.loadSizeImage(ShopLiveActivity.this,
                                            mGameInfo.getPicture(), publicLiveInfoLand.img_picture_hdtz);
                                }

                            }
                            setAreaItem(result.getDeviceSerial(), 1, -1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showToast(ShopLiveActivity.this, msg);
                    }
                });

    }

    private boolean isReaminingTime() {
        return isReaminingTimes;
    }

    /**
     * Width and height are in dp and are converted to pixels before being set on rl_save_fd.
     */
    private void challengeBigOrSmall(int width, int height, int imgId) {

        publicLiveInfoLand.img_picture_hdtz_fd.setImageResource(imgId);
        ViewGroup.LayoutParams layoutParams = publicLiveInfoLand.rl_save_fd.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(this, width);
        layoutParams.height = ScreenUtils.dp2px(this, height);
        publicLiveInfoLand.rl_save_fd.setLayoutParams(layoutParams);

    }

    /**
     * The reward dialog is created once and reused for later results.
     */
    private void openGamePhb(RankGameResult result) {
        if (mLandRewardDialog == null) {
            mLandRewardDialog = new LandRewardDialog(this);
        }
        mLandRewardDialog.showDialog(result);
    }

    /**
     * Needs mGameInfo from an earlier getGameInfo() success, because its id is sent with the
     * request. The loading dialog is dismissed on both success and error. If the result is null,
     * nothing else happens after the dismiss.
     */
    public void saveGamePtz(int changeX, int changeY, int status) {
        loadingDialogManager.show();
        RequestManager.saveGamePtz(this, getShopId(), mGameInfo.getId(),
                TransfUtil.getUserId(), changeX, changeY, status, new CommonCallback<RankGameResult>() {
                    @Override
                    public void onSuccess(RankGameResult result) {
                        loadingDialogManager.dismiss();
                        if (result != null) {
                            // Scores is compared as the exact string "100". On that score the
                            // whole game info is fetched again, which refreshes the remaining
                            // count and labels. Any other score updates them from this result. The
                            // reward dialog opens in both cases.
                            if (result.getUserRanking() != null && result.getUserRanking().getScores().equals("100")) {
                                getGameInfo();
                            } else {
                                publicLiveInfoLand.tv_useable_game_times.setText("还剩"
                                        + result.getRemainingTimes() + "次机会");
                                isReaminingTimes = result.getRemainingTimes() > 0;
                                publicLiveInfoLand.tv_useable_game_dec.setText(result.getRemainingTimes() > 0 ? "提交" : "邀好友增加次数");
                            }
                            openGamePhb(result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadingDialogManager.dismiss();
                        ToastUtils.showToast(ShopLiveActivity.this, msg);
                    }
                });
    }


    /**
     * In portrait, the dialog is shown only if it was created. In landscape, the popup opens only
     * when an area list exists, and the other landscape popups are closed first.
     */
    public void openClassFicationDialog() {
        if (isPort()) {
            if (mClassificationDialog != null) {
                mClassificationDialog.show(getSupportFragmentManager(), "ShopDialog");
            }

        } else {
            if (publicShopLiveResult.getAreaList() != null) {
                publicLiveInfoLand.dismissLandPopup();
                publicLiveInfoLand.dismissLandBtnDialog();
                mLandClassifcationPopup.showAllProduct();
            }
        }

    }

    public void goCountry() {
        // The origin page opens only when the shop result reports a production environment. It
        // uses the device serial from mVideoResult.
        if (publicShopLiveResult.isProductionEnvironment()) {
            setIntentLiveClass(CountryActivity.class, getShopId(), mVideoResult.getDeviceSerial());
        } else {
            ToastUtils.getInstanc(this).showToast("该店铺无原产地");
        }
    }


    public void goCart() {
        setIntentClass(ShopCarActivity.class, getShopId(), true);
    }

    public void alertLandProduct() {
        publicLiveInfoLand.dismissLandPopup();
        publicLandAllProductPopup.showAllProduct(getNewDevices(), publicShopLiveParam.getShopPlayUrl(), getShopId());
    }

    public void startLive() {
        // The live view opens only when schedule status is exactly "2". A missing schedule or
        // missing status gets the same toast as any other status.
        if (publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status() != null) {
            if (publicShopLiveResult.getLiveSchedule().getSchedule_status().equals("2")) {
                enterLive();
            } else {
                ToastUtils.getInstanc(this).showToast("该店铺暂未开启实播!");
            }
        } else {
            ToastUtils.getInstanc(this).showToast("该店铺暂未开启实播!");
        }

    }

    public void enterLive() {
        JumpLive.enterLive(this, isJurisdiction(false), getShopId());
    }

    private void alertUtilsPopupWindows() {
        mUtilsPupup.popuWindowEject(publicLiveInfoPort.rl_shopLive_gd);
        // The record icon follows the current video state each time the popup opens. The listener
        // is set again on every open, replacing the previous one.
        mUtilsPupup.getVideoTape().setImageResource(publicViewTypeController.isVideo() ? R.mipmap.icon_prot_unlx : R.mipmap.icon_prot_lx);

        mUtilsPupup.setUtilsPopListener(new OnUtilsPopListener() {
            @Override
            public void onPf() {
                shopPf();
            }

            @Override
            public void onLuxiang() {
                if (isJurisdiction(true)) {
                    if (mClickType.isVideoTape()) {
                        startVideoTape();
                    } else {
                        stopVideoAndSaveTape();
                    }
                }
            }

            @Override
            public void onPicture() {
                if (isJurisdiction(true)) {
                    capturePicture();
                }
            }

            @Override
            public void onHistory() {
                // Only the history action closes the popup before leaving; the other actions leave
                // it open.
                mUtilsPupup.popudismiss();
                historyVideoActivity();
            }
        });
    }


}
