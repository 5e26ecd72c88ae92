package com.ixvatro.video.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.login.LoginDialog;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

import com.ixvatro.video.shopping.stubserver.StubServer;

import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the backend stand-in (stubs/server) once per JVM on 127.0.0.1 and points the app at it through
 * the settings RequestConstant and WsManager read (shopping.server, shopping.ws), before their classes load.
 */
public final class Backend {

    private Backend() {
    }

    public static synchronized void start() {
        if (System.getProperty("shopping.server") == null) {
            startServer();
        }
        // a test class that ran first may have loaded RequestConstant before the setting existed
        RequestConstant.ZWGX_TEST = System.getProperty("shopping.server");
    }

    private static void startServer() {
        try {
            int port;
            do {
                try (ServerSocket s = new ServerSocket(0)) {
                    port = s.getLocalPort();
                }
            } while (port > 65000);
            StubServer.start(port);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        System.setProperty("shopping.server", StubServer.baseUrl());
        System.setProperty("shopping.ws", StubServer.wsUrl());
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 30 s (a loaded machine answers slowly). */
    public static void await(Callable<Boolean> condition) throws Exception {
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
        final AtomicReference<Object> answer = new AtomicReference<>();
        CommonCallback<LoginResult> callback = new CommonCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                answer.set(result == null ? new LoginResult() : result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                answer.set(errorCode + " " + errorMsg);
            }
        };
        RequestManager.sendCode(mobile, callback);
        await(() -> answer.get() != null);
        answer.set(null);
        RequestManager.login(mobile, StubServer.store().codeSentTo(mobile), "", "", callback);
        await(() -> answer.get() != null);
        if (!(answer.get() instanceof LoginResult)) {
            throw new AssertionError("login refused: " + answer.get());
        }
        LoginResult result = (LoginResult) answer.get();
        new LoginDialog(activity, true, "").loginSuccess(result);
        return result;
    }
}
