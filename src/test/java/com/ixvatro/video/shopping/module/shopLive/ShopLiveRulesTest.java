/*
 * Checks two rules of the store live room's camera control, using ShopLiveTest's helpers to ask
 * for and give back the camera with one user's token. Users log in one after another, and the room
 * is entered by the user who logged in last. The others are reached only through jurisdiction and
 * leaveCamera, which swap the stored token for a single request. Each test releases every user it
 * used, so the next test finds no holder or queue left over.
 */
package com.ixvatro.video.shopping.module.shopLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.ixvatro.video.shopping.module.shopLive.ShopLiveTest.jurisdiction;
import static com.ixvatro.video.shopping.module.shopLive.ShopLiveTest.leaveCamera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.SocketEvents;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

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

/** Rules of the store live room's camera control: a busy camera offers the queue; leaving asks only the holder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class ShopLiveRulesTest {

    private static final String SHOP = "2";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private ActivityController<ShopLiveActivity> room;

    /**
     * Runs before each test because the socket is closed after each one.
     */
    @Before
    public void deliverSocketEvents() throws Exception {
        SocketEvents.resetMainPoster();
    }

    /**
     * Tears down the room, closes the socket and empties the stored token, so the next test starts
     * with no user logged in.
     */
    @After
    public void leave() throws Exception {
        if (room != null) {
            room.pause().stop().destroy();
        }
        SocketEvents.closeSocket();
        SharedPreferencesUtil.putData("LogonToken", "");
    }

    /**
     * Waits for the shop title, which shows only after the shop's answer has arrived.
     */
    private ShopLiveActivity enter(Activity start) throws Exception {
        Backend.initApp(start);
        room = Robolectric.buildActivity(ShopLiveActivity.class, new Intent().putExtra("shop_intent_Tag", SHOP)).setup();
        TextView title = room.get().findViewById(com.ixvatro.video.shopping.R.id.tv_shop_title);
        Backend.await(() -> title.getText().length() > 0);
        return room.get();
    }

    @Test
    public void busyCameraOffersTheQueueAndLeavingDoesNotAsk() throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        LoginResult holder = Backend.login(start, "13888880003");
        assertEquals(200, jurisdiction(start, holder));
        LoginResult viewer = Backend.login(start, "13888880004");
        ShopLiveActivity live = enter(start);

        // the server's answer is the dialog's message; "确定" puts the viewer in the queue
        Dialog ask = dialogWith("当前有1人在操作或排队，是否排队等候？");
        Backend.find(ask.getWindow().getDecorView(), "确定").performClick();
        Backend.await(() -> "加入排队成功".equals(ShadowToast.getTextOfLatestToast()));

        // without the camera, back leaves at once and the holder keeps the camera
        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(live.isFinishing());
        assertEquals(200, jurisdiction(start, holder));
        // Both users leave the camera and queue on the server before @After runs.
        leaveCamera(start, viewer);
        leaveCamera(start, holder);
    }

    @Test
    public void holderSayingNoStaysWithTheCamera() throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        LoginResult other = Backend.login(start, "13888880006");
        LoginResult holder = Backend.login(start, "13888880005");
        ShopLiveActivity live = enter(start);

        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = dialogWith("是否退出当前店铺？");
        Backend.find(ask.getWindow().getDecorView(), "否").performClick();
        assertFalse(live.isFinishing());
        assertEquals(10005, jurisdiction(start, other));
        leaveCamera(start, holder);
    }

    /**
     * Returns the first recorded dialog that is still showing and contains the text; otherwise the
     * test fails.
     */
    private static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Backend.find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }
}
