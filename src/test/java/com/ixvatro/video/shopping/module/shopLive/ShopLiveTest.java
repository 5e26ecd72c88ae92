/*
 * Exercises ShopLiveActivity against the stub backend: entering a store, its goods list dialog,
 * adding to the cart from the room, camera commands, sharing and two landscape dialogs. The camera
 * is held on the server. jurisdiction and leaveCamera act as any user by swapping that user's
 * token into storage for one request and then restoring the stored one. Camera moves are checked
 * through the per-serial command log kept by StubServer.camera(). The room's controller is kept in
 * a field so @After can tear it down whichever test ran.
 */
package com.ixvatro.video.shopping.module.shopLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.callback.ErrorResponseCallbackAbstract;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.websocket.websocket.SocketEvents;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.shopCart.entity.ShopCartNumResult;
import com.ixvatro.video.shopping.stubserver.StubServer;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveParam;
import com.ixvatro.video.shopping.module.shopLive.entity.ShopLiveResult;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandCouponDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.LandNewGameRankDialog;
import com.ixvatro.video.shopping.module.shopLive.popupwindow.NewInviteFriendPopup;
import com.ixvatro.video.shopping.module.shoppingDetails.ShoppingDetailsActivity;

import org.junit.After;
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
 * Job: a store's camera live room: entered with the shop id (and the open-list extra), the store's info and
 * goods list shown (a goods card opens its type's detail), a goods item added to the cart from the room, the
 * camera taken on entry and let go on leaving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class ShopLiveTest {

    private static final String SHOP = "2";

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private ActivityController<ShopLiveActivity> room;

    /**
     * Ends the room and closes the socket after each test; unlike ShopLiveRulesTest, the stored
     * token is left as it is.
     */
    @After
    public void leave() throws Exception {
        if (room != null) {
            room.pause().stop().destroy();
        }
        SocketEvents.closeSocket();
    }

    @Test
    public void enterShowsShopAndGoodsAddsToCartAndLetsTheCameraGo() throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        LoginResult other = Backend.login(start, "13888880002");
        LoginResult me = Backend.login(start, "13888880001");
        Backend.initApp(start);

        // as JumpShopLiveUtils opens a store with its goods list
        room = Robolectric.buildActivity(ShopLiveActivity.class,
                new Intent().putExtra("shop_intent_Tag", SHOP).putExtra("open_shop_tag", SHOP)).setup();
        ShopLiveActivity live = room.get();
        TextView title = live.findViewById(R.id.tv_shop_title);
        Backend.await(() -> title.getText().length() > 0);
        assertEquals("西湖龙井茶庄", title.getText().toString());

        // the shopping list dialog holds the store's goods
        Backend.await(() -> shopList() != null && shopList().getAdapter().getItemCount() == 2);
        // a goods card opens the detail screen of the goods' type (1: ShoppingDetailsActivity)
        RecyclerView goods = shopList();
        // RecyclerView builds no view holders until it is measured and laid out; without these
        // calls findViewHolderForAdapterPosition(0) returns null.
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        // Drops activities the room started earlier, so the next check sees only the one the click
        // starts.
        shadowOf(live).clearNextStartedActivities();
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ShoppingDetailsActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());

        // the camera is this user's: another user is asked to queue
        assertEquals(10005, jurisdiction(start, other));

        // the landscape goods list's "add to cart" opens the attributes dialog; its button adds to the cart
        live.commodityInformation("201", false);
        // its button listens once the goods details are in
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_land_join_shopcar).hasOnClickListeners());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_land_join_shopcar).performClick();
        // cartNum returns -1 on an error answer, so the wait keeps polling until the count is 1.
        Backend.await(() -> cartNum(start) == 1);

        // back, confirmed: the camera is let go and the other user gets it
        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        Backend.find(ask.getWindow().getDecorView(), "是").performClick();
        Backend.await(live::isFinishing);
        // The user refused before now gets 200, so the released camera passed to them; leaveCamera
        // frees it again.
        Backend.await(() -> jurisdiction(start, other) == 200);
        leaveCamera(start, other);
    }

    @Test
    public void zoomAreaAndAimReachTheCameraCloud() throws Exception {
        ShopLiveActivity live = enterWithTheCamera("13888880003", "1");

        // zoom in: press and release the zoom button
        press(live.publicLiveInfoPort.btn_video_big, MotionEvent.ACTION_UP);
        // a store area (its preset), as the areas dialog picks it; then aim at goods 102 (preset 2)
        live.setProckPreset(1);
        live.loadProductShowIndex("102", true, "");
        // camera() is the log's toString, so each contains check matches one command anywhere in
        // the log, whatever the order.
        Backend.await(() -> camera("D0000001").contains("start(channel 1, direction 8, speed 1)")
                && camera("D0000001").contains("stop(channel 1, direction 0)")
                && camera("D0000001").contains("preset(channel 1, index 1)")
                && camera("D0000001").contains("preset(channel 1, index 2)"));
    }

    /** After aiming at goods on another camera and picking areas back to the store's own, zoom moves the camera shown. */
    @Test
    public void zoomAfterAreaSwitchesReachesTheCameraShown() throws Exception {
        // In shop "3", aiming at goods 201 makes getNewDevices report D0000002. Two area picks
        // then move back to D0000003, and the zoom release must reach D0000003.
        ShopLiveActivity live = enterWithTheCamera("13888880004", "3");
        live.publicShopLiveParam.setProductId("201");
        live.setProductShowIndex();
        Backend.await(() -> "D0000002".equals(live.getNewDevices()));
        live.setAreaItem("D0000002", 1, -1);
        live.setAreaItem("D0000003", 1, -1);

        press(live.publicLiveInfoPort.btn_video_big, MotionEvent.ACTION_UP);
        Backend.await(() -> camera("D0000003").contains("stop(channel 1, direction 0)"));
    }

    /** A zoom press that ends cancelled (a parent took the gesture) stops the camera as a release does. */
    @Test
    public void cancelledZoomPressStopsTheCamera() throws Exception {
        ShopLiveActivity live = enterWithTheCamera("13888880003", "1");
        // Counts the commands already logged, so only those sent after the cancelled press are
        // searched for a stop.
        int sent = StubServer.camera().commands("D0000001").size();
        press(live.publicLiveInfoPort.btn_video_small, MotionEvent.ACTION_CANCEL);
        Backend.await(() -> StubServer.camera().commands("D0000001").stream().skip(sent)
                .anyMatch(c -> c.kind.equals("stop")));
    }

    /** Logs in, opens the store's room and waits until this user holds its camera and the shop shows. */
    private ShopLiveActivity enterWithTheCamera(String mobile, String shopTag) throws Exception {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(start, mobile);
        Backend.initApp(start);
        room = Robolectric.buildActivity(ShopLiveActivity.class, new Intent().putExtra("shop_intent_Tag", shopTag)).setup();
        ShopLiveActivity live = room.get();
        // The camera grant is awaited before the title, so the caller always gets a room whose
        // user holds the camera.
        Backend.await(() -> live.publicShopLiveParam.isJurisdiction());
        // the shop's answer builds the room's lists before its title shows
        TextView title = live.findViewById(R.id.tv_shop_title);
        Backend.await(() -> title.getText().length() > 0);
        return live;
    }

    /** Presses a button for 300 ms; the press ends with endAction (a release or a cancel). */
    private static void press(View button, int endAction) {
        // Both events share down time t; the end event is stamped 300 ms later at the same point,
        // with no meta state.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, endAction, 5, 5, 0));
    }

    private static String camera(String serial) {
        return StubServer.camera().commands(serial).toString();
    }

    /** The invite popup's WeChat row: the share starts (its callback address is called) and WeChat, missing here, answers failed. */
    @Test
    public void inviteByWeChatStartsTheShareAndReportsItFailed() throws Exception {
        // Logs in, fetches the shop's statistics for their invite share info, and builds the popup
        // with that info and a fresh ShopLiveParam. It then clicks the WeChat row and passes once
        // the failure toast shows.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        LoginResult me = Backend.login(start, "13888880003");
        AtomicReference<ShopLiveResult> shop = new AtomicReference<>();
        RequestManager.getStatistics(me.getUser_id(), SHOP, new CommonCallback<ShopLiveResult>() {
            @Override
            public void onSuccess(ShopLiveResult r) {
                shop.set(r);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        Backend.await(() -> shop.get() != null);
        NewInviteFriendPopup popup = new NewInviteFriendPopup(start).initInviteFriend(start)
                .inviteFriendDia(shop.get().getInviteShoppingShareInfo(), true, new ShopLiveParam());
        popup.getPopupWindow().getContentView().findViewById(R.id.rl_invite_friends_wechat).performClick();
        Backend.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The landscape coupon dialog's share icon tapped before the coupons (and their share info) are in. */
    @Test
    public void couponShareTappedBeforeTheAnswerKeepsTheDialog() throws Exception {
        // as the landscape room makes and opens it (initLandDiscountPopup, openLandCouponWindow)
        LandCouponDialog coupons = new LandCouponDialog(Robolectric.buildActivity(ShopLiveActivity.class).get());
        // The activity is only built, not created, and serves just as the dialog's context. The
        // share is clicked right after showCouponDialog, before any answer arrives, and the dialog
        // must still be showing.
        coupons.showCouponDialog(SHOP, "shop");
        coupons.findViewById(R.id.iv_discount_share).performClick();
        assertTrue(coupons.isShowing());
    }

    /** The landscape ranking dialog, shown when its screen is recreated (a rotation), comes back. */
    @Test
    public void rankDialogComesBackWhenItsScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new LandNewGameRankDialog(screen.get()).showDialog(screen.get().getSupportFragmentManager());
        // Idling the main looper runs the pending fragment transaction before recreate. The second
        // idle lets the recreated fragment manager restore the dialog before it is looked up under
        // "tag".
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("tag") instanceof LandNewGameRankDialog);
        screen.pause().stop().destroy();
    }

    /**
     * Returns rv_all_shop from the first recorded dialog that holds it and still shows, or null,
     * so the caller's wait retries until the list dialog is up.
     */
    private RecyclerView shopList() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View list = d.findViewById(R.id.rv_all_shop);
            if (list != null && d.isShowing()) {
                return (RecyclerView) list;
            }
        }
        return null;
    }

    private static int cartNum(Activity a) throws Exception {
        AtomicReference<Object> n = new AtomicReference<>();
        // Success stores the count and error stores "code message", so anything other than an
        // Integer returns -1.
        RequestManager.getShopCartNumber(a, "", SHOP, new CommonCallback<ShopCartNumResult>() {
            @Override
            public void onSuccess(ShopCartNumResult r) {
                n.set(r.getCartNum());
            }

            @Override
            public void onError(int code, String msg) {
                n.set(code + " " + msg);
            }
        });
        Backend.await(() -> n.get() != null);
        return n.get() instanceof Integer ? (Integer) n.get() : -1;
    }

    /** enter_realtime_supplier asked by the user (its token): the answer's code. */
    static int jurisdiction(Activity a, LoginResult user) throws Exception {
        // The stored token is saved and put back after the answer, so the room's own requests keep
        // their user. Both callbacks store the code, so a refusal returns its code instead of
        // failing; the tests read 200 as holding the camera and 10005 as being told to queue.
        Object stored = SharedPreferencesUtil.getData("LogonToken", "");
        SharedPreferencesUtil.putData("LogonToken", user.getLogonToken());
        AtomicReference<Integer> answer = new AtomicReference<>();
        RequestManager.getJurisdiction(a, user.getUser_id(), SHOP, "", new ErrorResponseCallbackAbstract<Object>() {
            @Override
            public void onSuccessWithResponse(int code, String message, Object response) {
                answer.set(code);
            }

            @Override
            public void onErrorWithResponse(int code, String message, Object response) {
                answer.set(code);
            }
        });
        Backend.await(() -> answer.get() != null);
        SharedPreferencesUtil.putData("LogonToken", stored);
        return answer.get();
    }

    /** The user (its token) leaves the shop's camera and queue. */
    static void leaveCamera(Activity a, LoginResult user) throws Exception {
        // As in jurisdiction, the stored token is swapped only for this request. Success stores ""
        // and error stores the message, so either one ends the wait; the result itself is not
        // checked.
        Object stored = SharedPreferencesUtil.getData("LogonToken", "");
        SharedPreferencesUtil.putData("LogonToken", user.getLogonToken());
        AtomicReference<Object> left = new AtomicReference<>();
        RequestManager.exitShopLive(user.getUser_id(), SHOP, new CommonCallback<ShopCartNumResult>() {
            @Override
            public void onSuccess(ShopCartNumResult r) {
                left.set("");
            }

            @Override
            public void onError(int code, String msg) {
                left.set(msg);
            }
        });
        Backend.await(() -> left.get() != null);
        SharedPreferencesUtil.putData("LogonToken", stored);
    }
}
