/*
 * Plays two phones against one shop camera by switching which LogonToken is stored: each
 * Backend.login makes that user the one the app acts as, and leave() puts a given user's token in
 * for one request and then restores the earlier one. jurisdiction() asks for the camera and
 * returns the answer's code, 200 when granted and 10005 when someone else holds it, checking that
 * the body is a VideoResult either way. The socket part needs the SocketEvents recorder registered
 * on EventBus before Backend.initApp, then a wait for statusScoket. @Before and @After reset the
 * main poster and close the socket and clear the stored token, and each test leaves every camera
 * and queue it joined so later tests find them free.
 */
package com.ixvatro.video.shopping.module.transc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.SocketEvents;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.live.LiveActivity;
import com.ixvatro.video.shopping.module.live.entity.LiveSkipResult;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopLive.entity.LineUpPerponResult;
import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job: store camera queue (realtime2): a user queues for a camera another user holds, and when that
 * user lets go the socket's shop_getAuhtority opens the "your turn" dialog over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class CameraQueueTest {

    /**
     * Shop 3's name is what the turn dialog must show.
     */
    private static final String SHOP = "3";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void deliverSocketEvents() throws Exception {
        // Reset before each test so socket events from an earlier test are not delivered into this
        // one.
        SocketEvents.resetMainPoster();
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own recorder of event types.
     */
    private final SocketEvents events = new SocketEvents();

    @After
    public void closeSocket() throws Exception {
        EventBus.getDefault().unregister(events);
        // Clearing the token matters because SharedPreferencesUtil's static store would otherwise
        // carry the last user into the next test.
        SocketEvents.closeSocket();
        // SharedPreferencesUtil keeps its store in a static field, which outlives the test's App
        SharedPreferencesUtil.putData("LogonToken", "");
    }

    @Test
    public void releasedCameraGoesToTheNextInQueue() throws Exception {
        // the main screen, created (its home pages are not laid out here)
        RootActivity root = Robolectric.buildActivity(RootActivity.class).create().get();
        // the user on another phone takes the camera
        LoginResult holder = Backend.login(root, "13855550021");
        // The holder must get the camera (200) for the queue case below to exist.
        assertEquals(200, jurisdiction(root, SHOP, holder.getUser_id()));

        // From here the app acts as the second user; the holder's token is kept in its LoginResult
        // for leave().
        String me = Backend.login(root, "13855550022").getUser_id();
        // Registering before initApp means the socket's status event cannot be missed.
        EventBus.getDefault().register(events);
        Backend.initApp(root);
        Backend.await(() -> events.types.contains("statusScoket"));

        // the camera is taken: the answer carries the camera (VideoResult), and the user queues
        assertEquals(10005, jurisdiction(root, SHOP, me));
        AtomicReference<String> ahead = new AtomicReference<>();
        // Both callbacks fill ahead, so the wait ends either way; on failure the assertion below
        // prints code and message instead of hanging.
        RequestManager.insertQueue(root, me, SHOP, new CommonCallback<LineUpPerponResult>() {
            @Override
            public void onSuccess(LineUpPerponResult result) {
                ahead.set(result.getLineUpPerson());
            }

            @Override
            public void onError(int code, String msg) {
                ahead.set(code + " " + msg);
            }
        });
        Backend.await(() -> ahead.get() != null);
        // Nobody is ahead of this user in the queue.
        assertEquals("0", ahead.get());

        // the holder leaves (its own token) and the turn comes over the socket
        leave(holder, SHOP);

        // peek does not consume the Intent, so the wait can poll it; getNextStartedActivity then
        // takes it.
        Backend.await(() -> shadowOf(root).peekNextStartedActivity() != null);
        Intent turn = shadowOf(root).getNextStartedActivity();
        assertEquals(TransControlDialogActivity.class.getName(), turn.getComponent().getClassName());
        assertEquals(SHOP, turn.getStringExtra("suppId"));

        // Building the screen from that Intent opens the turn dialog.
        TransControlDialogActivity dialogScreen = Robolectric.buildActivity(TransControlDialogActivity.class, turn).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("果园直达生鲜", ((TextView) dialog.findViewById(R.id.tv_lineUp_shopname)).getText().toString());
        // giving up the turn lets the camera go: the first user can take it again
        dialog.findViewById(R.id.tv_lineUp_leave).performClick();
        assertTrue(dialogScreen.isFinishing());
        Backend.await(() -> events.types.contains("CloseControlDialog"));
        // The holder's token is made current again before asking as the holder.
        SharedPreferencesUtil.putData("LogonToken", holder.getLogonToken());
        // 200 again proves the camera was let go, not kept for the second user.
        assertEquals(200, jurisdiction(root, SHOP, holder.getUser_id()));
        // Released once more so later tests find the camera free.
        leave(holder, SHOP);
    }

    /** Live room rule: "go to the shop" while someone else has the shop's camera puts the viewer in its queue. */
    @Test
    public void goingToABusyShopFromTheLiveRoomQueues() throws Exception {
        RootActivity root = Robolectric.buildActivity(RootActivity.class).create().get();
        LoginResult holder = Backend.login(root, "13855550023");
        // The camera of shop 1 may already be taken, so the answer is kept; only a 200 means this
        // holder has it and must release it at the end.
        int held = jurisdiction(root, "1", holder.getUser_id());
        LoginResult viewer = Backend.login(root, "13855550024");
        Backend.initApp(root);

        LiveSkipResult skip = new LiveSkipResult();
        skip.setShopId("1");
        skip.setSkipName("");
        // The controller is kept so the room can be paused, stopped and destroyed before the
        // cleanup requests.
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class,
                new Intent().putExtra("activity_intent_Tag", skip)).setup();
        // The shop button shows once the live room has loaded.
        Backend.await(() -> room.get().findViewById(R.id.img_qgd_prot).isShown());
        room.get().findViewById(R.id.img_qgd_prot).performClick();
        // That toast text confirms the viewer was put in the queue instead of taking the camera.
        Backend.await(() -> "加入排队成功".equals(ShadowToast.getTextOfLatestToast()));
        room.pause().stop().destroy();
        // The viewer leaves the queue so the shop is clear for later tests.
        leave(viewer, "1");
        if (held == 200) {
            leave(holder, "1");
        }
    }

    /** enter_realtime_supplier as the app asks it: the answer's code (200 = the camera is yours). */
    private static int jurisdiction(RootActivity root, String shop, String userId) throws Exception {
        // The array holds the code and the response body, since both callbacks report the same
        // pair.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        RequestManager.getJurisdiction(root, userId, shop, "", new ErrorResponseCallbackAbstract<Object>() {
            @Override
            public void onSuccessWithResponse(int code, String message, Object response) {
                answer.set(new Object[]{code, response});
            }

            @Override
            public void onErrorWithResponse(int code, String message, Object response) {
                answer.set(new Object[]{code, response});
            }
        });
        Backend.await(() -> answer.get() != null);
        // Granted or refused, the answer body must be a VideoResult; a different body fails here.
        assertTrue(answer.get()[1] instanceof VideoResult);
        // The code was stored as an autoboxed int, so the cast back to Integer always holds.
        return (Integer) answer.get()[0];
    }

    /** The user (on its own phone: its token) leaves the shop's camera and queue; the stored token is kept. */
    private static void leave(LoginResult user, String shop) throws Exception {
        // The current token is saved so the app returns to the user it was acting as.
        Object stored = SharedPreferencesUtil.getData("LogonToken", "");
        // The exit request is sent as the given user, who may not be the one currently logged in.
        SharedPreferencesUtil.putData("LogonToken", user.getLogonToken());
        AtomicReference<Object> left = new AtomicReference<>();
        RequestManager.exitShopLive(user.getUser_id(), shop, callback(left));
        Backend.await(() -> left.get() != null);
        SharedPreferencesUtil.putData("LogonToken", stored);
    }

    private static <T> CommonCallback<T> callback(AtomicReference<Object> into) {
        return new CommonCallback<T>() {
            @Override
            public void onSuccess(T result) {
                // A success with no body is stored as an empty string, so the non-null wait still
                // ends.
                into.set(result == null ? "" : result);
            }

            @Override
            public void onError(int code, String msg) {
                into.set(code + " " + msg);
            }
        };
    }
}
