/*
 * Drives a live shop video screen. It reacts to EventBus messages on the main thread, switches
 * shops by rebuilding the player view and the ShopLiveParam state, and runs countdown timers that
 * close a dialog, move a progress bar, reveal a guide or give up on an unanswered call. The public
 * fields publicShopLiveParam, publicLiveInfoPort/Land and publicViewTypeController are shared
 * state read across the methods. publicShopLiveParam is replaced wholesale when permission is lost
 * or the shop changes, so any reference held to the old object goes stale. A static Handler that
 * holds the activity only weakly applies quality-level and recording results posted to it.
 */
package com.ixvatro.video.shopping.module.shopLive;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.utils.CustomToastUtil;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.voicertc.VoiceRtcController;
import com.ixvatro.video.shopping.module.live.entity.LiveMsg;
import com.ixvatro.video.shopping.module.shopCart.entity.ShopCartNumResult;
import com.ixvatro.video.shopping.module.shopLive.controller.ClickTypeController;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.AreaJson;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.AllShoppingBottomDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ArtZonePopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.EjectPupup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopActivityDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ShopLiveguidePupup;
import com.pili.pldroid.player.widget.PLVideoView;

import java.lang.ref.WeakReference;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {
    /**
     * A non-empty callId with isFirstOpen armed makes isCallDG return true once; the
     * setPresetandcall event sets both to request that.
     */
    private String callId;
    private boolean isFirstOpen = true;

    public boolean isClickCalling = false;

    private CallTimeCount mCallTimeCount;

    private ShopTimeCount mShopTimeCount;
    /**
     * Whole seconds remaining at which ShopTimeCount calls isGd; it is static and not final, so
     * every instance of the activity shares the same value.
     */
    private static int MINTIME = 15;

    /**
     * Cleared by isJurisdiction just before it reloads video for a non-invited user without
     * rights, and set back to true by resetLoadData before its reload.
     */
    private boolean isImOpenShop = true;
    private AllShoppingBottomDialog mAllShoppingBottomDialog;
    private ArtZonePopup mArtZonePopup;
    /**
     * Passed as the third argument of loadProductShowIndex in the ShopLiveArtCall branch.
     */
    public String presetErrorMsg = "商品直达失败!";
    private HdTimeCount mHdTimeCount;
    private ShopActivityDialog mShopActivityDialog;
    @BindView(R.id.img_interaction_guide)
    ImageView img_interaction_guide;
    @BindView(R.id.ll_land_shopping_info)
    public RelativeLayout llLandShoppingInfo;
    private LoadingDialogManager loadingDialogManager;
    private IosAlertDialog myDialog;
    private EjectPupup mEjectPupup;

    private ClickTypeController mClickType;

    public PLVideoView mCameraPlay;
    /**
     * Holds the activity only through a weak reference; jstIsVis posts its delayed guide popup
     * through it.
     */
    public NoLeakHandler mHandler;

    public LiveInfo publicLiveInfoLand;
    public LiveInfo publicLiveInfoPort;
    public ShopLiveParam publicShopLiveParam;
    public ShopLiveResult publicShopLiveResult;
    public ViewTypeController publicViewTypeController;

    private boolean isFristPlayGame = true;
    /**
     * Flipped by the eventNetNotGood and eventNetgood events and read through isVideoNetWorkGood.
     */
    private boolean isVideoNetWorkGood = true;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish and clears the shop id that getShopId and resetLoadData store in
        // the ShopLiveController singleton.
        ShopLiveController.getInstance().removeShopId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground refreshes the cart badge and newest order, then re-arms
        // the order-callback and first-play flags on whichever ShopLiveParam is current at that
        // moment.
        shopCartRed();
        getShopNewestOrder();
        publicShopLiveParam.setOrderCallback(true);
        publicShopLiveParam.setFristPlay(true);
    }

    private void shopCartRed() {
        // Asks for the current user's cart count in this shop: a count above zero shows the
        // portrait red dot, zero hides it, and an error leaves it unchanged.
        RequestManager.getShopCartNumber(this, TransfUtil.getUserId(), publicShopLiveParam.getShopId(), new CommonCallback<ShopCartNumResult>() {
            @Override
            public void onSuccess(ShopCartNumResult shopCartNumResult) {
                if (shopCartNumResult != null) {
                    publicLiveInfoPort.shopcart_red.setVisibility(shopCartNumResult.getCartNum() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    private String getShopId() {
        // An empty or null shop id returns an empty string without touching the controller;
        // otherwise reading the id also stores it in the ShopLiveController singleton.
        if (TextUtils.isEmpty(publicShopLiveParam.getShopId())) {
            return "";
        }
        ShopLiveController.getInstance().setShopId(publicShopLiveParam.getShopId());
        return publicShopLiveParam.getShopId();
    }

    private String getMark() {
        // Null becomes an empty string; any other mark, empty included, is returned unchanged.
        if (publicShopLiveParam.getMark() == null) {
            return "";
        }
        return publicShopLiveParam.getMark();
    }

    private boolean isCallDG() {
        // True only on the first call after callId was set non-empty with isFirstOpen armed; every
        // call clears isFirstOpen, so later calls return false until setPresetandcall re-arms it.
        if (!TextUtils.isEmpty(callId) && isFirstOpen) {
            isFirstOpen = false;
            return true;
        }
        isFirstOpen = false;
        return false;
    }

    private boolean isPlayGame() {
        // Same one-shot pattern: true at most once, and only when the launching intent carried
        // playgame_intent_Tag as true.
        if (getIntent().getBooleanExtra("playgame_intent_Tag", false) && isFristPlayGame) {
            isFristPlayGame = false;
            return true;
        }
        isFristPlayGame = false;
        return false;
    }

    private boolean isOpenVoice(boolean hint) {
        // hint only decides whether the in-call toast appears; the result is the voice-open state
        // of the current live type either way.
        if (mClickType.getmLiveType().isOpenVoice()) {
            if (hint) {
                ToastUtils.getInstanc(this).showToast("正在通话中");
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean isCallBusinessUsers() {
        return mClickType.getmLiveType().isMerchantsAnswer();
    }

    public boolean isJurisdiction(boolean hint) {
        Log.e("isJurisdiction", "isJurisdiction: " + hint);
        // With jurisdiction this returns true. Without it, hint false just returns false; hint
        // true shows the shop message if there is one, otherwise reloads video for a non-invited
        // user or shows a no-permission toast to an invited one. Every path without jurisdiction
        // returns false.
        if (publicShopLiveParam.isJurisdiction()) {
            return true;
        }
        if (hint) {
            if (!TextUtils.isEmpty(publicShopLiveParam.getShopMsg())) {
                ToastUtils.getInstanc(this).showToast(publicShopLiveParam.getShopMsg());
                return false;
            }
            if (!isInvitedUsers()) {
                isImOpenShop = false;
                loadVideoData();
            } else {
                ToastUtils.getInstanc(this).showToast("暂无操作权限");
            }
        }
        return false;
    }

    public boolean isVideoNetWorkGood() {
        return isVideoNetWorkGood;
    }

    public void setVideoNetWorkGood(boolean videoNetWorkGood) {
        isVideoNetWorkGood = videoNetWorkGood;
    }

    public String getNewDevices() {
        // Prefers the new device serial; when that is empty it falls back to the old serial, or to
        // an empty string. Example: new "" and old "A1" gives "A1", new "B2" gives "B2" whatever
        // the old one is.
        return publicShopLiveParam.getNewDeviceSerial().equals("")
                ? TextUtils.isEmpty(publicShopLiveParam.getDeviceSerial()) ? "" : publicShopLiveParam.getDeviceSerial()
                : publicShopLiveParam.getNewDeviceSerial();
    }

    public int getNewChannelNo() {
        // Zero in the new channel number means unset: new 0 with old 3 returns 3, while new 2
        // returns 2 regardless of the old value.
        return publicShopLiveParam.getNewChannelNo() == 0 ? publicShopLiveParam.getChannelNo()
                : publicShopLiveParam.getNewChannelNo();
    }

    public void callsetpreat(String productId) {
        // While a voice call is open this only shows the toast; otherwise it marks a click-started
        // call, starts the guide call, then stores the product id and applies it as the preset
        // index.
        if (isOpenVoice(true)) {
            return;
        }
        isClickCalling = true;
        callShoppingGuide("");
        publicShopLiveParam.setProductId(productId);
        setProductShowIndex();
    }

    private boolean isInvitedUsers() {
        return publicShopLiveParam.isInvitedUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusValue eventBusValue) {
        // The handler runs on the main thread, so the branches touch views directly; a null event
        // or an event without a type is ignored.
        if (eventBusValue != null && eventBusValue.getType() != null) {
            switch (eventBusValue.getType()) {
                case "ShopLiveArtCall":
                    // Closes the art zone first; only a user with jurisdiction jumps to the
                    // product, and the guide call starts only when no voice call is already open.
                    if (mArtZonePopup != null) {
                        mArtZonePopup.closeArtZone();
                    }
                    if (isJurisdiction(false)) {
                        loadProductShowIndex(eventBusValue.getValue(), false, presetErrorMsg);
                        if (!isOpenVoice(true)) {
                            callShoppingGuide("");
                        }
                    }
                    break;
                case "ShopLiveFinnish2004":
                case "JumpLive":
                    finnishShopLive();
                    break;
                case "ShopLiveCallBussiness":
                case "LineUp2003":
                    // Switches to the shop named by the event value, first leaving the current
                    // shop if this user holds jurisdiction there.
                    resetLoadData(eventBusValue, true);
                    break;
                case "Area3010":
                    // Only invited users switch camera; the camera number in the JSON must parse
                    // as an int or parseInt throws.
                    if (isInvitedUsers()) {
                        AreaJson areaJson = GsonBuild.getInstance().buildGson().fromJson(eventBusValue.getValue(), AreaJson.class);
                        areaItemClick(areaJson.getDeviceSerial(), Integer.parseInt(areaJson.getCameraNo()));
                    }
                    break;
                case "CALLERROR":
                    loadingDialogManager.dismiss();
                    break;
                case "loadVideo":
                    loadVideoData();
                    break;
                case "setPresetandcall":
                    // Arms the one-shot isCallDG check so the coming load calls the guide, and
                    // switches shop without leaving the current one first.
                    isFirstOpen = true;
                    callId = "call";
                    if (mAllShoppingBottomDialog != null) {
                        mAllShoppingBottomDialog.closeAllShopping();
                    }
                    resetLoadData(eventBusValue, false);
                    // falls through to set the preset as well
                case "setPreset":
                    publicShopLiveParam.setProductId(eventBusValue.getProductId());
                    setProductShowIndex();
                    break;
                case "backTop":
                case "closeShopAllShopping":
                    mAllShoppingBottomDialog.closeAllShopping();
                    break;
                case "Close2004":
                    shiquJur();
                    break;
                case "socket":
                    dispatchMsg(eventBusValue.getLiveMsg());
                    break;
                case "eventNetNotGood":
                    setVideoNetWorkGood(false);
                    break;
                case "eventNetgood":
                    setVideoNetWorkGood(true);
                    break;
                case "Jst2010":
                    // Marks the feature visible, then shows it in the layout for the current
                    // orientation; only portrait can show the first-time guide popup.
                    publicViewTypeController.setJstGoneOrVis(true);
                    if (isPort()) {
                        publicLiveInfoPort.img_jst.setVisibility(View.VISIBLE);
                        jstIsVis();
                    } else {
                        publicLiveInfoLand.setTvLandBtnJst();
                    }
                    break;
                case "Jst2011":
                    publicShopLiveParam.setOrderCallback(true);
                    getShopNewestOrder();
                    break;
                case "gameInfo":
                    getGameInfo();
                    break;
                case "lineUpShopping":
                    if (isLand()) {
                        alertLandProduct();
                    } else {
                        openAllShopProduct();
                    }
                    break;
                case "shoppingdetatoshoplive":
                    if (isJurisdiction(false)) {
                        // A user who already has jurisdiction stays on the current shop; returning
                        // here ends the whole handler, not just the switch.
                        return;
                    }
                    resetLoadData(eventBusValue, true);
                    break;
                case "socketerror":
                    // Only error code 9001 hangs up the guide call; other codes are ignored.
                    if (eventBusValue.getCode() == 9001) {
                        hangUpGuideInvoiceCall();
                    }
                    break;
                case "shopcartvis":
                    publicLiveInfoPort.shopcart_red.setVisibility(View.VISIBLE);
                    ToastUtils.getInstanc(this).showToast(eventBusValue.getValue() + "加入购物车成功");
                    break;
                case "idel":
                    // idel unmutes and callring mutes the local microphone through the
                    // VoiceRtcController singleton.
                    VoiceRtcController.getInstance().muteLocalAudio(false);
                    break;
                case "callring":
                    VoiceRtcController.getInstance().muteLocalAudio(true);
                    break;
                default:
                    break;
            }
        }
    }

    private void dispatchMsg(LiveMsg liveMsg) {
        // Routes socket messages by type; a null type is dropped, and online or unknown types do
        // nothing.
        if (liveMsg.getType() != null) {
            Log.e("onGetMessage1", liveMsg.getType());
            switch (liveMsg.getType()) {
                case "shop_delAuthority":
                    shiquJur();
                    break;
                case "shop_callSupplierHangUp":
                    hangUpGuideInvoiceCall();
                    break;
                case "shop_callPickUp":
                    if (mCallTimeCount != null) {
                        // On pickup the no-answer timer is cancelled and nulled, so
                        // CallTimeCount.onFinish cannot fire its busy toast and hang-up.
                        mCallTimeCount.cancel();
                        mCallTimeCount = null;
                    }
                    break;
                case "browseShopUserNum":
                    getQueueOnline(liveMsg.getNum());
                    break;
                case "online":
                default:
                    break;
            }
        }
    }

    private void shiquJur() {
        // Runs when permission is removed: shows a custom toast, swaps in a fresh param that keeps
        // only the shop id, stops the shop timer and zeroes the portrait bar, then hangs up an
        // answered merchant call.
        new CustomToastUtil(this, R.layout.custom_untoast_layout, "").show();
        String shopId = publicShopLiveParam.getShopId();
        publicShopLiveParam = new ShopLiveParam();
        publicShopLiveParam.setShopId(shopId);
        if (mShopTimeCount != null) {
            mShopTimeCount.cancel();
            publicLiveInfoPort.mCproress.setProgress(0);
        }
        if (mClickType.getmLiveType().isMerchantsAnswer()) {
            hangUpInvoiceCall();
        }
    }

    private void resetLoadData(EventBusValue eventBusValue, boolean isExit) {
        // Shows the loading dialog, builds and attaches a new PLVideoView with the drawing layout,
        // replaces the param, hangs up any merchant call, copies shop id and mark from the event
        // with empty strings for missing values, and reloads video.
        loadingDialogManager.show();
        // Leaving is checked against the old param, so this must run before the param is replaced
        // below.
        if (isExit && isJurisdiction(false)) {
            exitShopLive(publicShopLiveParam.getShopId());
        }
        mCameraPlay = new PLVideoView(this);
        videoLayoutAddView();
        addDrawRelaLayout();
        publicShopLiveParam = new ShopLiveParam();
        if (mClickType.getmLiveType().isMerchantsAnswer()) {
            hangUpInvoiceCall();
        }
        publicShopLiveParam.setShopId(!TextUtils.isEmpty(eventBusValue.getValue()) ? eventBusValue.getValue() : "");
        publicShopLiveParam.setMark(!TextUtils.isEmpty(eventBusValue.getMark()) ? eventBusValue.getMark() : "");
        ShopLiveController.getInstance().setShopId(publicShopLiveParam.getShopId());
        isImOpenShop = true;
        loadVideoData();
    }

    private void jstIsVis() {
        // After 500 ms the guide popup appears only if the screen is still portrait and the
        // fristJstVis preference is still true; it is then set false so the popup shows once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPort() && (boolean) SPUtils.get(ShopLiveActivity.this, "fristJstVis", true)) {
                    ShopLiveguidePupup shopLiveguidePupup = new ShopLiveguidePupup(ShopLiveActivity.this);
                    shopLiveguidePupup.initPopupWindowMeny();
                    shopLiveguidePupup.popuWindowEject(publicLiveInfoPort.img_jst);
                    SPUtils.put(ShopLiveActivity.this, "fristJstVis", false);
                }
            }
        }, 500);
    }

    private void ycdIsVis() {
        // The flag comes from the latest result's isProductionEnvironment and decides whether the
        // portrait icon is shown.
        publicViewTypeController.setYcdGoneOrVis(publicShopLiveResult.isProductionEnvironment());
        publicLiveInfoPort.img_ycd.setVisibility(publicViewTypeController.isYcdGoneOrVis() ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both orientations: portrait tries to leave the shop, while landscape
        // calls switchPortLaund(0) instead of leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPort()) {
                exitShopLive();
            } else {
                switchPortLaund(0);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exitShopLive() {
        // Leaves at once when the user has no jurisdiction and no voice call; otherwise asks for
        // confirmation, and the negative listener has no body.
        if (!publicShopLiveParam.isJurisdiction() && !isOpenVoice(false)) {
            finnishShopLive();
        } else {
            myDialog.setGone().setMsg("是否退出当前店铺？").setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finnishShopLive();
                }
            }).show();
        }
    }


    @Override
    protected boolean isTitle() {
        return false;
    }


    public void cancelHdTime() {
        // The null check lets this run before any HdTimeCount has been created.
        if (mHdTimeCount != null) {
            mHdTimeCount.cancel();
        }
    }

    @Override
    public void OnItemClick(String content) {

    }


    /**
     * Acts only at the end of the countdown, dismissing the activity dialog if one exists.
     */
    class HdTimeCount extends CountDownTimer {
        public HdTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (mShopActivityDialog != null) {
                mShopActivityDialog.dismiss();
            }
        }
    }

    /**
     * Feeds whole seconds remaining into the progress bar of the current orientation and finishes
     * the shop visit when time runs out.
     */
    class ShopTimeCount extends CountDownTimer {
        public ShopTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors: 15999 ms left gives 15, so isGd runs on each tick whose
            // floored value equals MINTIME, and not at all if no tick lands in that second.
            long second = millisUntilFinished / 1000L;
            Log.e("onTick", "onTick: " + (int) second);
            if (isPort()) {
                publicLiveInfoPort.mCproress.setProgress((int) second);
            } else {
                // The landscape bar is null-checked here, while the portrait bar is used directly.
                if (publicLiveInfoLand.mCproress != null) {
                    publicLiveInfoLand.mCproress.setProgress((int) second);
                }
            }
            if (second == MINTIME) {
                isGd();
            }
        }

        @Override
        public void onFinish() {
            finnishShopLive();
        }
    }

    class InteractionTimeCount extends CountDownTimer {
        public InteractionTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The interaction guide appears only if the landscape shopping panel is visible when
            // time is up, and the fristInteractionVis preference then records it as shown.
            if (llLandShoppingInfo.getVisibility() == View.VISIBLE) {
                img_interaction_guide.setVisibility(View.VISIBLE);
                SPUtils.put(ShopLiveActivity.this, "fristInteractionVis", false);
            }
        }
    }

    /**
     * No-answer timeout for a call: ticks only log, and finishing shows a busy toast, calls
     * call3005 and hangs up the guide call; dispatchMsg cancels it on pickup.
     */
    class CallTimeCount extends CountDownTimer {
        public CallTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000L;
            Log.e("CallTimeCount", "CallTimeCount: " + (int) second);
        }

        @Override
        public void onFinish() {
            ToastUtils.getInstanc(ShopLiveActivity.this).showToast("商家正忙，请稍后再试");
            call3005();
            hangUpGuideInvoiceCall();
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity; each case checks the weak
     * reference before touching the activity, which may already be gone.
     */
    private static class NoLeakHandler extends Handler {
        private final WeakReference<ShopLiveActivity> mActivity;

        public NoLeakHandler(ShopLiveActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopLiveActivity activity = mActivity.get();
            // Messages 0 and 2 both set the level from msg.obj and swap which option in
            // mEjectPupup gets the red icon and #D81E06 text; 1004 and 1005 report recording
            // success or failure.
            switch (msg.what) {
                case 0:
                    if (activity != null) {
                        // msg.obj must print as an integer, otherwise parseInt throws on the main
                        // thread.
                        activity.setLevelSuccess(Integer.parseInt(msg.obj.toString()));
                        activity.mEjectPupup.imgsd.setImageResource(R.mipmap.icon_popup_red_bq);
                        activity.mEjectPupup.textsd.setTextColor(Color.parseColor("#D81E06"));
                        activity.mEjectPupup.imghd.setImageResource(R.mipmap.icon_popup_gq);
                        activity.mEjectPupup.texthd.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    break;
                case 2:
                    if (activity != null) {
                        activity.setLevelSuccess(Integer.parseInt(msg.obj.toString()));
                        activity.mEjectPupup.imgsd.setImageResource(R.mipmap.icon_popup_bq);
                        activity.mEjectPupup.textsd.setTextColor(Color.parseColor("#FFFFFF"));
                        activity.mEjectPupup.imghd.setImageResource(R.mipmap.icon_popup_red_gq);
                        activity.mEjectPupup.texthd.setTextColor(Color.parseColor("#D81E06"));
                    }
                    break;
                case 1004:
                    if (activity != null) {
                        activity.startRecordSuccess();
                    }
                    break;
                case 1005:
                    if (activity != null) {
                        ToastUtils.getInstanc(activity).showToast("录制失败");
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
