/*
 * Runs a live shop video page. loadVideoData asks the server for viewing rights, and both of its
 * body-carrying callbacks store the returned VideoResult and can call loadSuccessVideo, which sets
 * up the player, starts playback and then calls loadData to open the shop. The ShopLiveResult from
 * loadData is kept in publicShopLiveResult, and setBasicData fills the header and portrait panels
 * from it. Websocket text messages tell the server about entering and shielding, and a
 * ShopTimeCount counts down the operating time, moving the progress bar and ending the session
 * when it finishes. mVideoResult and publicShopLiveParam are the state most methods share, so
 * mVideoResult must be set before the websocket helpers or loadSuccessVideo run.
 */
package com.ixvatro.video.shopping.module.shopLive;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.dialog.RedEnvelopesDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.http.utils.NetWorkUtil;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.utils.ActivityRunNameUtils;
import com.ixvatro.video.shopping.manager.utils.CustomToastUtil;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.SendGsonUtils;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.shopCart.entity.ShopCartNumResult;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.AllShoppingBottomDialog;
import com.ixvatro.video.shopping.module.shopLive.utils.YunUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as view click listener, permission callback receiver and attribute popup commit listener,
 * so the activity itself can be handed to each of those components.
 */
public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {

    /**
     * Set to true right before callShoppingGuide, both in call() and in the success path of
     * loadVideoData.
     */
    public boolean isClickCalling = false;
    /**
     * Guards loadVideoData against overlapping requests: cleared when a request goes out and set
     * back to true at the start of onErrorWithResponse and onSuccessWithResponse.
     */
    private boolean isRequest = true;
    /**
     * Portrait and landscape view holders; the portrait one carries the progress bar, panels and
     * icons, and the landscape one is used whenever isPort() is false.
     */
    public LiveInfo publicLiveInfoPort, publicLiveInfoLand;
    /**
     * Session settings filled from the responses: play url, device serial, channel, jurisdiction
     * flag, shop message and pattern, product id and result index.
     */
    public ShopLiveParam publicShopLiveParam;
    public YunUtils publicYunUtils;
    public ShopLiveResult publicShopLiveResult;
    public ViewTypeController publicViewTypeController;
    /**
     * When true, the error-with-response path still loads and plays the video before it handles
     * the result code.
     */
    private boolean isImOpenShop = true;
    /**
     * Latest rights response; call3005, closeSlied, openSlied and loadSuccessVideo all read it
     * without a null check.
     */
    public VideoResult mVideoResult;
    private LoadingDialogManager loadingDialogManager;
    private AllShoppingBottomDialog mAllShoppingBottomDialog;
    /**
     * Used in loadData to run finnishShopLive 1000 ms after a not-opening shop is shown.
     */
    public NoLeakHandler mHandler;
    private RedEnvelopesDialog mRedEnvelopesDialog;
    private IosAlertDialog myDialog;

    /**
     * Portrait header views bound by ButterKnife; the live-status trio goes to liveStauts, and
     * setBasicData fills the rest.
     */
    @BindView(R.id.rl_new_shop_living)
    RelativeLayout rl_new_shop_living;
    @BindView(R.id.view_living_point)
    View view_living_point;
    @BindView(R.id.tv_shop_new_living)
    TextView tv_shop_new_living;
    @BindView(R.id.tv_shop_title)
    TextView tv_shop_title;
    @BindView(R.id.tv_shop_location)
    TextView tv_shop_location;
    @BindView(R.id.tv_btn_fllowshop)
    TextView tv_btn_fllowshop;
    @BindView(R.id.img_shop_hgzf)
    ImageView img_shop_hgzf;
    @BindView(R.id.iv_shop_logo)
    ImageView iv_shop_logo;
    @BindView(R.id.img_follow_shop)
    ImageView img_follow_shop;
    @BindView(R.id.ll_follow_shop)
    LinearLayout ll_follow_shop;

    /**
     * Sends a timeOut message built from the current call number and shop id, so it needs a rights
     * response to have arrived.
     */
    private void call3005() {
        WsManager.getInstance().sendText(SendGsonUtils.timeOut(mVideoResult.getCall_number(), getShopId()));
    }

    /**
     * Same pattern as call3005, but sends a closeShield message.
     */
    private void closeSlied() {
        WsManager.getInstance().sendText(SendGsonUtils.closeShield(mVideoResult.getCall_number(), getShopId()));
    }

    /**
     * Same pattern as call3005, but sends an openShield message.
     */
    private void openSlied() {
        WsManager.getInstance().sendText(SendGsonUtils.openShield(mVideoResult.getCall_number(), getShopId()));
    }

    /**
     * Fetches viewing rights for this shop and user. Success grants full rights, restarts the
     * countdown and plays. An error that still carries a VideoResult plays with restricted rights
     * and then reacts to its code. An error without a body closes the page.
     */
    private void loadVideoData() {
        if (!isRequest)
            return;
        // Cleared before both the websocket send and the request, so a second call made before any
        // response returns at once.
        isRequest = false;
        // Browse entry is announced before rights are known; the success path sends it again
        // together with enterShop.
        WsManager.getInstance().sendText(SendGsonUtils.enterBrowseShop(getShopId()));
        RequestManager.getJurisdiction(this, TransfUtil.getUserId(), getShopId(), getMark(), new ErrorResponseCallbackAbstract() {
            @Override
            public void onErrorWithResponse(int code, String message, Object t) {
                // Re-armed first so a later loadVideoData can retry whatever code comes back.
                isRequest = true;
                if (loadingDialogManager.isShowing()) {
                    loadingDialogManager.dismiss();
                }
                // Only a VideoResult body is acted on; any other body just dismisses the loading
                // dialog.
                if (t instanceof VideoResult) {
                    mVideoResult = (VideoResult) t;
                    if (mVideoResult != null) {
                        // Marks restricted rights before the video is loaded, so the player set up
                        // by loadSuccessVideo sees jurisdiction as false.
                        publicShopLiveParam.setJurisdiction(false);
                        if (isImOpenShop) {
                            loadSuccessVideo();
                        }
                        // Codes 10005, 20012 and 20013 open the queue dialog. 10006 closes the
                        // page. 20002 and 20003 store the message with pattern 2. 20007 does
                        // nothing. 20014 marks an invited user and joins voice. Any other code
                        // just shows a toast.
                        switch (code) {
                            case 10005:
                            case 20012:
                            case 20013:
                                // The play url is overwritten only when the response has a
                                // non-empty one; otherwise the earlier url stays.
                                if (!TextUtils.isEmpty(mVideoResult.getRTMPVideoUrl())) {
                                    publicShopLiveParam.setShopPlayUrl(mVideoResult.getRTMPVideoUrl());
                                }

                                // The negative button dismisses and opens the product list, the
                                // positive button calls insertQueue, and the close-line-up button
                                // only dismisses.
                                myDialog.setGone()
                                        .setMsg(message)
                                        .setMsgTime(mVideoResult.getWorkingTime())
                                        .setNegativeButton("自助购物", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                myDialog.dismiss();
                                                // In landscape the landscape button dialog is closed
                                                // before alertLandProduct opens; portrait opens the
                                                // bottom shopping dialog instead.
                                                if (isLand()) {
                                                    publicLiveInfoLand.dismissLandBtnDialog();
                                                    alertLandProduct();
                                                } else {
                                                    openAllShopProduct();
                                                }
                                            }
                                        })
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                insertQueue();
                                            }
                                        })
                                        .setCloseLineUpButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                myDialog.dismiss();
                                            }
                                        }).show();
                                break;
                            case 10006:
                                // The close_shop_tag intent extra, false when absent, decides how
                                // closeActivity closes; the toast is shown afterwards.
                                closeActivity(getIntent().getBooleanExtra("close_shop_tag", false));
                                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
                                break;
                            case 20002:
                            case 20003:
                                publicShopLiveParam.setShopMsg(message);
                                // Pattern 2 is stored together with the server message.
                                publicShopLiveParam.setShopPattern(2);
                                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
                                break;
                            case 20007:

                                break;
                            case 20014:
                                // An invited user joins voice only if voice is not already open,
                                // initializing the RTC layer first and then joining.
                                publicShopLiveParam.setInvitedUsers(true);
                                if (!TextUtils.isEmpty(mVideoResult.getRTMPVideoUrl())) {
                                    publicShopLiveParam.setShopPlayUrl(mVideoResult.getRTMPVideoUrl());
                                }
                                if (!isOpenVoice(false)) {
                                    initQNRTC();
                                    joinVoice();
                                }
                                break;
                            default:
                                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
                                break;
                        }
                    }
                }

            }

            @Override
            public void onSuccessWithResponse(int code, String message, Object t) {
                isRequest = true;
                if (loadingDialogManager.isShowing()) {
                    loadingDialogManager.dismiss();
                }
                if (t instanceof VideoResult) {
                    mVideoResult = (VideoResult) t;
                    // The float window's visibility is queried, and the returned value is not
                    // used.
                    FloatWindowController.getInstance().isVisibleFloat();
                    // Full rights clear any message left by an earlier restricted response.
                    publicShopLiveParam.setShopMsg("");
                    publicShopLiveParam.setJurisdiction(true);
                    // Initscreen is parsed as an int and defaults to 1 when empty, so "3" gives 3;
                    // a non-numeric value throws NumberFormatException.
                    publicShopLiveParam.setResultIndex(!TextUtils.isEmpty(mVideoResult.getInitscreen()) ? Integer.parseInt(mVideoResult.getInitscreen()) : 1);
                    // Unlike the error path, an empty url here resets the play url to "".
                    if (!TextUtils.isEmpty(mVideoResult.getRTMPVideoUrl())) {
                        publicShopLiveParam.setShopPlayUrl(mVideoResult.getRTMPVideoUrl());
                    } else {
                        publicShopLiveParam.setShopPlayUrl("");
                    }
                    WsManager.getInstance().sendText(SendGsonUtils.enterBrowseShop(getShopId()));
                    WsManager.getInstance().sendText(SendGsonUtils.enterShop(mVideoResult.getCall_number()));
                    if (!isOpenVoice(false)) {
                        initQNRTC();
                    }
                    // The running timer is cancelled and the portrait bar reset before a new one
                    // starts, so two countdowns never drive the bar at once.
                    if (mShopTimeCount != null) {
                        mShopTimeCount.cancel();
                        publicLiveInfoPort.mCproress.setProgress(0);
                    }
                    // Operating_time is in seconds: "600" sets a total of 600, and the timer below
                    // runs 600000 ms with 1000 ms ticks.
                    publicLiveInfoPort.mCproress.setTotalProgress(Integer.parseInt(mVideoResult.getOperating_time()));
                    // The custom toast appears only when the foreground activity's class name is
                    // this activity's.
                    if (ActivityRunNameUtils.getRunningActivityName(ShopLiveActivity.this).equals("com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity")) {
                        new CustomToastUtil(ShopLiveActivity.this, R.layout.custom_toast_layout, "").show();
                    }
                    mShopTimeCount = new ShopTimeCount(Long.parseLong(mVideoResult.getOperating_time()) * 1000, 1000);
                    mShopTimeCount.start();
                    // Here loadSuccessVideo always runs, whereas the error path runs it only when
                    // isImOpenShop is true.
                    loadSuccessVideo();
                    // If voice is already open this returns from the callback, which also skips
                    // the game info fetch below.
                    if (isCallDG()) {
                        if (isOpenVoice(true))
                            return;
                        isClickCalling = true;
                        callShoppingGuide("");
                    }
                    // Reached only when the guide-call branch did not return.
                    if (isPlayGame()) {
                        getGameInfo();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // An error with no body closes the page the same way as code 10006.
                closeActivity(getIntent().getBooleanExtra("close_shop_tag", false));
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }

    /**
     * Does nothing when the bottom shopping dialog has not been created.
     */
    private void openAllShopProduct() {
        if (mAllShoppingBottomDialog != null)
            mAllShoppingBottomDialog.popuWindowAllShopping();
    }

    /**
     * Starts a guide call unless voice is already open, the same steps the success path uses.
     */
    public void call() {
        if (isOpenVoice(true))
            return;
        isClickCalling = true;
        callShoppingGuide("");
    }

    /**
     * Order matters: the device serial and camera number are copied into publicShopLiveParam
     * before initEzPlayer reads them back, playback starts, touch and initYunTai are set up, and
     * loadData runs last.
     */
    private void loadSuccessVideo() {
        setVideoSize();
        // The game icon stays hidden whatever the game info holds.
        publicLiveInfoPort.img_cytz.setVisibility(mVideoResult.getGameInfo() != null && !TextUtils.isEmpty(mVideoResult.getGameInfo().getId()) ? View.GONE : View.GONE);
        publicShopLiveParam.setDeviceSerial(mVideoResult.getDeviceSerial());
        // The serial is stored both as the device serial and as the devices value.
        publicShopLiveParam.setDevices(mVideoResult.getDeviceSerial());
        publicShopLiveParam.setChannelNo(mVideoResult.getCameraNo());
        initEzPlayer(publicShopLiveParam.getDeviceSerial(), publicShopLiveParam.getChannelNo());
        fristVideoPlay();
        initLiveInfoTouchLandFunction(publicLiveInfoLand);
        initYunTai(publicLiveInfoPort);
        loadData();
    }

    /**
     * Sends the exit request without waiting: success is ignored and an error only shows a toast.
     * setProckPreset runs at once with the stored result index.
     */
    public void exitShopLive(String shopId) {
        RequestManager.exitShopLive(TransfUtil.getUserId(), shopId, new CommonCallback<ShopCartNumResult>() {
            @Override
            public void onSuccess(ShopCartNumResult o) {
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
        setProckPreset(publicShopLiveParam.getResultIndex());
    }

    private void fristVideoPlay() {
        // Off Wi-Fi the user gets a mobile-data toast, but playback starts anyway.
        if (!NetWorkUtil.isWifi(this)) {
            ToastUtils.showToast(this, "当前正在使用移动流量逛店");
        }
        playVideo();
    }

    private void playVideo() {
        Log.e("playVideo", "playVideo: " + getPageId());
        ZwVideoController.getInstance().start(getPageId());
        // Icon popup mode 2 for a standard video, else 0.
        setIconPupup(mVideoResult.isStandardVideo() ? 2 : 0);
        // A productIndex_intent_Tag extra, when present, becomes the product id and selects that
        // product.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("productIndex_intent_Tag"))) {
            publicShopLiveParam.setProductId(getIntent().getStringExtra("productIndex_intent_Tag"));
            setProductShowIndex();
        }
    }

    /**
     * Opens the shop for the device serial from mVideoResult. A null result only dismisses the
     * loading dialog.
     */
    public void loadData() {
        RequestManager.openShop(this, TransfUtil.getUserId(), getShopId(), mVideoResult.getDeviceSerial(), "0", new CommonCallback<ShopLiveResult>() {
            @Override
            public void onSuccess(ShopLiveResult r) {
                if (loadingDialogManager.isShowing()) {
                    loadingDialogManager.dismiss();
                }
                if (r != null) {
                    // A shop that is not opening shows the not-open overlay and finishes the
                    // session 1000 ms later through mHandler.
                    if (!r.isOpening()) {
                        publicLiveInfoPort.notopen_shoplive_fl.setVisibility(View.VISIBLE);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finnishShopLive();
                            }
                        }, 1000);
                    } else {
                        // Stored before setBasicData, which reads publicShopLiveResult throughout.
                        publicShopLiveResult = r;
                        setBasicData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (loadingDialogManager.isShowing()) {
                    loadingDialogManager.dismiss();
                }
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(message);
            }
        });
    }

    /**
     * Chooses the portrait header views or the landscape ones from publicLiveInfoLand.
     */
    private void liveStauts() {
        if (isPort()) {
            setLiveStauts(rl_new_shop_living, view_living_point, tv_shop_new_living);
        } else {
            setLiveStauts(publicLiveInfoLand.rl_new_shop_living, publicLiveInfoLand.view_living_point, publicLiveInfoLand.tv_shop_new_living);
        }
    }

    /**
     * All three views come from one test: schedule status "2" shows the point and layout and sets
     * "实播中". A null schedule, a null status or any other status hides both and sets "未实播".
     */
    public void setLiveStauts(RelativeLayout rl_new_shop_living, View view_living_point, TextView tv_shop_new_living) {
        view_living_point.setVisibility(publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status().equals("2") ? View.VISIBLE : View.GONE);
        rl_new_shop_living.setVisibility(publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status().equals("2") ? View.VISIBLE : View.GONE);
        tv_shop_new_living.setText(publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status() != null && publicShopLiveResult.getLiveSchedule().getSchedule_status().equals("2") ? "实播中" : "未实播");
    }

    /**
     * Resets, loads products and classification, then fills header, coupons, panels, activity and
     * follow state, and finally may switch to landscape.
     */
    private void setBasicData() {
        resetData();
        loadAllShopping();
        initClassfication();
        // The PTZ data is fetched only when no product is selected (empty or "0") and jurisdiction
        // is held.
        if ((TextUtils.isEmpty(publicShopLiveParam.getProductId()) || publicShopLiveParam.getProductId().equals("0")) && isJurisdiction(false)) {
            publicYunUtils.getPtz(false);
        }
        publicShopLiveParam.setFollow(publicShopLiveResult.isFollow());
        liveStauts();
        GlideUtils.loadCircleImage(this, publicShopLiveResult.getShopLogo(), iv_shop_logo);

        img_shop_hgzf.setVisibility(publicShopLiveResult.isCrossBorder() ? View.VISIBLE : View.GONE);
        tv_shop_title.setText(publicShopLiveResult.getShopName());
        tv_shop_location.setText(publicShopLiveResult.getAddress());
        // The red envelope dialog opens only when the active coupon list is non-empty.
        if (publicShopLiveResult.getActiveCoupon().size() > 0) {
            mRedEnvelopesDialog.showDialog(publicShopLiveResult.getActiveCoupon());
        }
        updateOpenTime();
        publicLiveInfoPort.ll_bcdz.setVisibility(publicShopLiveResult.isExistCustomGoods() ? View.VISIBLE : View.GONE);
        publicLiveInfoPort.rl_shop_live_lingqu.setVisibility(publicShopLiveResult.isHasCounpon() ? View.VISIBLE : View.GONE);
        GlideUtils.loadSizeImage(this, publicShopLiveResult.getDefaultImage(), coverImage());
        // The marquee row shows when a pause time is set, and its text is the pause notice.
        publicLiveInfoPort.rl_marqueeTextView.setVisibility(TextUtils.isEmpty(publicShopLiveResult.getVideoShoppingPauseTime()) ? View.GONE : View.VISIBLE);
        publicLiveInfoPort.marqueeView.setContent(publicShopLiveResult.getLivePauseNotice());
        // The working time text and its row are shown only when the shop is not working.
        publicLiveInfoPort.tv_working_time.setText(!publicShopLiveResult.isWorking() ? publicShopLiveResult.getWorkingTime() : "");
        publicLiveInfoPort.rl_working_time.setVisibility(!publicShopLiveResult.isWorking() ? View.VISIBLE : View.GONE);
        // A guide order id above 0 turns on the flag that drives img_jst and jstIsVis.
        publicViewTypeController.setJstGoneOrVis(publicShopLiveResult.getGuideOrderId() > 0);
        publicLiveInfoPort.img_jst.setVisibility(publicViewTypeController.isJstGoneOrVis() ? View.VISIBLE : View.GONE);
        if (publicViewTypeController.isJstGoneOrVis()) {
            jstIsVis();
        }
        publicLiveInfoPort.ll_activity_hd.setVisibility(publicShopLiveResult.isHasShopActive() ? View.VISIBLE : View.GONE);
        if (publicShopLiveResult.isHasShopActive()) {
            // The activity dialog shows when no time is stored for this shop (-1), or when the
            // activity's last update is newer: stored 1000 and update 1500 shows it, update 1000
            // does not.
            long time = SPUtils.getLong(ShopLiveActivity.this, "activityTime" + getShopId(), -1);
            if (time == -1) {
                showActivityDialog();
            } else {
                Log.e("setBasicData", "setBasicData: " + publicShopLiveResult.getActiveLastUpdateTime() + "/" + time);
                if (publicShopLiveResult.getActiveLastUpdateTime() > time) {
                    showActivityDialog();
                }
            }
        }
        publicLiveInfoPort.rl_live_activity_hd.setVisibility(publicShopLiveResult.getLiveSchedule() != null && publicShopLiveResult.getLiveSchedule().isImportantActivity() ? View.VISIBLE : View.GONE);
        ycdIsVis();
        // When followed, the text reads "已关注", the follow row is hidden and the image background
        // is cleared with resource 0.
        tv_btn_fllowshop.setText(publicShopLiveResult.isFollow() ? "已关注" : "关注");
        ll_follow_shop.setVisibility(publicShopLiveResult.isFollow() ? View.GONE : View.VISIBLE);
        img_follow_shop.setBackgroundResource(publicShopLiveResult.isFollow() ? 0 : R.mipmap.icon_shop_follow);

        // An extra of "1" makes the page start in landscape through switchPortLaund(0).
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shopIsLand_intent_Tag")) && getIntent().getStringExtra("shopIsLand_intent_Tag").equals("1")) {
            switchPortLaund(0);
        }
    }

    // Counts down the operating time and updates the progress bar each second.
    class ShopTimeCount extends CountDownTimer {
        /**
         * millisInFuture is the total run time and countDownInterval the tick spacing, both in
         * milliseconds.
         */
        public ShopTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining seconds are truncated: 599999 ms gives 599.
            long temp = millisUntilFinished / 1000;
            Log.e("onTick", "onTick: " + (int) temp);
            // Portrait always updates its bar; landscape updates only when its progress view
            // exists.
            if (isPort()) {
                publicLiveInfoPort.mCproress.setProgress((int) temp);
            } else {
                if (publicLiveInfoLand.mCproress != null)
                    publicLiveInfoLand.mCproress.setProgress((int) temp);
            }
            // isGd runs on the tick whose remaining whole seconds equal MINTIME.
            if (temp == MINTIME) {
                isGd();
            }

        }

        @Override
        public void onFinish() {
            // Ends the session when the operating time runs out.
            finnishShopLive();
        }
    }

    /**
     * The single active countdown; the success path cancels it before replacing it.
     */
    private ShopTimeCount mShopTimeCount;

}
