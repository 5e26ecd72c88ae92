/*
 * Voice call engine on QNRTCEngine with a single microphone track. initEngine must run first: it
 * builds the engine and the track and registers an AudioLiveMonitor as event listener. create and
 * join ask the server for a room token through RequestManager, then call joinRoom with a
 * Gson-written userData JSON whose userManager field marks the creator. getCreateUserId reads that
 * field back from the room's user list. After releaseEngine the engine is null, and the
 * null-checked methods do nothing until the next init.
 */
package com.ixvatro.video.shopping.manager.voicertc;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JsonFormatUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.live.entity.RequestRoom;
import com.ixvatro.video.shopping.module.shopLive.entity.ClientUserInfo;
import com.ixvatro.video.shopping.module.shopLive.monitor.AudioLiveMonitor;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QnVoiceRtcEngine implements IVoiceRtcEngine {
    /**
     * Holds only mLocalAudioTrack; pushTack publishes this list.
     */
    private List<QNTrackInfo> mLocalTrackList;
    private Context mContext;
    /**
     * Null before initEngine and after releaseEngine.
     */
    private QNRTCEngine mEngine;
    //创建麦克风的track
    private QNTrackInfo mLocalAudioTrack;




    @Override
    public  AudioLiveMonitor initEngine(Context context) {
        return initQNRTC(context);
    }

    //创建房间
    @Override
    public void create(String userName, String roomNum) {
        createVoice(userName,roomNum);
    }
    //推送tack
    @Override
    public void pushTack() {
        if(mEngine != null){
            // Publishing is followed by unmuting, so the user is heard as soon as the track is
            // pushed.
            mEngine.publishTracks(mLocalTrackList);
            mEngine.muteLocalAudio(false);
        }
    }

    @Override
    public void setRenderWindow(QNTrackInfo trackInfo, QNSurfaceView renderView) {
        if(mEngine != null){
            mEngine.setRenderWindow(trackInfo,renderView);
        }
    }

    //加入房间

    @Override
    public void join(String userName, String roomNum){
        joinVoice(userName,roomNum);
    }
    @Override
    public void leave(){
        if(mEngine != null){
            mEngine.leaveRoom();
        }
    }

    @Override
    public void muteLocalAudio(boolean localAudio) {
        if(mEngine != null){
            mEngine.muteLocalAudio(localAudio);
        }
    }

    @Override
    public boolean isCreateUserExistence() {
        // An empty string is how getCreateUserId reports that no creator was found.
        return  !"".equals(getCreateUserId());
    }

    @Override
    public String getCreateUserId() {
        if(mEngine != null){
            // Scans the room's users and returns the id from the first userData whose userManager
            // is 1. The creator writes it through userData("1"), and joiners write "0".
            for(int i = 0;i < mEngine.getUserList().size() ; i ++){
                // Users whose userData is not JSON are skipped rather than parsed.
                if(JsonFormatUtils.isJson(mEngine.getUserList().get(i).getUserData())){
                    ClientUserInfo clientUserInfo = GsonBuild.getInstance().buildGson().fromJson(mEngine.getUserList().get(i).getUserData(), ClientUserInfo.class);
                    if(clientUserInfo.getUserManager() ==1){
                        return clientUserInfo.getUserId();
                    }
                }
            }
        }
        return "";
    }


    /**
     * 初始化rtc的引擎 状态监听
     * @param context
     */
    private AudioLiveMonitor initQNRTC(Context context) {
        mContext = context;
        // The track list and microphone track are rebuilt on every init, so they always belong to
        // the current engine.
        mLocalTrackList = new ArrayList<>();
        AudioLiveMonitor mAudiolive = new AudioLiveMonitor();
        QNRTCSetting setting = new QNRTCSetting();
        // A new engine is created here without releasing the old one;
        // VoiceRtcController.initParams calls releaseEngine before this runs.
        mEngine = QNRTCEngine.createEngine(context,setting);
        //创建麦克风的track
        mLocalAudioTrack = mEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.AUDIO)
                .setMaster(true)
                .create();
        // The listener is registered before the monitor is returned, so the caller gets every room
        // event from the first join.
        mEngine.setEventListener(mAudiolive);
        mLocalTrackList.add(mLocalAudioTrack);
        return mAudiolive;

    }
    // create room, join room

    private void createVoice(String userName, String roomNum) {
        // If the engine is already in or joining a room, no room request is sent.
        if (!isIdle()) {
            return;
        }
        // The server creates the room and returns a token; the join happens later, in onSuccess.
        RequestManager.createShopRoom(userName, roomNum, new CommonCallback<RequestRoom>() {
            @Override
            public void onSuccess(RequestRoom bean) {
                if (bean != null) {
                    // The engine may have been released while the request was in flight.
                    if (mEngine == null){
                        return;
                    }
                    //userId 本人id  userImg 头像 userName 昵称
                    String userData = userData("1");

                    // userData is JSON written by Gson. Its userManager value of 1 marks the creator
                    // for getCreateUserId and VoiceRtcController.setCreateUserId.
                    String token = bean.getToken();
                    Log.e("wthJOINROOM","onSuccess: ");
                    mEngine.joinRoom(token, userData);
                }
            }


            @Override
            public void onError(int code, String msg) {
                // On failure a CALLERROR event is posted through EventBus so subscribers can
                // react, and the server message is shown as a toast.
                EventBusValue eventBus = new EventBusValue();
                eventBus.setType("CALLERROR");
                EventBus.getDefault().post(eventBus);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The user's id, avatar and nickname with userManager ("1" creator, "0" joiner), written by
     * Gson so that any character in them stays inside its string.
     */
    private static String userData(String userManager) {
        // For example userData("0") yields
        // {"userId":…,"userImg":…,"userName":…,"userManager":"0"}.
        JsonObject user = new JsonObject();
        user.addProperty("userId", TransfUtil.getUserId());
        user.addProperty("userImg", TransfUtil.getHeadImg());
        user.addProperty("userName", TransfUtil.getUserName());
        user.addProperty("userManager", userManager);
        return GsonBuild.getInstance().buildGson().toJson(user);
    }

    private void joinVoice(String userName, String roomNum) {
        // Unlike createVoice, the idle check runs only after the token arrives. A busy engine then
        // shows a toast instead of joining.
        RequestManager.joinShopRoom(userName, roomNum, new CommonCallback<RequestRoom>() {
            @Override
            public void onSuccess(RequestRoom bean) {
                if (bean != null) {
                    String token = bean.getToken();
                    if (mEngine != null) {
                        String  userData = userData("0");

                        if (!isIdle()) {
                            ToastUtils.showToast(mContext,"加入通话失败,请稍后再试!");
                        } else {
                            Log.e("wthJOINROOM","onSuccess:1 ");
                            mEngine.joinRoom(token, userData);
                        }
                    }
                }

            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.getInstanc(mContext).showToast(msg);
            }
        });
    }



    @Override
    public boolean isIdle() {
        // IDLE means the engine is neither in a room nor joining one.
        return mEngine.getRoomState() == QNRoomState.IDLE;
    }

    @Override
    public QNRTCEngine getEngine() {
        return mEngine;
    }

    @Override
    public void releaseEngine() {
        if (mEngine != null) {
            // The engine leaves the room before destroy. Exceptions from destroy are ignored so
            // that mEngine is still cleared.
            mEngine.leaveRoom();
            try {
                mEngine.destroy();
            }catch (Exception e){

            }
            mEngine = null;
        }
    }


    @Override
    public void bm() {
        if (mEngine != null){
            // Only the microphone track is withdrawn; the engine stays in the room.
            mEngine.unPublishTracks(Collections.singletonList(mLocalAudioTrack));
        }
    }

    @Override
    public void km() {
        if (mEngine != null){
            // Republishes the microphone track after bm without touching the mute state.
            mEngine.publishTracks(Collections.singletonList(mLocalAudioTrack));
        }
    }


}
