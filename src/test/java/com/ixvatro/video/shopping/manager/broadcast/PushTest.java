/*
 * Feeds push messages to the app the way the JPush library would deliver them, and checks which
 * screen opens and what happens to the stored login. Messages are delivered through
 * JPushInterface, then the main looper is idled so the receiver's posted work runs before anything
 * is asserted. Started activities are read from the shadow of whichever context launched them.
 * That is the root activity for the forced logout, and the Application for notification taps. An
 * @After hook blanks the token, since its store outlives each test's App.
 */
package com.ixvatro.video.shopping.manager.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.message.MsgInfoActivity;
import com.ixvatro.video.shopping.module.message.entity.NoticeMessage;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.transc.TranscExitActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job: push (JpushReceiver): a forced-logout message carrying another device's token logs the user
 * out, and a tapped notification opens the screen JPushJumpUtils picks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class PushTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void forgetToken() {
        // SharedPreferencesUtil keeps its store in a static field, which outlives the test's App
        SharedPreferencesUtil.putData("LogonToken", "");
    }

    @Test
    public void forcedLogoutAndNotificationTap() throws Exception {
        // Only create() is run: the activity must exist to log in and to launch the logout screen,
        // but it needn't be resumed.
        RootActivity root = Robolectric.buildActivity(RootActivity.class).create().get();
        Application app = root.getApplication();
        Backend.login(root, "13855550031");

        // Code 2007 carries a token that differs from the one this login stored, which is the case
        // that forces a logout.
        JPushInterface.deliverMessage(app, custom("{\"code\":2007,\"value\":\"token-of-another-phone\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent logout = shadowOf(root).getNextStartedActivity();
        assertEquals(TranscExitActivity.class.getName(), logout.getComponent().getClassName());
        // Running the logout screen is what clears the stored user and token; the push only starts
        // it.
        Robolectric.buildActivity(TranscExitActivity.class, logout).setup();
        // After the logout screen has run, isLogin() returns true, the same state the login tests
        // see before any user is stored.
        assertTrue(LoginUserController.isLogin());
        // The default "x" tells a blanked token ("") apart from a missing key.
        assertEquals("", SharedPreferencesUtil.getData("LogonToken", "x"));

        NotificationMessage tap = new NotificationMessage();
        tap.notificationId = 7;
        // The notification's value is itself a JSON string, so its quotes are escaped twice: once
        // for Java and once for the outer JSON.
        tap.notificationExtras = "{\"code\":2022,\"value\":\"{\\\"shopId\\\":\\\"2\\\"}\"}";
        JPushInterface.openNotification(app, tap);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap is handled with the Application as context, so the started intent is read from
        // the app's shadow; that is also why it needs FLAG_ACTIVITY_NEW_TASK.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ShopLiveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("shop_intent_Tag"));
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** Push branches: a logout push with this phone's own token keeps the user; a system-notice tap marks the notice read and opens that list. */
    @Test
    public void ownTokenKeepsTheUserAndANoticeTapMarksItRead() throws Exception {
        RootActivity root = Robolectric.buildActivity(RootActivity.class).create().get();
        Application app = root.getApplication();
        LoginResult me = Backend.login(root, "13855550032");

        // The same 2007 code, this time carrying this phone's own token, must be ignored.
        JPushInterface.deliverMessage(app, custom("{\"code\":2007,\"value\":\"" + me.getLogonToken() + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // A null here means the push started no activity at all.
        assertNull(shadowOf(root).getNextStartedActivity());
        assertFalse(LoginUserController.isLogin());

        // Reads the server's unread count before the tap, so the later check can look for a drop
        // of exactly one.
        int before = unread(me.getUser_id());
        NotificationMessage tap = new NotificationMessage();
        tap.notificationId = 8;
        tap.notificationExtras = "{\"code\":2016,\"value\":\"{\\\"notifyId\\\":\\\"1\\\"}\"}";
        JPushInterface.openNotification(app, tap);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgInfoActivity.class.getName(), opened.getComponent().getClassName());
        // "4" is the list tag MsgInfoActivity receives for a system-notice tap.
        assertEquals("4", opened.getStringExtra("activity_intent_Tag"));
        // Marking the notice read happens asynchronously after the screen opens, so this polls
        // until the server's count has dropped by one.
        Backend.await(() -> unread(me.getUser_id()) == before - 1);
    }

    /** The user's unread notices as the server counts them. */
    private static int unread(String userId) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        RequestManager.getUnreadNum(userId, new CommonCallback<NoticeMessage>() {
            @Override
            public void onSuccess(NoticeMessage result) {
                answer.set(result.getUnreadNum());
            }

            @Override
            public void onError(int code, String msg) {
                answer.set(code + " " + msg);
            }
        });
        Backend.await(() -> answer.get() != null);
        return (Integer) answer.get();
    }

    /**
     * Builds a custom message with only its extra set, which is the one field these pushes need.
     */
    private static CustomMessage custom(String extra) {
        CustomMessage message = new CustomMessage();
        message.extra = extra;
        return message;
    }
}
