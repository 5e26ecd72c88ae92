/*
 * Contract for a voice call engine on QNRTCEngine. initEngine creates the engine and returns the
 * monitor that receives its events. After that, create or join enter a room, pushTack, km and bm
 * publish or withdraw the microphone track, leave exits the room and releaseEngine tears
 * everything down.
 */
package com.ixvatro.video.shopping.manager.voicertc;

import android.content.Context;

import com.ixvatro.video.shopping.module.shopLive.monitor.AudioLiveMonitor;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrackInfo;

public interface IVoiceRtcEngine {

    public AudioLiveMonitor  initEngine(Context context);

    //创建房间
    void create(String userName, String roomNum);

    //加入房间
    void join(String userName, String roomNum);

    //发布audiotrack
    void pushTack();

    //离开房间
    void leave();
    //QNSurfaceView render
    void setRenderWindow(QNTrackInfo trackInfo, QNSurfaceView renderView);
    //设置静音
    void muteLocalAudio(boolean localAudio);
    // 是否有房主
    boolean isCreateUserExistence();

    // 房主 userId
    String getCreateUserId();

    // 释放引擎
    void releaseEngine();

    boolean isIdle();

    QNRTCEngine getEngine();

    // 取消发布麦克风track
    void bm();

    // 发布麦克风track
    void km();


}
