/*
 * Covers the shop keeper's live screen. With a keeper logged in, it shows ten entry lines and
 * plays its video view. The RTC controller then creates, publishes and leaves a room while
 * StubServer tracks whether the room is live. Room events reach the events list through the
 * Recorder listener, so the waits look for recorded strings in order: "success" after create,
 * "published 1" after pushTack, "left room" after leave. The @After hook destroys the controller
 * singleton and clears the login token, so the next test starts with no room and no user.
 */
package com.ixvatro.video.shopping.module.businessLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.voicertc.VoiceCallTest.Recorder;
import com.ixvatro.video.shopping.manager.voicertc.VoiceRtcController;
import com.ixvatro.video.shopping.module.live.entity.RequestRoom;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.stubserver.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: a shop keeper starts a live: the live screen with its entry lines and stream, the room created on
 * the backend, joined and published through the RTC stand-in, then closed again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class BusinessLiveTest {

    /**
     * Collects RTC callback strings from Recorder; JUnit builds a new test instance per test, so
     * each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void logout() {
        VoiceRtcController.getInstance().destroy();
        SharedPreferencesUtil.putData("LogonToken", "");
    }

    @Test
    public void shopKeeperStartsAndEndsALive() throws Exception {
        // openShop gives the mobile a shop and returns its id, which makes the room serial below
        // unique to this shop.
        String shopId = StubServer.store().openShop("13814140001", "J13 live shop");
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        LoginResult keeper = Backend.login(first, "13814140001");
        ActivityController<BusinessLiveActivity> controller = Robolectric.buildActivity(BusinessLiveActivity.class).setup();
        BusinessLiveActivity live = controller.get();
        assertEquals(10, live.businessLiveAdapter.getData().size());
        assertEquals(TransfUtil.getUserName() + "0进入直播间", live.businessLiveAdapter.getData().get(0).getText());
        assertTrue(live.business_videoview.isPlaying());

        // the keeper's room: created on the backend, joined and the microphone published
        String serial = "j13-" + shopId;
        VoiceRtcController voice = VoiceRtcController.getInstance();
        // The listener is attached right after initEngine and before create, so the create's
        // "success" event is recorded.
        voice.initEngine(live).setAudioLiveListener(new Recorder(events));
        voice.create(serial, keeper.getUser_id());
        Backend.await(() -> events.contains("success"));
        assertTrue(StubServer.store().isLive(serial));
        // Publishing is attempted only after the create's success event, once the room exists.
        voice.pushTack();
        Backend.await(() -> events.contains("published 1"));

        // the keeper ends the live: the room is left and closed on the backend
        voice.leave();
        // closeRoom is sent after leave; the wait below needs both the backend's answer and the
        // left-room event.
        final List<RequestRoom> closed = new ArrayList<>();
        RequestManager.closeRoom(serial, keeper.getUser_id(), new CommonCallback<RequestRoom>() {
            @Override
            public void onSuccess(RequestRoom result) {
                closed.add(result);
            }

            // Errors are ignored here, so a failed close shows up as a timeout in the wait below.
            @Override
            public void onError(int errorCode, String msg) {
            }
        });
        Backend.await(() -> closed.size() == 1 && events.contains("left room"));
        assertFalse(StubServer.store().isLive(serial));
        // Driving the lifecycle through pause, stop and destroy must stop the video view.
        controller.pause().stop().destroy();
        assertFalse(live.business_videoview.isPlaying());
    }

    @Test
    public void screenRules() throws Exception {
        // nobody logged in: no entry lines and no list
        BusinessLiveActivity guest = Robolectric.buildActivity(BusinessLiveActivity.class).setup().get();
        // Without a login, the entry list stays empty and the adapter is never created.
        assertTrue(guest.c_list.isEmpty());
        assertNull(guest.businessLiveAdapter);

        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(first, "13814140002");
        BusinessLiveActivity live = Robolectric.buildActivity(BusinessLiveActivity.class).setup().get();
        // keyboard closed: the send button shows, the input bar takes no room
        live.business_edit_input.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, live.edit_short.getVisibility());
        assertEquals(View.VISIBLE, live.tv_businesslive_send.getVisibility());
        // send opens the keyboard on the input
        live.findViewById(R.id.tv_businesslive_send).performClick();
        // ButterKnife's click debouncer re-arms on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(live.business_edit_input.hasFocus());
    }
}
