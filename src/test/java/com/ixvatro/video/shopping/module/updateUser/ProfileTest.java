/*
 * Tests the profile screens end to end against Backend. Each test logs a phone number in through a
 * plain host Activity, opens UpdateUserActivity or MineActivity, and acts on real views. It then
 * checks both StubServer's stored profile and the login user kept by DaoHelper. Clicks go through
 * ButterKnife, which accepts one click per main-looper turn, so Backend.settle is called between
 * clicks and after every test. openPhoneDialog and click find the phone dialog by walking the
 * confirm dialog's views for a label, and TimersWebView records the WebView timer calls the rank
 * page makes on pause and resume.
 */
package com.ixvatro.video.shopping.module.updateUser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.manager.dialog.MyYhqDialog;
import com.ixvatro.video.shopping.manager.utils.ShadowNullTextToast;
import com.ixvatro.video.shopping.manager.weight.VerificationCodeView;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.module.my.MineActivity;
import com.ixvatro.video.shopping.module.order.OrderTest;
import com.ixvatro.video.shopping.module.findPush.PublishPostTest;
import com.ixvatro.video.shopping.module.updatePhone.UpdatePhoneDialog;
import com.ixvatro.video.shopping.module.webView.UserLevelActivity;
import com.ixvatro.video.shopping.stubserver.StubServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Profile: the user's screen saves a new nickname and a head image uploaded to the backend, and changes
 * the bound phone with an SMS code sent to the new number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNullTextToast.class)
public class ProfileTest {

    /**
     * One Backend serves the whole class, so accounts changed by one test stay changed for the
     * tests that follow.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void leaveClicksEnabled() {
        // Settling after each test lets the one-click-per-turn gate re-arm, so the next test's
        // first click is not dropped.
        Backend.settle();
    }

    /** Job: a new nickname and a picked head image reach the backend; the stored user is reloaded and the screen closes. */
    @Test
    public void nicknameAndHeadImageAreSaved() throws Exception {
        String mobile = "13899990011";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, mobile);
        UpdateUserActivity screen = Robolectric.buildActivity(UpdateUserActivity.class).setup().get();

        File head = PublishPostTest.picture("head.png", 16, 16);
        // The current headImage is read by reflection first, so the wait below can tell when the
        // upload's url has replaced it.
        String storedHead = ReflectionHelpers.getField(screen, "headImage");
        screen.findViewById(R.id.rl_update_head).performClick();
        // The picked file is given as both its path and its Android Q path. receiveResult then
        // feeds it back as the result of the picker that the click started.
        LocalMedia picked = new LocalMedia(head.getPath(), 0, 1, "image/png");
        picked.setAndroidQToPath(head.getPath());
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(picked)));
        // the head image upload answers on the looper: wait until the screen has the upload's url
        Backend.await(() -> !java.util.Objects.equals(storedHead, ReflectionHelpers.getField(screen, "headImage")));
        Backend.settle();

        ((EditText) screen.findViewById(R.id.et_update_name)).setText("j9 new name");
        ((EditText) screen.findViewById(R.id.et_update_age)).setText("31");
        screen.findViewById(R.id.btn_save_user_info).performClick();
        // a profile now complete (sex and age) offers the profile gift's new-user coupons; taking them closes the screen
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof MyYhqDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals("一键领取", ((TextView) gift.findViewById(R.id.tv_perfect)).getText().toString());
        gift.findViewById(R.id.tv_perfect).performClick();
        // Closing alone is not enough: the wait also needs DaoHelper's stored user to carry
        // has_infomation_gift "1", which shows that the reloaded user was saved.
        Backend.await(() -> screen.isFinishing() && "1".equals(DaoHelper.getInstance().loadLoginUser().getHas_infomation_gift()));

        JsonObject user = StubServer.store().profileOf(mobile);
        assertEquals("1", user.get("has_improve_data").getAsString());
        assertEquals("1", user.get("has_infomation_gift").getAsString());
        assertEquals("j9 new name", user.get("user_name").getAsString());
        // The uploaded head image is fetched back from the url Backend stored and compared byte
        // for byte with the picked file.
        assertArrayEquals(Files.readAllBytes(head.toPath()), Backend.fetch(user.get("headimg").getAsString()));
        assertEquals("j9 new name", DaoHelper.getInstance().loadLoginUser().getUser_name());
        assertEquals(user.get("headimg").getAsString(), DaoHelper.getInstance().loadLoginUser().getHeadimg());
    }

    /** Job: the "my" page shows the stored user: balance, rank, unused coupons; a set pay password reads as set. */
    @Test
    public void myPageShowsTheStoredUser() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13800000001");
        OrderTest.Answer<Object> got = new OrderTest.Answer<>();
        // Claiming coupon 3 first gives the user one unused coupon, which the page shows as "1" in
        // tv_my_red_envelopes_bridge.
        RequestManager.receiveCoupon("3", TransfUtil.getUserId(), (CommonCallback) got);
        got.get();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        TextView balance = mine.findViewById(R.id.tv_my_vip_count_day);
        // The balance is filled from Backend's answer, so the test waits on its text; the other
        // fields are read once it has shown.
        Backend.await(() -> "¥500.00".equals(balance.getText().toString()));
        assertEquals("普通会员", ((TextView) mine.findViewById(R.id.cp_logged_in_id)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_my_red_envelopes_bridge)).getText().toString());
        assertTrue(DaoHelper.getInstance().loadLoginUser().getSurplus_password());
    }

    /**
     * The rank row opens the rank page: a link on its own host loads beside the app's JS bridge, a link to another site
     * goes to the system; leaving the page and coming back runs its scripts' timers again.
     */
    @Test
    @Config(shadows = TimersWebView.class)
    public void rankPageKeepsOtherSitesOutAndRunsAgainWhenTheUserComesBack() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13800000001");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        Backend.await(() -> "普通会员".equals(((TextView) mine.findViewById(R.id.cp_logged_in_id)).getText().toString()));
        Backend.settle();
        mine.findViewById(R.id.rl_my_member).performClick();
        Intent rank = shadowOf(mine).getNextStartedActivity();
        ActivityController<UserLevelActivity> controller = Robolectric.buildActivity(UserLevelActivity.class, rank).setup();
        UserLevelActivity page = controller.get();
        WebView web = page.findViewById(R.id.wb_webview);
        // The page loads the url that the rank row put in the intent under activity_intent_Tag.
        assertEquals(rank.getStringExtra("activity_intent_Tag"), shadowOf(web).getLastLoadedUrl());

        String own = RequestConstant.ZWGX_TEST + "/webpage/userrank.html?tab=2";
        // A link on the app's own ZWGX_TEST host is loaded in the WebView itself, so it becomes
        // the last loaded url.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own);
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        // A link to another site leaves the WebView's last url at own. It is handed to the system
        // instead, as an ACTION_VIEW intent with that url as its data.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/rank.html");
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://other.example/rank.html", opened.getDataString());

        TimersWebView timers = Shadow.extract(web);
        // Pausing the activity must pause the WebView timers and resuming must resume them;
        // TimersWebView's paused flag records which call came last.
        controller.pause();
        assertTrue(timers.paused);
        controller.resume();
        assertFalse(timers.paused);
    }

    /** The "my" page counts the shops the user is a member of (会员代理, 储值卡) and a partner of (我的织贝); a keeper sees 设备异常. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void myPageCountsMemberAndPartnerShops() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, "13899990014");
        // scanning the keeper's member code of shop 1 (seed: shop 1's keeper is user 3)
        OrderTest.Answer<Object> bound = new OrderTest.Answer<>();
        // Binding as a member of shop 1 through its keeper, user 3, makes this user a member of
        // one shop. Both tv_my_huiyuan_brage and tv_czk_num then read "1".
        RequestManager.bindmemberbypartners("1", "3", (CommonCallback) bound);
        bound.get();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        TextView members = mine.findViewById(R.id.tv_my_huiyuan_brage);
        Backend.await(() -> "1".equals(members.getText().toString()));
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_czk_num)).getText().toString());
        // a shop's keeper partners their shop, and reaches the faulty devices
        Backend.login(host, "13800000003");
        MineActivity keeper = Robolectric.buildActivity(MineActivity.class).setup().get();
        TextView partners = keeper.findViewById(R.id.tv_my_hhr_bridge);
        Backend.await(() -> "1".equals(partners.getText().toString()));
        assertEquals(View.VISIBLE, keeper.findViewById(R.id.ll_hdp_yc).getVisibility());
    }

    /** Job: the phone dialog sends a code to the new number, and that code rebinds the account to it. */
    @Test
    public void boundPhoneIsChangedWithTheCodeSentToTheNewNumber() throws Exception {
        String mobile = "13899990012";
        String newMobile = "13899990013";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Backend.login(host, mobile);
        UpdateUserActivity screen = Robolectric.buildActivity(UpdateUserActivity.class).setup().get();

        Dialog phone = openPhoneDialog(screen);
        ((EditText) phone.findViewById(R.id.et_input_number)).setText(newMobile);
        phone.findViewById(R.id.btn_login_next).performClick();
        VerificationCodeView code = phone.findViewById(R.id.login_verification_code);
        // Backend sends the code to the new number and records it in StubServer. The wait also
        // needs the code view to be shown before the test types into it.
        Backend.await(() -> StubServer.store().codeSentTo(newMobile) != null && code.isShown());
        // Typing the full code is enough to submit it; no button is pressed, and the dialog
        // closing marks the rebind as done.
        code.getEditText().setText(StubServer.store().codeSentTo(newMobile));
        Backend.await(() -> !phone.isShowing());

        // The account moves to the new number: no profile is left under the old one, and both the
        // stored user and the screen show the new number.
        assertNull(StubServer.store().profileOf(mobile));
        assertEquals(newMobile, StubServer.store().profileOf(newMobile).get("mobile").getAsString());
        assertEquals(newMobile, DaoHelper.getInstance().loadLoginUser().getMobile_phone());
        assertEquals(newMobile, ((TextView) screen.findViewById(R.id.tv_update_phone)).getText().toString());
    }

    /** Rules: no nickname is refused on the screen; a wrong code, or a number bound to another account, keeps the phone. */
    @Test
    public void emptyNicknameWrongCodeAndTakenNumberAreRefused() throws Exception {
        String mobile = "13899990014";
        String taken = "13899990015";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Logging in taken first binds that number to an account; logging in mobile afterwards
        // makes mobile the current user.
        Backend.login(host, taken);
        Backend.login(host, mobile);
        UpdateUserActivity screen = Robolectric.buildActivity(UpdateUserActivity.class).setup().get();
        String name = StubServer.store().profileOf(mobile).get("user_name").getAsString();

        ((EditText) screen.findViewById(R.id.et_update_name)).setText("");
        screen.findViewById(R.id.btn_save_user_info).performClick();
        // An empty nickname is refused on the screen with a toast, and the stored name stays as it
        // was.
        assertEquals("请填写用户名", ShadowToast.getTextOfLatestToast());
        assertEquals(name, StubServer.store().profileOf(mobile).get("user_name").getAsString());
        Backend.settle();

        Dialog phone = openPhoneDialog(screen);
        ((EditText) phone.findViewById(R.id.et_input_number)).setText("13899990016");
        phone.findViewById(R.id.btn_login_next).performClick();
        VerificationCodeView code = phone.findViewById(R.id.login_verification_code);
        Backend.await(() -> StubServer.store().codeSentTo("13899990016") != null && code.isShown());
        String sent = StubServer.store().codeSentTo("13899990016");
        // Types a code certain to differ from the one sent: if sent is "000000" it types "111111",
        // otherwise it types "000000".
        code.getEditText().setText(sent.equals("000000") ? "111111" : "000000");
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.isShowing());
        // A wrong code keeps the dialog open and binds nothing to the new number.
        assertNull(StubServer.store().profileOf("13899990016"));

        Backend.settle();
        // The back button returns the dialog to number entry; settling before and after keeps both
        // this click and the next from being dropped.
        phone.findViewById(R.id.rl_login_back).performClick();
        Backend.settle();
        ((EditText) phone.findViewById(R.id.et_input_number)).setText(taken);
        phone.findViewById(R.id.btn_login_next).performClick();
        Backend.await(() -> StubServer.store().codeSentTo(taken) != null && code.isShown());
        code.getEditText().setText(StubServer.store().codeSentTo(taken));
        // The right code for a number already bound to another account is refused with a toast;
        // the dialog stays open and the account keeps mobile.
        Backend.await(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.isShowing());
        assertEquals(mobile, StubServer.store().profileOf(mobile).get("mobile").getAsString());
    }

    /** Robolectric's WebView keeps no timer state: this one records pauseTimers and resumeTimers (they act on every WebView). */
    @Implements(WebView.class)
    public static class TimersWebView extends ShadowWebView {
        /**
         * Set by pauseTimers and cleared by resumeTimers; the rank page test reads it directly.
         */
        boolean paused;

        @Implementation
        protected void pauseTimers() {
            paused = true;
        }

        @Implementation
        protected void resumeTimers() {
            paused = false;
        }
    }

    /** The row asks first; "更换" opens the phone dialog. */
    private static Dialog openPhoneDialog(UpdateUserActivity screen) {
        screen.findViewById(R.id.rl_update_phone).performClick();
        Backend.settle(); // ButterKnife takes one click per main-looper turn
        // The confirm dialog's button is found by its text rather than an id, by searching the
        // whole decor view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更换");
        Dialog phone = ShadowDialog.getLatestDialog();
        // The dialog shown after the confirm must be the phone dialog; settling then readies it
        // for the test's next click.
        assertTrue(phone instanceof UpdatePhoneDialog);
        Backend.settle();
        return phone;
    }

    private static boolean click(View view, String text) {
        // A TextView whose text equals the label is clicked, and performClick's result is
        // returned. A match with no click listener therefore counts as not found, and the search
        // goes on.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        // Groups are searched depth first, child by child, stopping at the first child that
        // reports a click. A view that is neither a matching TextView nor a group yields false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
