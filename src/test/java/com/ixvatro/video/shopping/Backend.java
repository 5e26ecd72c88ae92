package com.ixvatro.video.shopping;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvatro.video.shopping.stubserver.StubServer;

import java.net.ServerSocket;
import java.util.concurrent.Callable;

/**
 * Starts the backend stand-in (stubs/server) once per JVM on 127.0.0.1 and points the app at it through
 * the settings RequestConstant and WsManager read (shopping.server, shopping.ws), before their classes load.
 */
public final class Backend {

    private Backend() {
    }

    public static synchronized void start() {
        if (System.getProperty("shopping.server") != null) {
            return;
        }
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

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
