/*
 * Callbacks for a Qiniu RTC audio room session. They report connection success and errors,
 * reconnect progress, room state and leaving, remote users joining or leaving, and tracks being
 * published or unpublished.
 */
package com.ixvatro.video.shopping.module.shopLive.interfaces;

import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.List;

public interface OnAudioLiveListener {
    public void onSuccess();
    public void onError(int code, String errorMsg);
    public void onReconnecting();
    public void onReconnected();
    public void onRoomStateChanged();
    public void onRoomLeft();
    public void onRemoteUserJoined(String remoteUserId, String userData);
    public void onRemoteUserLeft(String remoteUserId);
    /**
     * Local and remote publish events both carry the affected QNTrackInfo list, and remote events
     * also name the user.
     */
    public void onLocalPublished(List<QNTrackInfo> trackInfoList);
    public void onLeaveRoom();
    public void onRemotePublished(String remoteUserId, List<QNTrackInfo> trackInfoList);
    public void onRemoteUnpublished(String userId, List<QNTrackInfo> trackList);
}
