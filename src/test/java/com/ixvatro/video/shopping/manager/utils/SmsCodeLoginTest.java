/*
 * Walks through SMS-code login from LoginUtil.checkLogin to the stored user, and checks the input
 * rules LoginDialog enforces before it asks for a code. The first test records each callback and
 * follows the started LoginUtil activity to the dialog. It fills in the number and agreement,
 * reads the code the stub server saved, tries a wrong code and then the right one. The second test
 * builds a LoginDialog directly and reads the toasts it shows. Each click is followed by idling
 * the main looper, because ButterKnife would otherwise ignore the next click, even one made in a
 * later test.
 */
package com.ixvatro.video.shopping.manager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.greendao.dao.DaoHelper;
import com.ixvatro.video.shopping.greendao.entity.LoginUser;
import com.ixvatro.video.shopping.manager.weight.VerificationCodeView;
import com.ixvatro.video.shopping.module.login.LoginDialog;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: SMS-code login through LoginUtil.checkLogin, the one-tap page that falls back to LoginDialog,
 * the code the server sent, and the user and token stored; the number and agreement checks before a code is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeLoginTest {

    /**
     * One number serves both for looking up the sent code and for the masked form checked after
     * login (138****0001).
     */
    private static final String MOBILE = "13822220001";

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void smsCodeLoginStoresUserAndToken() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        final List<LoginResult> results = new ArrayList<>();
        // The callback only records what it hears, so the order and number of calls can be
        // asserted as plain strings.
        LoginUtil.checkLogin(host, new LoginUtil.LoginCallback() {
            @Override
            public void onLoggedIn() {
                heard.add("loggedIn");
            }

            @Override
            public void notLoggedIn() {
                heard.add("notLoggedIn");
            }

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                results.add(loginResult);
            }

            @Override
            public void onLoginError(int errorType, String errorMsg) {
                heard.add("error " + errorType);
            }
        });
        // With no stored user, checkLogin reports notLoggedIn at once, before the login screen has
        // even started.
        assertEquals("[notLoggedIn]", heard.toString());
        Intent started = shadowOf(host).getNextStartedActivity();
        // LoginUtil is itself the activity that checkLogin starts, so it is built from the
        // recorded intent.
        assertEquals(LoginUtil.class.getName(), started.getComponent().getClassName());
        ActivityController<LoginUtil> controller = Robolectric.buildActivity(LoginUtil.class, started).setup();
        // the one-tap stand-in answers "no carrier network" on the looper: the SMS dialog opens
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());
        final Dialog dialog = ShadowDialog.getLatestDialog();

        ((EditText) dialog.findViewById(R.id.et_input_number)).setText(MOBILE);
        ((CheckBox) dialog.findViewById(R.id.ck_login)).setChecked(true);
        // Sends the code request; it passes only because both the number and the agreement box
        // were set first.
        dialog.findViewById(R.id.btn_login_next).performClick();
        final VerificationCodeView codeView = dialog.findViewById(R.id.login_verification_code);
        // Polls until the server has stored a code for the number and the code-entry view is
        // visible.
        Backend.await(() -> StubServer.store().codeSentTo(MOBILE) != null && codeView.isShown());

        // a wrong code is refused: a toast, nothing stored, the dialog stays
        String code = StubServer.store().codeSentTo(MOBILE);
        // Picks a code that is sure to differ from the real one: 111111 if the real code happens
        // to be 000000, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        // Typing the full code is enough to submit it; no click follows.
        codeView.getEditText().setText(wrong);
        Backend.await(() -> heard.contains("error 400"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // isLogin() still reads true, meaning no user was stored by the refused attempt.
        assertTrue(LoginUserController.isLogin());
        assertEquals("", SharedPreferencesUtil.getData("LogonToken", ""));
        assertTrue(dialog.isShowing());

        codeView.getEditText().setText(code);
        // isLogin() turns false once the accepted code has stored a user.
        Backend.await(() -> !LoginUserController.isLogin());
        LoginUser user = DaoHelper.getInstance().loadLoginUser();
        // The stored user keeps the masked mobile, not the full number.
        assertEquals("138****0001", user.getMobile_phone());
        assertEquals(1, results.size());
        assertEquals(results.get(0).getUser_id(), user.getUser_id());
        assertFalse(results.get(0).getLogonToken().isEmpty());
        // The token from the login result is the same one saved under "LogonToken".
        assertEquals(results.get(0).getLogonToken(), SharedPreferencesUtil.getData("LogonToken", ""));
        assertFalse(dialog.isShowing());
        // A successful login also finishes the LoginUtil activity that hosted the dialog.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void noCodeIsAskedForABadNumberOrWithoutTheAgreement() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Builds the dialog directly, without LoginUtil, to test its input checks on their own.
        LoginDialog dialog = new LoginDialog(host, true, "");
        dialog.Login(false);
        EditText number = dialog.findViewById(R.id.et_input_number);

        // Ten digits fail the number check before the agreement is even looked at.
        number.setText("1382222000");
        dialog.findViewById(R.id.btn_login_next).performClick();
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());

        // ButterKnife takes the next click (in this or a later test) once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        // A valid number with the agreement box left unchecked gets the agreement toast instead.
        number.setText("13822220006");
        dialog.findViewById(R.id.btn_login_next).performClick();
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // Idles again so the next test's first click is taken.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
