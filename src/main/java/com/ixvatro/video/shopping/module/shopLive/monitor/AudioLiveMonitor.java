/*
 * Relays RTC engine callbacks to one OnAudioLiveListener supplied through setAudioLiveListener. A
 * room state change always reaches the listener's onRoomStateChanged first. It is then followed by
 * one state-specific callback for CONNECTED, RECONNECTING, RECONNECTED or IDLE. Room left, errors,
 * remote users joining or leaving, remote publish and unpublish, and local publish are passed on
 * with their arguments unchanged, while the other engine callbacks have empty bodies. The listener
 * has to be set before the engine starts delivering events, because each forwarding method calls
 * it directly.
 */
package com.ixvatro.video.shopping.module.shopLive.monitor;

import android.util.Log;

import com.ixvatro.video.shopping.module.shopLive.interfaces.OnAudioLiveListener;
import com.qiniu.droid.rtc.QNClientRole;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.model.QNAudioDevice;

import java.util.List;
import java.util.Map;

public class AudioLiveMonitor  implements QNRTCEngineEventListener {
    /**
     * Sole receiver of the forwarded events; it stays null until setAudioLiveListener runs, and a
     * later call replaces it.
     */
    private OnAudioLiveListener onAudioLiveListener = null;

    //监听接口
    public void setAudioLiveListener(OnAudioLiveListener onAudioLiveListener){
        this.onAudioLiveListener = onAudioLiveListener;
    }


    @Override
    public void onRoomStateChanged(QNRoomState qnRoomState) {
        Log.e("wthJOINROOM", "qnRoomState: "+qnRoomState );
        // Sent for every state, including states the switch below does not list, so the listener
        // can react to any change.
        onAudioLiveListener.onRoomStateChanged();
        switch (qnRoomState) {
            case CONNECTED:
                //房间连接成功
                onAudioLiveListener.onSuccess();

                break;
            case RECONNECTING:
                onAudioLiveListener.onReconnecting();
                break;
            case RECONNECTED:
                onAudioLiveListener.onReconnected();
                break;
            case IDLE:
                // An IDLE state is reported as onLeaveRoom, which is a separate callback from the
                // engine's own onRoomLeft below.
                onAudioLiveListener.onLeaveRoom();
                break;
        }

    }

    @Override
    public void onRoomLeft() {
        onAudioLiveListener.onRoomLeft();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        onAudioLiveListener.onError(errorCode,errorMsg);
    }

    /**
     * Empty bodies here and further down mean those engine events stop at this class and never
     * reach the listener.
     */
    @Override
    public void onSubscribed(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onRemoteUserJoined(String remoteUserId, String userData) {
        onAudioLiveListener.onRemoteUserJoined(remoteUserId,userData);
    }

    @Override
    public void onRemoteUserReconnecting(String s) {

    }

    @Override
    public void onRemoteUserReconnected(String s) {

    }

    @Override
    public void onRemoteUserLeft(String remoteUserId) {
        onAudioLiveListener.onRemoteUserLeft(remoteUserId);
    }

    @Override
    public void onRemotePublished(String remoteUserId, List<QNTrackInfo> trackInfoList) {
        onAudioLiveListener.onRemotePublished(remoteUserId,trackInfoList);
    }

    @Override
    public void onRemoteUnpublished(String remoteUserId, List<QNTrackInfo> trackInfoList) {
        onAudioLiveListener.onRemoteUnpublished(remoteUserId,trackInfoList);
    }

    @Override
    public void onRemoteUserMuted(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onMessageReceived(QNCustomMessage qnCustomMessage) {

    }

    @Override
    public void onMediaRelayStateChanged(Map<String, QNMediaRelayState> map) {

    }

    @Override
    public void onStatisticsUpdated(QNStatisticsReport qnStatisticsReport) {

    }

    @Override
    public void onSubscribedProfileChanged(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onAudioRouteChanged(QNAudioDevice qnAudioDevice) {

    }

    @Override
    public void onKickedOut(String s) {

    }

    @Override
    public void onLocalPublished(List<QNTrackInfo> trackInfoList) {

        // The local track list is handed to the listener exactly as the engine delivered it.
        onAudioLiveListener.onLocalPublished(trackInfoList);

    }

    @Override
    public void onRemoteStatisticsUpdated(List<QNStatisticsReport> list) {

    }

    @Override
    public void onClientRoleChanged(QNClientRole qnClientRole) {

    }

    @Override
    public void onCreateMergeJobSuccess(String s) {

    }

    @Override
    public void onCreateForwardJobSuccess(String s) {

    }
}
