/*
 * Test helper shared by the Robolectric tests. start() launches StubServer on a free local port
 * once per JVM, publishes its addresses as system properties, and then writes them into
 * RequestConstant's static fields. The other helpers drive the app against it: await and settle
 * run the main looper so callbacks posted from network threads execute, login repeats the SMS-code
 * login, and find, fetch and initApp reach views, served bytes and the app's init event.
 */
package com.ixvatro.video.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.login.LoginDialog;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

import com.ixvatro.video.shopping.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the backend stand-in (stubs/server) once per JVM on 127.0.0.1 and points the app at it through
 * the settings RequestConstant and WsManager read (shopping.server, shopping.ws, shopping.camera), before their classes load.
 */
public final class Backend {

    private Backend() {
    }

    public static synchronized void start() {
        // The property doubles as the started flag: an outside -Dshopping.server skips the local
        // server, and a second call finds it already set.
        if (System.getProperty("shopping.server") == null) {
            startServer();
        }
        // a test class that ran first may have loaded RequestConstant before the setting existed
        RequestConstant.ZWGX_TEST = System.getProperty("shopping.server");
        // Without a shopping.camera property, the current YINGSHI_HOST is kept.
        RequestConstant.YINGSHI_HOST = System.getProperty("shopping.camera", RequestConstant.YINGSHI_HOST);
    }

    private static void startServer() {
        // the websocket takes the next port, which another test JVM may hold: try other ports then
        for (int tries = 1; ; tries++) {
            try {
                int port;
                do {
                    // Port 0 lets the OS choose a free port; the socket is closed at once so
                    // StubServer can bind it, which leaves a gap in which another process may take
                    // the port.
                    try (ServerSocket s = new ServerSocket(0)) {
                        port = s.getLocalPort();
                    }
                } while (port > 65000);
                StubServer.start(port);
                break;
            } catch (Exception e) {
                if (tries == 5) {
                    throw new IllegalStateException("backend stand-in did not start", e);
                }
            }
        }
        System.setProperty("shopping.server", StubServer.baseUrl());
        System.setProperty("shopping.ws", StubServer.wsUrl());
        // the camera cloud's PTZ and preset paths are answered by the same stand-in (CameraCloud)
        System.setProperty("shopping.camera", StubServer.baseUrl());
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 30 s (a loaded machine answers slowly). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time; each pass runs everything due on the main looper before
        // testing the condition, and an exception from the condition ends the wait.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Logs in as the login dialog does: asks for an SMS code, logs in with the code the server sent,
     * and stores the user and token through LoginDialog.loginSuccess.
     */
    public static LoginResult login(Activity activity, String mobile) throws Exception {
        // Holds a LoginResult on success, the text "code message" on error, and null while no
        // answer has come.
        final AtomicReference<Object> answer = new AtomicReference<>();
        CommonCallback<LoginResult> callback = new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // A null result is stored as an empty LoginResult so that await still sees an
                // answer.
                answer.set(result == null ? new LoginResult() : result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                answer.set(errorCode + " " + errorMsg);
            }
        };
        RequestManager.sendCode(mobile, callback);
        await(() -> answer.get() != null);
        // Cleared so the next wait ends on the login answer, not the code answer; any answer to
        // sendCode, an error included, ends the first wait.
        answer.set(null);
        // The code is read from what StubServer recorded as sent to this number.
        RequestManager.login(mobile, StubServer.store().codeSentTo(mobile), "", "", callback);
        await(() -> answer.get() != null);
        if (!(answer.get() instanceof LoginResult)) {
            throw new AssertionError("login refused: " + answer.get());
        }
        LoginResult result = (LoginResult) answer.get();
        new LoginDialog(activity, true, "").loginSuccess(result);
        return result;
    }

    /** Posts the "initapp" event SpalshesActivity posts (Fresco, SmartRefresh defaults, ACache, the socket...). */
    public static void initApp() {
        EventBusValue init = new EventBusValue();
        init.setType("initapp");
        EventBus.getDefault().post(init);
    }

    /** initApp, with the native library folder Fresco's SoLoader needs (Robolectric leaves it unset). */
    public static void initApp(Activity activity) {
        activity.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        initApp();
    }

    /** The first view under v (v included) whose text is the given text, or null. */
    public static View find(View v, String text) {
        // The search is depth-first in child order; contentEquals compares the characters, so
        // styled text matches too. A null text throws.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Runs the main looper for a second of its clock (ButterKnife takes one click per main-looper turn). */
    public static void settle() {
        // idleFor advances the looper's clock by one second, which also runs delayed tasks that
        // fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The bytes the server serves at url. */
    public static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
