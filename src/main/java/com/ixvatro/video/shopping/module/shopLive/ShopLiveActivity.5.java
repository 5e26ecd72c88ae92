/*
 * Runs a shop live-view screen that can grab screenshots of the playing video and carry a
 * voice/video call with the merchant through VoiceRtcController, updating either the portrait or
 * the landscape LiveInfo views depending on isPort(). initQNRTC registers the RTC listener, whose
 * join callback leads to joinSuccess; for a caller that started the call this plays a looping
 * ringtone, starts a CallTimeCount and sends a call message over WsManager. The countdown's
 * onFinish hangs up if nobody answered. Leaving the room notifies the server and resets the shared
 * click-type state. The isCapture flag allows one screenshot at a time, and mHandler carries
 * results back to the main thread.
 */
package com.ixvatro.video.shopping.module.shopLive;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.utils.BitmapUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.voicertc.VoiceRtcController;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.SendGsonUtils;
import com.ixvatro.video.shopping.module.homepage.entity.HomeLikeProductListBean;
import com.ixvatro.video.shopping.module.live.entity.RequestRoom;
import com.ixvatro.video.shopping.module.shopLive.controller.ClickTypeController;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveViewClickType;
import com.ixvatro.video.shopping.module.shopLive.controller.ShopLiveController;
import com.ixvatro.video.shopping.module.shopLive.controller.ViewTypeController;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnAudioLiveListener;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.ClassificationDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandClassifcationPopup;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.NewInviteFriendPopup;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNTrackKind;
import com.videogo.exception.InnerException;
import com.videogo.util.SDCardUtil;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopLiveActivity extends ShopLiveVideoBaseActivity
        implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {
    private boolean isImOpenShop = true;
    private LoadingDialogManager loadingDialogManager;
    public VideoResult mVideoResult;
    public LiveInfo publicLiveInfoPort;
    public LiveInfo publicLiveInfoLand;
    public ShopLiveResult publicShopLiveResult;
    private NewInviteFriendPopup mInviteFriendsPopup;
    private MediaPlayer mMediaPlayer;
    public ViewTypeController publicViewTypeController;
    /**
     * Countdown that runs while the merchant has not yet answered; leaveRoomSuccess cancels it and
     * sets it to null once a merchant-answered call ends.
     */
    private CallTimeCount mCallTimeCount;
    /**
     * Length in seconds of the unanswered-call countdown; successLocal turns it into 60 * 1000 =
     * 60000 ms with 1000 ms ticks.
     */
    private static int CALLTIEM = 60;
    private ClickTypeController mClickType;
    private IosAlertDialog myDialog;
    public ShopLiveParam publicShopLiveParam;
    private boolean isMute;
    /**
     * Whether the mute control row is shown: joinSuccess sets it true and onRoomLeft sets it
     * false.
     */
    private boolean isMuteVisOrGone;
    private QNSurfaceView mWindowCameraPlay;
    /**
     * When false, joinSuccess only opens voice and publishes tracks, skipping the invited-user
     * check and the outgoing call setup.
     */
    public boolean isClickCalling;
    /**
     * True while no screenshot is in progress; capturePicture clears it, and it is set back either
     * at once on an early rejection or on the main thread after the save succeeds or fails.
     */
    public boolean isCapture = true;

    /**
     * Countdown for an outgoing call: if it reaches the end without being cancelled, the call is
     * treated as unanswered.
     */
    class CallTimeCount extends CountDownTimer {

        public CallTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated, e.g. 59500 ms gives 59; the value is only logged.
            int time = (int) (millisUntilFinished / 1000);
            Log.e("CallTimeCount", "CallTimeCount: " + time);
        }

        @Override
        public void onFinish() {
            // Timeout path: shows the busy toast, then sends call3005 and hangs up the guide call.
            ToastUtils.getInstanc(ShopLiveActivity.this).showToast("商家正忙，请稍后再试");
            call3005();
            hangUpGuideInvoiceCall();
        }
    }


    /**
     * 截屏
     */
    private void capturePicture() {
        // A second tap while a capture is still running only shows the wait toast.
        if (isCapture) {
            isCapture = false;
            //判断sd卡是否存在
            if (!SDCardUtil.isSDCardUseable()) {
                isCapture = true;
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("存储卡不可用");
                return;
            }
            //判断sd是否剩余10M
            if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
                isCapture = true;
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("截图失败,存储空间已满");
                return;
            }
            if (ZwVideoController.getInstance().getEzPlayer() != null) {
                // The capture and the file write run on a new background thread; savePicture and
                // savePictureFail post their UI updates back through mHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ZwVideoController.getInstance().getEzPlayer().capturePicture();
                        if (bitmap != null) {
                            savePicture(bitmap);
                        } else {
                            savePictureFail("截图失败");
                        }
                    }
                }).start();
            } else {
                isCapture = true;
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("视频未播放，不能截图");
            }
        } else {
            ToastUtils.getInstanc(ShopLiveActivity.this).showToast("操作太快,请等待");
        }
    }

    /**
     * 保存图片
     *
     * @param bitmap 截屏图
     */
    private void savePicture(final Bitmap bitmap) {
        try {
            // Called on the worker thread, so the file is written there and only the flag reset
            // and the toast are posted to the main thread.
            if (BitmapUtils.saveCapturePictrue(BitmapUtils.getPicturePath(), bitmap)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        isCapture = true;
                        ToastUtils.getInstanc(ShopLiveActivity.this).showToast("图片已保存");
                    }
                });

            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        savePictureFail("图片保存失败");
                    }
                });
            }
        } catch (InnerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 截屏失败
     *
     * @param fail 失败原因
     */
    private void savePictureFail(final String fail) {
        // Posts to mHandler so it can be called from the capture thread as well as from the main
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                isCapture = true;
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(fail);
            }
        });
    }

    /**
     * 通知服务端进入店铺
     */
    private void enterShop() {
        // Tells the server the user entered the shop; both callbacks are empty, so the result is
        // ignored.
        RequestManager.enterShop(TransfUtil.getUserId(), getShopId(), new CommonCallback<ShopLiveResult>() {
            @Override
            public void onSuccess(ShopLiveResult result) {

            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    private void iosAlertDialog() {
        myDialog = new IosAlertDialog(this).builder();
    }

    private void initLoading() {
        // The overridden cancle is empty, so cancelling the dialog changes no activity state.
        loadingDialogManager = new LoadingDialogManager(ShopLiveActivity.this, false) {
            @Override
            public void cancle() {
            }
        };
    }

    public ClassificationDialog mClassificationDialog;

    private void initClassfication() {
        // Dereferences publicShopLiveResult, so it must be loaded before this is called; the
        // landscape variant below has the same requirement.
        mClassificationDialog = new ClassificationDialog(ShopLiveActivity.this, publicShopLiveResult.getShoppingArea());
    }

    public LandClassifcationPopup mLandClassifcationPopup;

    private void initLandClassfication() {
        mLandClassifcationPopup = new LandClassifcationPopup(ShopLiveActivity.this, publicShopLiveResult.getShoppingArea());
    }

    private void initInviteFriendsPopup() {
        mInviteFriendsPopup = new NewInviteFriendPopup(ShopLiveActivity.this);
        mInviteFriendsPopup.initInviteFriend(ShopLiveActivity.this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The root view and video layout are set up before loadVideoData starts loading.
        setRootView();
        videoLayoutAddView();
        isImOpenShop = true;
        loadVideoData();
    }

    private void initQNRTC() {
        // The previous engine is destroyed before initEngine, so each call to this method starts
        // from a fresh engine and listener.
        VoiceRtcController.getInstance().destroy();
        VoiceRtcController.getInstance().initEngine(this).setAudioLiveListener(new OnAudioLiveListener() {
            @Override
            public void onSuccess() {
                joinSuccess();
            }

            @Override
            public void onReconnected() {
                // A reconnect is handled exactly like a first join, re-showing the mute row and
                // publishing again.
                joinSuccess();
            }

            @Override
            public void onRemoteUserLeft(String socketId) {
                VoiceRtcController.getInstance().friendLeave(socketId);
                // If the user who created the call leaves, the whole live view ends and an
                // abnormal call is reported; otherwise, unless the leaver is the merchant, that
                // friend is removed and the badge count is refreshed from the popup's list size.
                if (VoiceRtcController.getInstance().isCreateUserLeave(socketId)) {
                    ToastUtils.showToast(ShopLiveActivity.this, "邀请者已退出通话!");
                    finnishShopLive();
                    abnormalCall();
                } else {
                    if (!socketId.equals(publicShopLiveParam.getBusinessUserid())) {
                        mInviteFriendsPopup.removeFriendModel(socketId);
                        publicShopLiveParam.setFriendBridge(mInviteFriendsPopup.getUserListNumber());
                        setFriendBridge();
                    }
                }
            }

            @Override
            public void onRemoteUserJoined(String socketId, String extra) {
                Log.e("onRemoteUserJ1oined", "onRemoteUserJoined: " + socketId + "/" + extra);
                if (!TextUtils.isEmpty(extra)) {
                    if (extra.contains("businessUserid")) {
                        // An extra containing "businessUserid" is split on "&" and its first part
                        // is taken as the merchant id, e.g. "u1&businessUserid" gives "u1".
                        String[] audienceBusinessinfo = extra.split("&");
                        String id = audienceBusinessinfo[0];
                        publicShopLiveParam.setBusinessUserid(id);
                        stopMusic();//商家接通后应主动停止广播
                    }
                }
                // An empty extra also stops the ringtone, so it stops when either the merchant or
                // a user without extra data joins.
                if (TextUtils.isEmpty(extra)) {//进来的是用户，停止音乐
                    stopMusic();
                }
                VoiceRtcController.getInstance().setFriend(socketId);
                VoiceRtcController.getInstance().setCreateUserId(extra);
                // Every joiner is recorded in the controller and the invite popup, and the badge
                // count is recomputed from the popup's list.
                mInviteFriendsPopup.setFriendModel(publicShopLiveParam.getBusinessUserid(), socketId, extra);
                publicShopLiveParam.setFriendBridge(mInviteFriendsPopup.getUserListNumber());
                setFriendBridge();
            }

            @Override
            public void onRemotePublished(String socketId, List<QNTrackInfo> trackInfoList) {
                for (QNTrackInfo trackInfo : trackInfoList) {
                    // A track tagged "1" or "debug" returns from the whole callback, so any later
                    // tracks in the same list are not rendered.
                    if (trackInfo.getTag().equals("1") || trackInfo.getTag().equals("debug")) {
                        return;
                    }
                    if (trackInfo.getTrackKind().equals(QNTrackKind.VIDEO)) {
                        // A remote video track is drawn into mWindowCameraPlay, which is then
                        // added to the small surface container of the current orientation (at
                        // index 0 in portrait).
                        VoiceRtcController.getInstance().setRenderWindow(trackInfo, mWindowCameraPlay);
                        publicViewTypeController.setVisOrGoneWindow(true);
                        mClickType.getmLiveType().setWindowSwitching(true);
                        if (isPort()) {
                            publicLiveInfoPort.ll_prot_surface_small.setVisibility(View.VISIBLE);
                            publicLiveInfoPort.prot_surface_small.addView(mWindowCameraPlay, 0);
                        } else {
                            publicLiveInfoLand.ll_prot_surface_small.setVisibility(View.VISIBLE);
                            publicLiveInfoLand.prot_surface_small.addView(mWindowCameraPlay);//-->QNSurfaceView
                        }
                        // swichSurfaceview runs 500 ms later, after the surface has been added to
                        // its container.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                swichSurfaceview();
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onRemoteUnpublished(String socketId, List<QNTrackInfo> trackInfoList) {
                for (QNTrackInfo trackInfo : trackInfoList) {
                    // Each unpublished video track calls closeWindow, so a list with two video
                    // tracks closes the window twice.
                    if (trackInfo.getTrackKind().equals(QNTrackKind.VIDEO)) {
                        closeWindow();
                    }
                }
            }

            @Override
            public void onRoomLeft() {
                // The view changes and leave handling are wrapped in runOnUiThread so they run on
                // the main thread.
                ShopLiveActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isJurisdiction(false)) {
                            publicLiveInfoPort.tv_shop_friends_bridge.setVisibility(View.GONE);
                        }
                        if (isPort()) {
                            publicLiveInfoPort.ll_root_mute.setVisibility(View.GONE);
                        } else {
                            publicLiveInfoLand.ll_root_mute.setVisibility(View.GONE);
                        }
                        isMuteVisOrGone = false;
                        // leaveRoom tells the server first (leaveRoom for invited users, closeRoom
                        // otherwise), then leaveRoomSuccess resets the local call state.
                        leaveRoom();
                        leaveRoomSuccess();
                    }
                });

            }

            @Override
            public void onLeaveRoom() {

            }

            @Override
            public void onLocalPublished(List<QNTrackInfo> trackInfoList) {

            }

            @Override
            public void onReconnecting() {

            }

            @Override
            public void onRoomStateChanged() {

            }

            @Override
            public void onError(int type, String msg) {
                // Most error types end the call through errorCall; 20500 republishes the tracks
                // and keeps the call; 20111 and 10012 go to callShoppingGuide with an empty
                // argument. The loading dialog is dismissed in every branch.
                if (type == 20103 || type == 10001 || type == 10002) {
                    errorCall();
                } else if (type == 10004) {//推流没有成功
                    errorCall();
                } else if (type == 20500) {

                    VoiceRtcController.getInstance().pushTack();
                    ToastUtils.showToast(ShopLiveActivity.this, "网络不稳定，重新连接通话中");
                } else if (type == 20111 || type == 10012) {
                    callShoppingGuide("");
                } else {
                    errorCall();
                }
                loadingDialogManager.dismiss();
            }
        });
    }

    /**
     * Shows the friend count only when it is above zero, e.g. 2 shows "2" and is visible, while 0
     * hides the badge.
     */
    private void setFriendBridge() {
        if (isPort()) {
            publicLiveInfoPort.tv_shop_friends_bridge.setText(publicShopLiveParam.getFriendBridge() > 0 ? publicShopLiveParam.getFriendBridge() + "" : "0");
            publicLiveInfoPort.tv_shop_friends_bridge.setVisibility(publicShopLiveParam.getFriendBridge() > 0 ? View.VISIBLE : View.GONE);
        } else {
            publicLiveInfoLand.rl_land_briage.setText(publicShopLiveParam.getFriendBridge() > 0 ? publicShopLiveParam.getFriendBridge() + "" : "0");
            publicLiveInfoLand.rl_land_briage.setVisibility(publicShopLiveParam.getFriendBridge() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * When isJurisdiction(false) holds, only the guide call is hung up; otherwise the whole shop
     * live view is finished. The failure toast shows in both cases.
     */
    private void errorCall() {
        if (isJurisdiction(false)) {
            hangUpGuideInvoiceCall();
        } else {
            finnishShopLive();
        }
        ToastUtils.showToast(ShopLiveActivity.this, "呼叫失败，请重试");
    }

    /**
     * After joining, the mute row is shown first; the rest depends on how the call started and
     * whether this user was invited.
     */
    private void joinSuccess() {
        if (isPort()) {
            publicLiveInfoPort.ll_root_mute.setVisibility(View.VISIBLE);
        } else {
            publicLiveInfoLand.ll_root_mute.setVisibility(View.VISIBLE);
        }
        isMuteVisOrGone = true;
        if (!isClickCalling) {
            mClickType.getmLiveType().setOpenVoice(true);
            VoiceRtcController.getInstance().pushTack();
            loadingDialogManager.dismiss();
            return;
        }
        if (isInvitedUsers()) {
            // An invited user whose inviter is no longer in the call leaves at once instead of
            // joining an empty call.
            if (!VoiceRtcController.getInstance().isCreateUserExistence()) {//判断邀请者是否在音视频
                finnishShopLive();
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast("音视频已被关闭!");
                return;
            }
            merchanSuccessLocal();
        } else {
            // The caller records the device serial, starts the ringtone and countdown in
            // successLocal, then sends the call message with call3001.
            publicShopLiveParam.setDeviceSerial(getNewDevices());
            successLocal();
            call3001();
        }
        VoiceRtcController.getInstance().pushTack();
        loadingDialogManager.dismiss();
    }

    /**
     * Invited-user join: voice on and the call button switched to R.mipmap.icon_gd, with no
     * ringtone or countdown.
     */
    private void merchanSuccessLocal() {
        mClickType.getmLiveType().setOpenVoice(true);
        ShopLiveController.getInstance().setVoice(mClickType.getmLiveType().isOpenVoice());
        setCallImg(R.mipmap.icon_gd);
    }

    private void leaveRoom() {
        if (isInvitedUsers()) {
            invitedLeaveRoom();
        } else {
            closeRoom();
        }
    }

    /**
     * Non-invited users get the voice button disabled for three seconds. The full reset below runs
     * only if a merchant answer was marked, and it replaces the LiveViewClickType with a new
     * instance.
     */
    private void leaveRoomSuccess() {
        if (!isInvitedUsers()) {
            setClickAlpa();
        }
        Toast.makeText(ShopLiveActivity.this, "通话已结束,感谢惠顾", Toast.LENGTH_SHORT).show();
        stopMusic();
        setCallImg(R.mipmap.icon_hj);
        isMute = false;
        mClickType.getmLiveType().setOpenVoice(false);
        if (mClickType.getmLiveType().isMerchantsAnswer()) {
            mClickType.setmLiveType(new LiveViewClickType());
            ShopLiveController.getInstance().setVoice(false);
            mClickType.getmLiveType().setMerchantsAnswer(false);
            publicViewTypeController.setVisOrGoneWindow(false);
            publicViewTypeController.setMutePortGoneOrVis(false);
            if (isPort()) {
                publicLiveInfoPort.img_mute.setImageResource(R.mipmap.icon_mute);
                publicLiveInfoPort.img_mute.setVisibility(View.GONE);
                publicLiveInfoPort.img_bm.setImageResource(R.mipmap.img_km);
            } else {
                publicLiveInfoLand.img_mute.setImageResource(R.mipmap.icon_jydg);
                publicLiveInfoLand.img_bm.setImageResource(R.mipmap.img_km);
            }
            // Cancelling here stops onFinish from hanging up a call that has already ended.
            if (mCallTimeCount != null) {
                mCallTimeCount.cancel();
                mCallTimeCount = null;
            }
            if (mInviteFriendsPopup != null) {
                mInviteFriendsPopup.dissmiss();
            }
            closeWindow();
        }
    }

    private void invitedLeaveRoom() {
        // Notifies the server that an invited user left; the response is ignored, as it is in
        // abnormalCall and closeRoom.
        RequestManager.leaveRoom(publicShopLiveParam.getDeviceSerial(), TransfUtil.getUserId(), new CommonCallback<HomeLikeProductListBean>() {
            @Override
            public void onSuccess(HomeLikeProductListBean result) {

            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    private void abnormalCall() {
        RequestManager.abnormalCall(TransfUtil.getUserId(), publicShopLiveParam.getShopId(), publicShopLiveParam.getDeviceSerial(), new CommonCallback<RequestRoom>() {
            @Override
            public void onSuccess(RequestRoom result) {

            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    private void closeRoom() {
        RequestManager.closeRoom(publicShopLiveParam.getDeviceSerial(), TransfUtil.getUserId(), new CommonCallback<RequestRoom>() {
            @Override
            public void onSuccess(RequestRoom result) {

            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
    }

    /**
     * Any running countdown is cancelled before a new one starts, so only one CallTimeCount is
     * active at a time.
     */
    private void successLocal() {
        mClickType.getmLiveType().setMerchantsAnswer(true);// 标记已接通商家
        mClickType.getmLiveType().setOpenVoice(true);
        ShopLiveController.getInstance().setVoice(mClickType.getmLiveType().isOpenVoice());
        play();
        if (mCallTimeCount != null) {
            mCallTimeCount.cancel();
        }
        mCallTimeCount = new CallTimeCount(CALLTIEM * 1000, 1 * 1000);
        mCallTimeCount.start();
        setCallImg(R.mipmap.icon_gd);
    }

    /**
     * Stores the icon in the view controller, then applies the stored value to the current
     * orientation's talk button.
     */
    private void setCallImg(int guan) {
        publicViewTypeController.setCallShopImg(guan);
        if (isPort()) {
            publicLiveInfoPort.img_control_talk.setImageResource(publicViewTypeController.getCallShopImg());
        } else {
            publicLiveInfoLand.img_control_talk.setImageResource(publicViewTypeController.getCallShopImg());
        }
    }

    private void setClickAlpa() {
        publicViewTypeController.setClickable(false);
        if (isPort()) {
            handlerBtnStatus(publicLiveInfoPort);
        } else {
            handlerBtnStatus(publicLiveInfoLand);
        }

    }

    /**
     * Dims the given layout's voice button, then after 3000 ms re-enables the button of whichever
     * orientation is current at that moment.
     */
    private void handlerBtnStatus(LiveInfo liveInfo) {
        liveInfo.rl_shoplive_voice.setAlpha(0.5f);
        liveInfo.rl_shoplive_voice.setClickable(false);
        // A new Handler bound to the calling thread's looper runs the delayed re-enable.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                publicViewTypeController.setClickable(true);
                if (isPort()) {
                    publicLiveInfoPort.rl_shoplive_voice.setAlpha(1.0f);
                    publicLiveInfoPort.rl_shoplive_voice.setClickable(true);
                } else {
                    publicLiveInfoLand.rl_shoplive_voice.setAlpha(1.0f);
                    publicLiveInfoLand.rl_shoplive_voice.setClickable(true);
                }
            }
        }, 3000);
    }

    /**
     * Releases the player and sets it to null so play can create a new one; with no player this
     * does nothing.
     */
    private void stopMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Stops any earlier ringtone first so only one looping player exists.
     */
    private void play() {
        stopMusic();
        mMediaPlayer = MediaPlayer.create(ShopLiveActivity.this, R.raw.shopping);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    private void call3001() {
        // Sends the call message over the websocket using the call number from mVideoResult, which
        // must already be loaded.
        WsManager.getInstance().sendText(SendGsonUtils.call(mVideoResult.getCall_number(), getShopId()));
    }

    private void call3004() {
        // Sends the hang-up message for the same call number and shop.
        WsManager.getInstance().sendText(SendGsonUtils.handUp(mVideoResult.getCall_number(), getShopId()));
    }

    /**
     * Main-thread handler for screenshot results from the capture thread and for the delayed
     * surface swap.
     */
    public NoLeakHandler mHandler;

}
