/*
 * Checks the two rules every request depends on, using the stub server as the judge. The first
 * test sends a code through RequestManager and expects the server to accept the signature. It then
 * posts a hand-signed form whose mobile was changed after signing and expects code 1002. The
 * second test logs in twice, restores the first token locally, and expects a 2007 error that opens
 * the logout screen. App.runActivity is the activity the 2007 handling launches from, so an @After
 * hook resets it.
 */
package com.ixvatro.video.shopping.manager.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixvatro.video.shopping.Backend;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.http.utils.OkHttpUtils;
import com.ixvatro.video.shopping.manager.utils.Md5Utils;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.module.login.LoginUserController;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.my.entity.MyResult;
import com.ixvatro.video.shopping.module.transc.TranscExitActivity;
import com.ixvatro.video.shopping.stubserver.StubServer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules every HTTP job rests on, as the backend stand-in checks them: RequestManager's "signs"
 * (MD5 of the sorted fields plus the salt) is accepted and a tampered form is refused, and a token a
 * later login replaced gets code 2007, which opens the logout screen and reaches the caller as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void forgetRunningActivity() {
        // Without this reset, the next test would see an activity left over from an earlier test.
        App.runActivity = null;
    }

    @Test
    public void signedRequestIsAnsweredAndTamperedOneRefused() throws Exception {
        Outcome<LoginResult> outcome = new Outcome<>();
        // RequestManager signs this form itself, so an answer without an error code means the
        // server accepted its signature.
        RequestManager.sendCode("13822220002", outcome);
        Backend.await(() -> outcome.done);
        assertNull(outcome.errorCode);
        assertNotNull(StubServer.store().codeSentTo("13822220002"));

        // the same form with its mobile changed after signing, posted through the app's own client
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> form = new HashMap<>();
        form.put("act", "sendMobileCode");
        form.put("mobile", "13822220003");
        form.put("timestamp", timestamp);
        // The signature covers the original mobile: fields are sorted by name (act, mobile,
        // timestamp) and joined with "&", then the salt is appended with no separator. The posted
        // mobile differs, so the check must fail.
        form.put("signs", Md5Utils.md5Decode("act=sendMobileCode&mobile=13822220002&timestamp=" + timestamp + "bD+k/5=G"));
        // Posting through OkHttpUtils directly, and synchronously, sends the form exactly as
        // built, without RequestManager re-signing it.
        String body = OkHttpUtils.post().url(RequestConstant.ZWGX_TEST + RequestConstant.VERIFICATION_CODE)
                .params(form).build().execute().body().string();
        assertEquals(1002, new JSONObject(body).getInt("code"));
        // The refused request must not have sent a code to the changed number.
        assertNull(StubServer.store().codeSentTo("13822220003"));
    }

    @Test
    public void replacedTokenGets2007AndOpensTheLogoutScreen() throws Exception {
        Activity running = Robolectric.buildActivity(Activity.class).setup().get();
        // The 2007 handling launches the logout screen from App.runActivity, so it must point at a
        // live activity.
        App.runActivity = running;
        String user = Backend.login(running, "13822220004").getUser_id();
        String oldToken = (String) SharedPreferencesUtil.getData("LogonToken", "");
        // A second login for the same number makes the server replace the first token.
        Backend.login(running, "13822220004");
        assertNotEquals(oldToken, SharedPreferencesUtil.getData("LogonToken", ""));
        // Putting the replaced token back makes the next request look like it came from a phone
        // that was logged out elsewhere.
        SharedPreferencesUtil.putData("LogonToken", oldToken);

        Outcome<MyResult> outcome = new Outcome<>();
        RequestManager.myActivity(user, outcome);
        Backend.await(() -> outcome.done);
        assertEquals(Integer.valueOf(2007), outcome.errorCode);
        Intent started = shadowOf(running).getNextStartedActivity();
        assertEquals(TranscExitActivity.class.getName(), started.getComponent().getClassName());

        // the logout screen clears the stored user and token
        Robolectric.buildActivity(TranscExitActivity.class, started).setup();
        // isLogin() reads true once the logout screen has cleared the stored user.
        assertTrue(LoginUserController.isLogin());
        assertEquals("", SharedPreferencesUtil.getData("LogonToken", ""));
    }

    /**
     * Both fields are volatile because callbacks may arrive on another thread while Backend.await
     * polls from the test thread. errorCode stays null on success, and onError sets it before
     * done, so a poller that sees done also sees the code.
     */
    private static final class Outcome<T> implements CommonCallback<T> {
        volatile boolean done;
        volatile Integer errorCode;

        @Override
        public void onSuccess(T response) {
            done = true;
        }

        @Override
        public void onError(int code, String msg) {
            errorCode = code;
            done = true;
        }
    }
}
