/*
 * Drives one voice call per test through the singleton VoiceRtcController: the test logs in,
 * starts the engine with a Recorder listener, then creates or joins a room. It then fires remote
 * join and leave callbacks on the engine and waits for the matching event strings. The events list
 * ties everything together: each listener callback appends a string, and each Backend.await is
 * given a condition on that list. The @After step destroys the controller and clears the stored
 * login token, so the next test starts with no call and no token.
 */
package com.ixvatro.video.shopping.manager.voicertc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopLive.interfaces.OnAudioLiveListener;
import com.ixvatro.video.shopping.stubserver.StubServer;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNTrackInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: a voice call with a store's shopping guide: the room token from the backend, join, publish, mute,
 * and the hang-up when the guide leaves, through VoiceRtcController and the RTC stand-in's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class VoiceCallTest {

    /**
     * userData of the invited guide, with userManager "0", unlike the "1" that marks the creator
     * in the joiner test.
     */
    private static final String GUIDE = "{\"userId\":\"guide-1\",\"userManager\":\"0\"}";

    /**
     * JUnit makes a new test instance for each method, so each test records into a fresh list.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void endCall() {
        // getInstance hands every test the same controller, so the previous call must be destroyed
        // before the next test can init it.
        VoiceRtcController.getInstance().destroy();
        SharedPreferencesUtil.putData("LogonToken", "");
    }

    @Test
    public void callerTalksWithTheGuideUntilTheGuideHangsUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginResult me = Backend.login(activity, "13814140011");
        final VoiceRtcController voice = VoiceRtcController.getInstance();
        // Calls super first, so "gone" is recorded, then passes the departure to friendLeave; the
        // expected hang-up rests on this forwarding, because the controller learns of the leave
        // only through it.
        voice.initEngine(activity).setAudioLiveListener(new Recorder(events) {
            @Override
            public void onRemoteUserLeft(String remoteUserId) {
                super.onRemoteUserLeft(remoteUserId);
                voice.friendLeave(remoteUserId);
            }
        });
        // the caller opens the room of the store's camera with the guide invited
        voice.create("j13-serial-call", me.getUser_id(), "guide-1");
        // getEngine and the room checks are only made after onSuccess has been recorded.
        Backend.await(() -> events.contains("success"));
        QNRTCEngine engine = voice.getEngine();
        assertTrue(StubServer.store().isLive("j13-serial-call"));
        assertEquals(me.getUser_id(), voice.getCreateUserId());

        // onLocalPublished reports the track list; "published 1" means exactly one local track
        // went out, the one checked as muted next.
        voice.pushTack();
        Backend.await(() -> events.contains("published 1"));
        voice.muteLocalAudio(true);
        assertTrue(engine.getLocalTracks().get(0).isMuted());

        // Fires the engine's remote-join path with the guide's userData, as the server would.
        engine.remoteUserJoined("guide-1", GUIDE);
        Backend.await(() -> events.contains("joined guide-1"));
        assertEquals(QNRoomState.CONNECTED, engine.getRoomState());
        // the guide hangs up: no invited friend is left, so the caller leaves the call
        engine.remoteUserLeft("guide-1");
        Backend.await(() -> events.contains("left room"));
        // After the caller leaves, the controller is idle again.
        assertTrue(voice.isIdel());
    }

    @Test
    public void joinerStaysWhileTheCreatorIsInTheRoom() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginResult me = Backend.login(activity, "13814140012");
        VoiceRtcController voice = VoiceRtcController.getInstance();
        voice.initEngine(activity).setAudioLiveListener(new Recorder(events));
        // Joins someone else's room, so the creator's id is not known at first.
        voice.join("j13-serial-join", me.getUser_id());
        Backend.await(() -> events.contains("success"));
        QNRTCEngine engine = voice.getEngine();
        // no member carries userManager 1 yet
        assertFalse(voice.isCreateUserExistence());
        engine.remoteUserJoined("creator-1", "{\"userId\":\"creator-1\",\"userManager\":\"1\"}");
        // userData that is not JSON must not stop member handling: awaiting guest-2's join proves
        // this later callback still arrived.
        engine.remoteUserJoined("guest-2", "not json");
        Backend.await(() -> events.contains("joined guest-2"));
        // The creator is picked out by userManager "1" in its userData.
        assertEquals("creator-1", voice.getCreateUserId());

        // a second join while in the call is refused once the token is back
        voice.join("j13-serial-join", me.getUser_id());
        Backend.await(() -> "加入通话失败,请稍后再试!".equals(ShadowToast.getTextOfLatestToast()));
        // With the creator still present, a guest leaving does not end the call.
        voice.friendLeave("guest-2");
        assertFalse(voice.isIdel());
        // Once the creator leaves, the joiner leaves the room.
        voice.friendLeave("creator-1");
        Backend.await(() -> events.contains("left room"));
    }

    /** A creator whose nickname holds a quote is still found as the creator from their userData. */
    @Test
    public void creatorWithAQuoteInTheNicknameIsFound() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginResult me = Backend.login(activity, "13814140013");
        LoginUser stored = DaoHelper.getInstance().loadLoginUser();
        // The stored nickname now holds a double quote and is saved before create, so the call is
        // set up with it.
        stored.setUser_name("阿\"强");
        DaoHelper.getInstance().saveLoginUser(stored);
        VoiceRtcController voice = VoiceRtcController.getInstance();
        voice.initEngine(activity).setAudioLiveListener(new Recorder(events));
        voice.create("j13-serial-quote", me.getUser_id(), "guide-1");
        Backend.await(() -> events.contains("success"));
        // The creator id still resolves to the logged-in user.
        assertEquals(me.getUser_id(), voice.getCreateUserId());
    }

    /** Records the room events the engine reports. */
    public static class Recorder implements OnAudioLiveListener {
        private final List<String> events;

        public Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onError(int code, String errorMsg) {
            events.add("error " + code);
        }

        @Override
        public void onReconnecting() {
        }

        @Override
        public void onReconnected() {
        }

        @Override
        public void onRoomStateChanged() {
        }

        @Override
        public void onRoomLeft() {
            events.add("left room");
        }

        @Override
        public void onRemoteUserJoined(String remoteUserId, String userData) {
            events.add("joined " + remoteUserId);
        }

        @Override
        public void onRemoteUserLeft(String remoteUserId) {
            events.add("gone " + remoteUserId);
        }

        @Override
        public void onLocalPublished(List<QNTrackInfo> trackInfoList) {
            // Records the number of tracks in the list, not their ids.
            events.add("published " + trackInfoList.size());
        }

        @Override
        public void onLeaveRoom() {
        }

        @Override
        public void onRemotePublished(String remoteUserId, List<QNTrackInfo> trackInfoList) {
        }

        @Override
        public void onRemoteUnpublished(String userId, List<QNTrackInfo> trackList) {
        }
    }
}
