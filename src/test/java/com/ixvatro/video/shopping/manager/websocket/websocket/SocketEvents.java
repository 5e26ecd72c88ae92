/*
 * Test helpers for the chat socket. One instance, once registered on EventBus, collects the type
 * of every EventBusValue it receives. Two static helpers reach into the library and the socket:
 * one clears EventBus's main-thread poster flag between tests, and the other closes WsManager's
 * socket and drains what it had already posted.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test support for the chat socket: collects the types of the events WsManager posts (statusScoket once
 * its login is answered, socket for each frame), and keeps EventBus's main-thread delivery working across
 * Robolectric tests.
 */
public class SocketEvents {

    public final List<String> types = new CopyOnWriteArrayList<>();

    @Subscribe
    public void on(EventBusValue value) {
        types.add(value.getType());
    }

    /**
     * WsManager posts from the socket's thread, so MAIN subscribers get the events through EventBus's
     * main-thread poster. When a test ends with such a delivery queued, Robolectric clears the main looper
     * but the (JVM-wide) poster still counts itself active and never delivers again: reset it.
     */
    public static void resetMainPoster() throws Exception {
        // Reaches EventBus's private fields by name; if the library renames them, getDeclaredField
        // throws NoSuchFieldException and the calling test fails.
        Field field = EventBus.class.getDeclaredField("mainThreadPoster");
        field.setAccessible(true);
        Object poster = field.get(EventBus.getDefault());
        Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        active.set(poster, false);
    }

    /** Closes the app's socket and delivers what it had already posted. */
    public static void closeSocket() throws Exception {
        WsManager.getInstance().disconnect();
        // The pause gives the socket's thread time to post its last events, and idling the looper
        // then delivers them.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
