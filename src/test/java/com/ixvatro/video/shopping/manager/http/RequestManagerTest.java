package com.ixvatro.video.shopping.manager.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;
import com.ixvatro.video.shopping.module.transc.TranscExitActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * RequestManager's POST as the backend sees it: the "signs" field is the MD5 of every other field
 * sorted by name ("k=v" joined by "&") plus the salt, and a code 2007 answer (forced logout) opens
 * the logout screen over the running activity and reaches the caller as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    private HttpServer server;
    private String savedHost;
    private final Map<String, String> received = new TreeMap<>();
    private volatile String answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{}}";

    @Before
    public void startBackend() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = read(exchange.getRequestBody());
            synchronized (received) {
                received.clear();
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    received.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        savedHost = RequestConstant.ZWGX_TEST;
        RequestConstant.ZWGX_TEST = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopBackend() {
        RequestConstant.ZWGX_TEST = savedHost;
        App.runActivity = null;
        server.stop(0);
    }

    @Test
    public void postCarriesTheSignatureOfItsFields() throws Exception {
        Outcome outcome = new Outcome();
        RequestManager.sendCode("13800000000", outcome);
        outcome.await();

        assertNull(outcome.errorCode);
        assertTrue(outcome.success);
        Map<String, String> fields;
        synchronized (received) {
            fields = new TreeMap<>(received);
        }
        assertEquals("sendMobileCode", fields.get("act"));
        assertEquals("13800000000", fields.get("mobile"));
        assertNotNull(fields.get("timestamp"));
        String signs = fields.remove("signs");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(field.getKey()).append('=').append(field.getValue());
        }
        assertEquals(md5(text + "bD+k/5=G"), signs);
    }

    @Test
    public void code2007OpensTheLogoutScreen() throws Exception {
        answer = "{\"code\":2007,\"msg\":\"您的账号已在其他设备登录，请重新登录\",\"data\":null}";
        Activity running = Robolectric.buildActivity(Activity.class).setup().get();
        App.runActivity = running;
        Outcome outcome = new Outcome();
        RequestManager.sendCode("13800000000", outcome);
        outcome.await();

        assertEquals(Integer.valueOf(2007), outcome.errorCode);
        Intent started = shadowOf(running).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TranscExitActivity.class.getName(), started.getComponent().getClassName());
    }

    private static final class Outcome implements CommonCallback<LoginResult> {
        volatile boolean done;
        volatile boolean success;
        volatile Integer errorCode;

        @Override
        public void onSuccess(LoginResult response) {
            success = true;
            done = true;
        }

        @Override
        public void onError(int code, String msg) {
            errorCode = code;
            done = true;
        }

        /** Runs the main looper (where results are delivered) until the answer is in. */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no answer from RequestManager", done);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
