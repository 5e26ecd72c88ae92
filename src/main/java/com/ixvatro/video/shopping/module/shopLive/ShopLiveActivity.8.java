/*
 * Runs a shop live-stream screen that plays store camera areas, points cameras at products and
 * lets a viewer voice-call a shopping guide. Switching area writes the chosen device serial and
 * channel into publicShopLiveParam, builds an EzVideoPlayer for mCameraPlay, hands it to the
 * shared ZwVideoController and starts it by page id, then refreshes the region popup and the goods
 * list. Product lookups ask the server for a product's camera and preset index, switch area when
 * the camera differs, and send the preset request that turns the camera. Voice calls go through
 * VoiceRtcController only after the microphone permission is held, and EasyPermissions callbacks
 * resume the pending create or join.
 */
package com.ixvatro.video.shopping.module.shopLive;
import android.Manifest;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.base.activity.ShopLiveVideoBaseActivity;
import com.ixvatro.video.shopping.manager.dialog.LoadingDialogManager;
import com.ixvatro.video.shopping.manager.dialog.PrivacyMsgDialog;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.EzVideoPlayerListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.popupwindow.AttributesPopupDzWindow;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.voicertc.VoiceRtcController;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;
import com.ixvatro.video.shopping.manager.websocket.websocket.common.SendGsonUtils;
import com.ixvatro.video.shopping.module.live.entity.LiveShoppingResult;
import com.ixvatro.video.shopping.module.shopLive.adapter.ShopLiveAdapter;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.entity.ProductPresetIndexResult;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.AllShoppingBottomDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.RegionPupup;
import com.ixvatro.video.shopping.module.shopLive.utils.CurrentViewUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.DrawCircleListUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.VideoScreenUtils;
import com.ixvatro.video.shopping.module.shopLive.utils.YunUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.AddToCartResult;
import com.pili.pldroid.player.widget.PLVideoView;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ShopLiveActivity extends ShopLiveVideoBaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, AttributesPopupDzWindow.OnCommitClickLitener {

    @BindView(R.id.video_layout)
    FrameLayout rlVideoLayout;
    /**
     * Region list popup whose adapter items carry each area's device serial, area name and RTMP
     * URL; setArea marks the current one.
     */
    private RegionPupup mRegionPupup;

    /**
     * Surface that initEzPlayer attaches each camera player to and that the full-screen sizing
     * methods resize.
     */
    public PLVideoView mCameraPlay;
    /**
     * Friend id saved by callShoppingGuide so onPermissionsGranted can start the same kind of call
     * after the permission dialog; cleared after use.
     */
    private String mFriendId;
    private PrivacyMsgDialog mPrivacyMsgDialog;
    private LoadingDialogManager loadingDialogManager;
    private AllShoppingBottomDialog mAllShoppingBottomDialog;
    private String videoUrl;
    private FrameLayout flSurfaceAddview;
    private ShopLiveAdapter mShopHomeAdapter;
    public DrawCircleListUtils drawbleUtils;//画圈工具
    public YunUtils publicYunUtils;
    public ShopLiveParam publicShopLiveParam;
    public LiveInfo publicLiveInfoPort,publicLiveInfoLand;

        /**
         * Leave steps run in order: exit the shop when isJurisdiction passes, hang up an open
         * voice call (plus call3004 when there is no business user id), send the leave-room socket
         * message, then close with the "close_shop_tag" extra, which defaults to false.
         */
        private void finnishShopLive(){
        if(isJurisdiction(false)){
            exitShopLive(publicShopLiveParam.getShopId());
        }

        if(isOpenVoice(false)){
            hangUpInvoiceCall();
            if(isJurisdiction(false) && TextUtils.isEmpty(publicShopLiveParam.getBusinessUserid())){
                call3004();
            }
        }
        WsManager.getInstance().sendText(SendGsonUtils.leaveBrowseShop(getShopId()));//离开直播间
        closeActivity(getIntent().getBooleanExtra("close_shop_tag",false));
    }

    public void areaItemClick(String deviceSerial,int channelNo) {
        // Tapping the area already shown does nothing, so the player is not rebuilt for the same
        // camera.
        if(deviceSerial.equals(publicShopLiveParam.getDevices())){
            return;
        }

        // The early return has ruled out equality, so this stores deviceSerial.
        publicShopLiveParam.setDevices(!deviceSerial.equals(publicShopLiveParam.getDevices())?deviceSerial:"");
        // The new serial is stored as an empty string when it matches the starting device serial,
        // and the new channel as 0 when it matches the starting channel; otherwise the tapped
        // values are kept.
        publicShopLiveParam.setNewDeviceSerial(deviceSerial.equals(publicShopLiveParam.getDeviceSerial())?"":deviceSerial);
        publicShopLiveParam.setNewChannelNo(channelNo == publicShopLiveParam.getChannelNo()?0:channelNo);

        mAllShoppingBottomDialog.setDeviceSerial(getNewDevices());
        // The player is built first and started by page id next; initEzPlayer only registers and
        // initializes it.
        initEzPlayer(deviceSerial,channelNo);
        ZwVideoController.getInstance().start(getPageId());

        setArea();
        setShopData();

    }

    /**
     * Same switch as areaItemClick, but gated by isJurisdiction(true), and it also reports the tap
     * and moves the camera to preset show_index.
     */
    public void setAreaItem(String deviceSerial,int channelNo,int show_index){
        if(!isJurisdiction(true)) return;
        if(deviceSerial.equals(publicShopLiveParam.getDevices())){
            return;
        }

        publicShopLiveParam.setDevices(!deviceSerial.equals(publicShopLiveParam.getDevices())?deviceSerial:"");
        publicShopLiveParam.setNewDeviceSerial(deviceSerial.equals(publicShopLiveParam.getDeviceSerial())?"":deviceSerial);
        publicShopLiveParam.setNewChannelNo(channelNo == publicShopLiveParam.getChannelNo()?0:channelNo);

        mAllShoppingBottomDialog.setDeviceSerial(getNewDevices());
        initEzPlayer(deviceSerial,channelNo);
        ZwVideoController.getInstance().start(getPageId());

        setArea();
        setShopData();

        AreaClick();
        setProckPreset(show_index);
    }

    /*区域点击实探收集*/
    private void AreaClick(){
        // Fire-and-forget report of the area now in view; both callbacks are empty, so a failure
        // changes nothing on screen.
        RequestManager.areaClick(TransfUtil.getUserId(), getNewDevices(), getNewChannelNo(), new CommonCallback<LiveShoppingResult>() {

            @Override
            public void onSuccess(LiveShoppingResult liveShoppingResult) {

            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }


    /**
     * isToast is passed to isJurisdiction and also decides whether a request error is toasted; a
     * null result always toasts failMsg.
     */
    public void loadProductShowIndex(String id,boolean isToast,String failMsg){
        if(!isJurisdiction(isToast)) return;

        RequestManager.getProductShowIndex(TransfUtil.getUserId(), id, new CommonCallback<ProductPresetIndexResult>() {

            @Override
            public void onSuccess(ProductPresetIndexResult data) {
                if(data != null){
                    // Shows the product detail first, then moves to the product's camera and
                    // preset.
                    showSpxq(id,true);
                    switchArea(data.getDeviceSerial(),data.getCameraNo(),data.getShow_index());
                } else {
                    ToastUtils.getInstanc(ShopLiveActivity.this).showToast(failMsg);
                }
            }
            @Override
            public void onError(int errCode, String errMsg) {
                if(isToast){
                    ToastUtils.getInstanc(ShopLiveActivity.this).showToast(errMsg);
                }
            }
        });
    }

    public void switchArea(String deviceSerial,int channelNo,int show_index){
        // Different camera: setAreaItem rebuilds the player and sets the preset itself. Same
        // camera: only the preset is sent, and only for a positive index, so 0 or below leaves the
        // camera still.
        if(!getNewDevices().equals(deviceSerial)){
            setAreaItem(deviceSerial,channelNo,show_index);
        }else {
            if(show_index > 0) {
                setProckPreset(show_index);//云台定位到商品
            }
        }

        // Runs on both branches, after the switch or preset request has been issued.
        publicYunUtils.delayedPtz();
    }

    /**
     * Loads the preset for the product already stored in publicShopLiveParam, records its show
     * index and type, opens its detail, aims the camera and switches player only when the camera
     * changed.
     */
    public void  setProductShowIndex(){
        RequestManager.getProductShowIndex(TransfUtil.getUserId(),publicShopLiveParam.getProductId(), new CommonCallback<ProductPresetIndexResult>() {

            @Override
            public void onSuccess(ProductPresetIndexResult data) {
                if(data != null){
                    publicShopLiveParam.setShowIndex(data.getShow_index());
                    publicShopLiveParam.setProduct_type(data.getProduct_type());
                    showSpxq(publicShopLiveParam.getProductId(),true);
                    setProckPreset(publicShopLiveParam.getShowIndex());
                    // Compared before the setters below rewrite the new serial and channel, so it
                    // reflects the camera shown before this result.
                    boolean areaChanged = !data.getDeviceSerial().equals(getNewDevices());
                    // Same encoding as areaItemClick: 0 for the starting channel, empty string for
                    // the starting device.
                    publicShopLiveParam.setNewChannelNo(data.getCameraNo() == publicShopLiveParam.getChannelNo()?0:data.getCameraNo());
                    publicShopLiveParam.setNewDeviceSerial(data.getDeviceSerial().equals(publicShopLiveParam.getDeviceSerial())?"":data.getDeviceSerial());
                    if(areaChanged) {//区域变化
                        initEzPlayer(getNewDevices(), getNewChannelNo());
                        ZwVideoController.getInstance().start(getPageId());
                    }
                }
            }
            @Override
            public void onError(int errCode, String errMsg) {
                // Errors are always toasted here, unlike loadProductShowIndex.
                ToastUtils.getInstanc(ShopLiveActivity.this).showToast(errMsg);
            }
        });
    }

    /**
     * Clears the drawn circles before the request, so old marks vanish even when the preset call
     * fails; a failure is otherwise ignored.
     */
    public void   setProckPreset(int index){
        if(!isJurisdiction(true)) return;
        drawbleUtils.removeAllDrawCircle();
        // Authenticates with the app token, while the other requests here pass the user id.
        RequestManager.setPreset(App.getApplication().getToken(), getNewDevices(), getNewChannelNo(), index, new CommonCallback<AddToCartResult>() {
            @Override
            public void onError(int errCode, String errMsg) {
            }
            @Override
            public void onSuccess(AddToCartResult data) {
                // Guarded because the success callback may arrive when publicYunUtils is null.
                if(publicYunUtils != null) {
                    publicYunUtils.delayedPtz();
                }
            }
        });
    }

    /**
     * Does nothing until the popup's adapter exists.
     */
    private void setArea(){
        if(mRegionPupup.getAdaper() != null) {

            // Every item is unchecked first, then each one whose serial equals the current device
            // is checked and copies its area name and RTMP URL; if several match, the last one's
            // name and URL remain.
            for (int i = 0; i < mRegionPupup.getAdaper().getData().size(); i++) {
                mRegionPupup.getAdaper().getData().get(i).setCheck(false);
                if(mRegionPupup.getAdaper().getData().get(i).getDeviceSerial().equals(getNewDevices())){
                    mRegionPupup.getAdaper().getData().get(i).setCheck(true);
                    setAreaName(mRegionPupup.getAdaper().getData().get(i).getArea_name());
                    publicShopLiveParam.setShopPlayUrl(mRegionPupup.getAdaper().getData().get(i).getRTMPVideoUrl());
                }
            }
            mRegionPupup.getAdaper().notifyDataSetChanged();
        }
    }


    /**
     * Reloads goods and artwork for the current shop and device and writes them into the home list
     * rows that show them.
     */
    private void setShopData(){
        RequestManager.getShopData(TransfUtil.getUserId(),getShopId(), getNewDevices(), new CommonCallback<ShopLiveResult>() {

            @Override
            public void onSuccess(ShopLiveResult data) {
                for (int i = 0; i < mShopHomeAdapter.getData().size(); i++) {
                    // Rows of type 2 get the goods list and rows of type 6 the artwork list; other
                    // rows are left as they are.
                    if(mShopHomeAdapter.getData().get(i).getItemType() == 2){
                        mShopHomeAdapter.getData().get(i).setT(data.getGoodsList());
                    }
                    if(mShopHomeAdapter.getData().get(i).getItemType() == 6){
                        mShopHomeAdapter.getData().get(i).setT(data.getArtworkList());
                    }
                }
                mShopHomeAdapter.notifyDataSetChanged();

                // The landscape shop panel is refreshed only when isJurisdiction(false) fails, the
                // panel exists and it is visible.
                if(!isJurisdiction(false) &&  publicLiveInfoLand.rlLandShop != null){
                    if(publicLiveInfoLand.rlLandShop.getVisibility() == View.VISIBLE) {
                        publicLiveInfoLand.setProduct();
                    }
                }
            }
            @Override
            public void onError(int errCode, String errMsg) {}
        });
    }

    /**
     * Callers follow this with ZwVideoController.getInstance().start(getPageId()), because this
     * method only sets and initializes the player.
     */
    public void initEzPlayer(String deviceSerial, int channelNo) {
        EzPlayerParam ezPlayerParam = new EzPlayerParam();
        ezPlayerParam.setPageId(getPageId());
        ezPlayerParam.setDeviceSerial(deviceSerial);
        ezPlayerParam.setChannelNo(channelNo);
        ezPlayerParam.setImageloading(loadImage());
        ezPlayerParam.setImageCover(coverImage());
        EzVideoPlayer ezVideoPlayer = new EzVideoPlayer(this, mCameraPlay,ezPlayerParam);
        ezVideoPlayer.setEzVideoPlayerListener(new EzVideoPlayerListener() {
            @Override
            public void onGetVideoSize(int videoWidth, int videoHeigth) {
                // Size is only logged; no layout here reacts to it.
                Log.e("onGetVideoSize","onGetVideoSize: "+videoWidth+"/"+videoHeigth);
            }

            @Override
            public void onEzVideoSuccess() {
                // Shown on each successful start, so the hint can come back after every area
                // switch unless the stored flag is false.
                operationSkillDisplay();//操作说明
            }

            @Override
            public void onEzVideoError() {
            }
        });
        // Replaces the controller's current player, so the previous area's player is no longer the
        // one that start() drives.
        ZwVideoController.getInstance().setVideoPlayer(ezVideoPlayer).initVideoPlayer();
    }

    //操作说明
    private void operationSkillDisplay(){
        // The stored "operation_skill" flag defaults to true, so the hint is visible until
        // something saves false.
        publicLiveInfoPort.rl_operation_skill.setVisibility((Boolean) SPUtils.get(this,"operation_skill",true)?View.VISIBLE:View.GONE);
    }

    /**
     * Plays videoUrl in the landscape panel's plv_caozuojiqiao view under the separate page id
     * "VideoPlay", so it does not share the camera player's page id.
     */
    public void startCzPlayer(){
        QnPlayerParam qnPlayerParam = new QnPlayerParam();
        qnPlayerParam.setPageId(pageIdVideo);
        qnPlayerParam.setUrl(videoUrl);
        qnPlayerParam.setOrientation("1");
        QnVideoPlayer qnVideoPlayer = new QnVideoPlayer(this, publicLiveInfoLand.plv_caozuojiqiao,qnPlayerParam,null);
        qnVideoPlayer.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int videoWidth, int videoHeight) {

            }
        });
        // Unlike initEzPlayer, this sets, initializes and starts the player in one chain.
        ZwVideoController.getInstance().setVideoPlayer(qnVideoPlayer).initVideoPlayer().start(pageIdVideo);
    }

    /**
     * Root height that setRootView and the portrait sizing pass to VideoScreenUtils; 0 until
     * assigned.
     */
    private int mRootViewHeight = 0;

    /**
     * Sizes the main video frame and the portrait panel's video area from the same video
     * dimensions.
     */
    private void setVideoViewData(int videoWidth,int videoHeight){
        rlVideoLayout.setLayoutParams(VideoScreenUtils.getRVideoViewData(this, videoWidth, videoHeight));//设置主播端size
        publicLiveInfoPort.rl_land_video_up.setLayoutParams(VideoScreenUtils.getLVideoViewData(this, videoWidth, videoHeight));//设置买家端size
    }

    private void setRootView(){
        rlVideoLayout.setLayoutParams(VideoScreenUtils.getRRootViewHeight(mRootViewHeight));//拉小主播端的视频size
        publicLiveInfoPort.rl_land_video_up.setLayoutParams(VideoScreenUtils.getLRootViewHeight(mRootViewHeight));//拉小买家端的视频size
    }

    private void setSmallVideo(){
        flSurfaceAddview.setLayoutParams(VideoScreenUtils.getRRootViewHeight(154));//画中画大小
    }

    /**
     * Portrait sizing also takes mRootViewHeight into account; landscape uses the full-screen
     * helper on width and height only.
     */
    private void setVideoFullScreen(int videoWidth,int videoHeight){
        if(isPort()){
            mCameraPlay.setLayoutParams(VideoScreenUtils.getVideoHeight(this,videoWidth,videoHeight,mRootViewHeight));
        }else {
            mCameraPlay.setLayoutParams(VideoScreenUtils.getShopLiveVideoFullScreen(this,videoWidth,videoHeight));
        }
    }

    private void setSmallVideoFullScreen(int smallwidth,int imallHeight,int mRootViewHeight){
        mCameraPlay.setLayoutParams(VideoScreenUtils.getVideoHeight(this,smallwidth,imallHeight,mRootViewHeight));
    }


    /**
     * 是否需要智能定位
     */
    public void smoothPosition() {
        // Scrolls back to the top only when a stored distance exists and differs from the current
        // scroll offset, both compared as strings.
        if (publicShopLiveParam.getRecyclerviewDistance() != null &&
                !publicShopLiveParam.getRecyclerviewDistance().equals(String.valueOf(CurrentViewUtils.getScollYDistance(publicLiveInfoPort.mRvPortView)))) {
            publicLiveInfoPort.mRvPortView.smoothScrollToPosition(0);
        }
    }


    public boolean isClickCalling;
    private String pageIdVideo = "VideoPlay";

    @Override
    protected int getContentView() {
        // The flag is added before the layout id is returned, keeping the screen awake while this
        // screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_new_shop_live;
    }

    /**
     * Only the microphone is requested, for both creating and joining a call.
     */
    private String[] checkPerms = new String[]{Manifest.permission.RECORD_AUDIO};

    private String callPermissionDesc = "呼叫导购，需要申请获取您的麦克风权限!";

    public void callShoppingGuide(String friendId) {
        // A call that is already active is treated as joined instead of creating a second one.
        if (!VoiceRtcController.getInstance().isIdel()) {//通话存在
            joinSuccess();
            return;
        }
        this.mFriendId = friendId;
        if (EasyPermissions.hasPermissions(this, checkPerms)) {
            // Shows loading, then creates a one-to-one call when friendId is empty, otherwise a
            // call that also includes friendId.
            loadingDialogManager.show();
            if (TextUtils.isEmpty(friendId)) {//单人通话
                VoiceRtcController.getInstance().create(getNewDevices(), TransfUtil.getUserId());
            } else {//多人通话
                VoiceRtcController.getInstance().create(getNewDevices(), TransfUtil.getUserId(), friendId);
            }
        } else {
            // Request code 0 is shared with joinVoice; the privacy dialog explains the microphone
            // use and is dismissed by the permission callbacks.
            EasyPermissions.requestPermissions(this, callPermissionDesc, 0, checkPerms);
            mPrivacyMsgDialog.show();
            mPrivacyMsgDialog.setText("麦克风权限使用说明", "实现语音识别或者语音交互功能");
        }
    }

    private String joinPermissionDesc = "加入通话，需要申请获取您的麦克风权限!";

    /**
     * Joins the existing call on the current device, requesting the microphone first when it is
     * missing; the join then happens in onPermissionsGranted.
     */
    private void joinVoice() {
        if (EasyPermissions.hasPermissions(this, checkPerms)) {
            VoiceRtcController.getInstance().join(getNewDevices(), TransfUtil.getUserId());
        } else {
            EasyPermissions.requestPermissions(this, joinPermissionDesc, 0, checkPerms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.e("VoiceRtcController", "onPermissionsGranted: ");
        // Rechecked because this callback can report only part of the requested set.
        if (EasyPermissions.hasPermissions(this, checkPerms)) {
            // isClickCalling picks the action to resume: create a call with the saved friend id,
            // or join the existing one.
            if (isClickCalling) {
                loadingDialogManager.show();
                if (TextUtils.isEmpty(mFriendId)) {//单人通话
                    VoiceRtcController.getInstance().create(getNewDevices(), TransfUtil.getUserId());
                } else {//多人通话
                    VoiceRtcController.getInstance().create(getNewDevices(), TransfUtil.getUserId(), mFriendId);
                }
                // Cleared so a later grant does not reuse this friend.
                mFriendId = "";
            } else {//加入通话
                VoiceRtcController.getInstance().join(getNewDevices(), TransfUtil.getUserId());
            }
            mPrivacyMsgDialog.dismiss();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.e("VoiceRtcController", "onPermissionsDenied: ");
        // The toast text matches the action that asked for the permission.
        ToastUtils.getInstanc(this).showToast(isClickCalling ? callPermissionDesc : joinPermissionDesc);
        mPrivacyMsgDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied on
        // this activity; the dialog is then dismissed whatever the outcome.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        Log.e("VoiceRtcController", "onRequestPermissionsResult: ");
        mPrivacyMsgDialog.dismiss();
    }

    private void hangUpInvoiceCall() {
        VoiceRtcController.getInstance().leave();
    }

    /**
     * Removes only the business user from the call, then runs leaveRoomSuccess, and sends call3004
     * when isJurisdiction(false) passes.
     */
    private void hangUpGuideInvoiceCall() {
        VoiceRtcController.getInstance().friendLeave(publicShopLiveParam.getBusinessUserid());//挂断更换的导购
        leaveRoomSuccess();
        if(isJurisdiction(false)){
            call3004();
        }
    }

}
