/*
 * Process-wide list of notification ids built lazily with double-checked locking. addId and
 * removeAll are synchronized on the instance, so an id added from another thread never lands in
 * the middle of a clear. removeAll asks JPush to remove each id from the tray and then empties the
 * list; until then ids keep piling up, duplicates included.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Ids of the push notifications shown while the app was away; removeAll clears them from the
 * tray when the app comes back to the foreground.
 */
public class PushListIdController {

    private static volatile PushListIdController instance;

    private final List<Integer> ids = new ArrayList<>();

    private PushListIdController() {
    }

    public static PushListIdController getInstance() {
        if (instance == null) {
            synchronized (PushListIdController.class) {
                if (instance == null) {
                    instance = new PushListIdController();
                }
            }
        }
        return instance;
    }

    public synchronized void addId(int id) {
        ids.add(id);
    }

    public synchronized void removeAll(Context context) {
        for (Integer id : ids) {
            JPushInterface.clearNotificationById(context, id);
        }
        ids.clear();
    }
}
