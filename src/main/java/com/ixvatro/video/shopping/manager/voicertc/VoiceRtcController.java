/*
 * Process-wide singleton that fronts a QnVoiceRtcEngine and keeps call state: whether this side
 * created the room, the creator's user id, and the invited friend ids. initEngine must run first;
 * it releases any earlier engine and resets this state. friendLeave uses the state to decide when
 * to hang up: a creator leaves once no invited friends remain, and a joiner leaves when the
 * creator goes.
 */
package com.ixvatro.video.shopping.manager.voicertc;

import android.content.Context;

import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.JsonFormatUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.ClientUserInfo;
import com.ixvatro.video.shopping.module.shopLive.monitor.AudioLiveMonitor;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.HashMap;
import java.util.Map;

public class VoiceRtcController {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile VoiceRtcController sVoiceRtcController;
    private IVoiceRtcEngine mEngine;
    /**
     * Used as a set of friend ids; every value is "".
     */
    private Map<String,String> friendList;
    //创建者id
    private String createUserId;
    //是否为创建者
    private boolean isCreate;
    private Context mContext;
    public VoiceRtcController() {
        mEngine = new QnVoiceRtcEngine();
        friendList = new HashMap<>();
        createUserId = "";
        isCreate = false;
    }


    public static VoiceRtcController getInstance() {
        if (sVoiceRtcController == null) {
            synchronized (VoiceRtcController.class) {
                if (sVoiceRtcController == null) {
                    sVoiceRtcController = new VoiceRtcController();
                }
            }
        }
        return sVoiceRtcController;
    }
    public AudioLiveMonitor initEngine(Context context){
        //初始化一些参数
        initParams();
        mContext = context;
        return mEngine.initEngine(context);
    }

    private void initParams() {
        // The old engine is released before initEngine builds a new one, so only one engine exists
        // at a time.
        mEngine.releaseEngine();
        friendList.clear();
        createUserId = "";
        isCreate = false;
    }

    public VoiceRtcController create(String userName, String roomNum){
        // Set before the request, so it stays true even if room creation fails.
        isCreate = true;
        mEngine.create(userName,roomNum);
        return this;
    }
    public VoiceRtcController create(String userName, String roomNum,String friendId){
        // The friend is recorded before creating, so hasInviteFriends is already true when the
        // room comes up.
        setFriend(friendId);
        create(userName,roomNum);
        return this;
    }

    public VoiceRtcController join(String userName, String roomNum){
        isCreate = false;
        mEngine.join(userName,roomNum);
        return this;
    }
    public void pushTack(){
        mEngine.pushTack();
    }
    public VoiceRtcController leave(){
        mEngine.leave();
        return this;
    }


    public void setCreateUserId(String userData){
        // Accepts a member's userData JSON. The id is kept only when userManager is 1; other input
        // leaves createUserId unchanged.
        if(JsonFormatUtils.isJson(userData)){
            ClientUserInfo clientUserInfo = GsonBuild.getInstance().buildGson().fromJson(userData, ClientUserInfo.class);
            if(clientUserInfo.getUserManager() ==1){
                createUserId = clientUserInfo.getUserId();
            }
        }
    }

    public  String getCreateUserId(){
        // An empty value means unknown, so the engine's user list is searched. A found id is
        // cached until initParams resets it.
        if("".equals(createUserId)){
            createUserId = mEngine.getCreateUserId();
        }
       return createUserId;
    }

    public boolean isCreateUserExistence(){
       return mEngine.isCreateUserExistence();
    }

    public boolean isCreateUserLeave(String userDtaa){
            // Compares against a user id, as friendLeave passes one. If no creator is known, ""
            // matches nothing.
            return getCreateUserId().equals(userDtaa);
    }
    /**
     * Example: a creator with friends {a, b} stays when a leaves and leaves when b leaves. A
     * joiner leaves only when the departing id equals the creator id.
     */
    public void friendLeave(String userId){
        friendList.remove(userId);
        if(isCreate){
            if(!hasInviteFriends()){
                mEngine.leave();
            }
        }else{
            if(isCreateUserLeave(userId)){
                mEngine.leave();
            }
        }
    }
    public void setFriend(String friendId){
        friendList.put(friendId,"");
    }

    public boolean isIdel(){
       return mEngine.isIdle();
    }

    public void setRenderWindow(QNTrackInfo trackInfo, QNSurfaceView renderView){
        if(mEngine != null){
            mEngine.setRenderWindow(trackInfo,renderView);
        }
    }

    public void muteLocalAudio(boolean localAudio){
        if(mEngine != null){
            mEngine.muteLocalAudio(localAudio);
        }
    }

    public QNRTCEngine getEngine(){
      return   mEngine.getEngine();
    }

    public  boolean hasInviteFriends(){
        return  friendList.size()>0;
    }

    public void destroy() {
        // Only the engine is released; the call state stays until the next initEngine.
        mEngine.releaseEngine();
    }
}
