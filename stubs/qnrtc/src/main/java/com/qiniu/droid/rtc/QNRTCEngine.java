// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNRTCEngine. No media and no room server: joining,
// leaving, publishing and muting are kept here and reported to the event listener on the main looper as
// the SDK reports them (join: CONNECTING then CONNECTED; leave: IDLE and onRoomLeft; publish:
// onLocalPublished). The user id is read from the room token where it carries one. Other room members
// appear only through remoteUserJoined/remoteUserLeft, which a test may call.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QNRTCEngine {
    /** Error reported when a room token is empty (stand-in code). */
    public static final int ERROR_TOKEN_INVALID = 10001;
    /** Error reported when tracks are published outside a room (stand-in code). */
    public static final int ERROR_NOT_IN_ROOM = 20111;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, QNRTCUser> mRemoteUsers = new LinkedHashMap<>();
    private final List<QNTrackInfo> mPublishedTracks = new ArrayList<>();
    private final Map<QNTrackInfo, QNSurfaceView> mRenderWindows = new HashMap<>();
    private QNRTCEngineEventListener mListener;
    private QNRoomState mRoomState = QNRoomState.IDLE;
    private String mUserId = "local";
    private String mUserData;
    private boolean mLocalAudioMuted;

    private QNRTCEngine() {
    }

    public static QNRTCEngine createEngine(Context context) {
        return createEngine(context, new QNRTCSetting());
    }

    /**
     * The context and setting are ignored, so no capture, codec or server connection is
     * configured, unlike the SDK, which builds its engine from them.
     */
    public static QNRTCEngine createEngine(Context context, QNRTCSetting setting) {
        return new QNRTCEngine();
    }

    public void setEventListener(QNRTCEngineEventListener listener) {
        mListener = listener;
    }

    public QNTrackInfo.Builder createTrackInfoBuilder() {
        return new QNTrackInfo.Builder(mUserId);
    }

    public void joinRoom(String roomToken) {
        joinRoom(roomToken, null);
    }

    public void joinRoom(String roomToken, String userData) {
        if (mRoomState != QNRoomState.IDLE) {
            return;
        }
        if (roomToken == null || roomToken.length() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onError(ERROR_TOKEN_INVALID, "room token is empty");
                    }
                }
            });
            return;
        }
        mUserId = userIdOf(roomToken);
        mUserData = userData;
        setState(QNRoomState.CONNECTING);
        post(new Runnable() {
            @Override
            public void run() {
                if (mRoomState == QNRoomState.CONNECTING) {
                    setState(QNRoomState.CONNECTED);
                }
            }
        });
    }

    public void leaveRoom() {
        if (mRoomState == QNRoomState.IDLE) {
            return;
        }
        mPublishedTracks.clear();
        mRemoteUsers.clear();
        setState(QNRoomState.IDLE);
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRoomLeft();
                }
            }
        });
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mRoomState = QNRoomState.IDLE;
        mPublishedTracks.clear();
        mRemoteUsers.clear();
        mRenderWindows.clear();
        mListener = null;
    }

    public QNRoomState getRoomState() {
        return mRoomState;
    }

    /** The members of the room, this user first, with the data each joined with. */
    public List<QNRTCUser> getUserList() {
        List<QNRTCUser> users = new ArrayList<>();
        if (mRoomState != QNRoomState.IDLE) {
            users.add(new QNRTCUser(mUserId, mUserData));
        }
        users.addAll(mRemoteUsers.values());
        return users;
    }

    public void publishTracks(final List<QNTrackInfo> tracks) {
        if (mRoomState != QNRoomState.CONNECTED && mRoomState != QNRoomState.RECONNECTED) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onError(ERROR_NOT_IN_ROOM, "publish before the room is joined");
                    }
                }
            });
            return;
        }
        final List<QNTrackInfo> published = new ArrayList<>();
        for (QNTrackInfo track : tracks) {
            if (!mPublishedTracks.contains(track)) {
                track.setMuted(track.isAudio() && mLocalAudioMuted);
                mPublishedTracks.add(track);
                published.add(track);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onLocalPublished(published);
                }
            }
        });
    }

    public void unPublishTracks(List<QNTrackInfo> tracks) {
        mPublishedTracks.removeAll(tracks);
    }

    public void muteLocalAudio(boolean muted) {
        mLocalAudioMuted = muted;
        for (QNTrackInfo track : mPublishedTracks) {
            if (track.isAudio()) {
                track.setMuted(muted);
            }
        }
    }

    public boolean isLocalAudioMuted() {
        return mLocalAudioMuted;
    }

    public List<QNTrackInfo> getLocalTracks() {
        return Collections.unmodifiableList(mPublishedTracks);
    }

    /**
     * The view is only remembered against the track and nothing is ever drawn into it; the SDK
     * renders the track's video into this view.
     */
    public void setRenderWindow(QNTrackInfo trackInfo, QNSurfaceView renderView) {
        mRenderWindows.put(trackInfo, renderView);
    }

    /** Test entry: another member joins the room (reported as onRemoteUserJoined). */
    public void remoteUserJoined(final String userId, final String userData) {
        mRemoteUsers.put(userId, new QNRTCUser(userId, userData));
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRemoteUserJoined(userId, userData);
                }
            }
        });
    }

    /** Test entry: another member leaves the room (reported as onRemoteUserLeft). */
    public void remoteUserLeft(final String userId) {
        if (mRemoteUsers.remove(userId) == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRemoteUserLeft(userId);
                }
            }
        });
    }

    private void setState(final QNRoomState state) {
        mRoomState = state;
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRoomStateChanged(state);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /** A room token is "ak:sign:base64(json)"; the json names the user. */
    private static String userIdOf(String roomToken) {
        String[] parts = roomToken.split(":");
        if (parts.length == 3) {
            try {
                byte[] json = Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP);
                String userId = new JSONObject(new String(json, "UTF-8")).optString("userId");
                if (userId.length() > 0) {
                    return userId;
                }
            } catch (Exception ignored) {
                // not a decodable token: keep the default id
            }
        }
        return "local";
    }
}
