// Stand-in for JPush's cn.jpush.android.api.JPushInterface. There is no push server: the alias, tags and
// stopped state are kept here, and the messages a test hands to deliverMessage, deliverNotification or
// openNotification go, on the main looper, to every JPushMessageReceiver subclass the app's manifest
// declares (none while push is stopped).
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static boolean sDebugMode;
    private static boolean sInitialized;
    private static boolean sStopped;
    private static String sAlias;
    private static Set<String> sTags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /**
     * Only sets a flag that nothing here reads; JPush's init also starts its service and registers
     * the device with the push server.
     */
    public static void init(Context context) {
        sInitialized = true;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /** A null alias or null tags leave that part unchanged; "" or an empty set clears it. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (alias != null) {
            sAlias = alias.length() == 0 ? null : alias;
        }
        if (tags != null) {
            sTags = new LinkedHashSet<>(tags);
        }
        // The callback always gets 0 with the alias and tags exactly as passed, nulls included;
        // JPush can report failure codes instead, for example on a timeout or an invalid alias.
        if (callback != null) {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }

    /** The alias last set (null when none). */
    public static String getAlias() {
        return sAlias;
    }

    /** The tags last set. */
    public static Set<String> getTags() {
        return Collections.unmodifiableSet(sTags);
    }

    /** Test entry: a custom message arrives (JPushMessageReceiver.onMessage). */
    public static void deliverMessage(final Context context, final CustomMessage message) {
        dispatch(context, new Delivery() {
            @Override
            public void to(JPushMessageReceiver receiver) {
                receiver.onMessage(context, message);
            }
        });
    }

    /** Test entry: a notification arrives (JPushMessageReceiver.onNotifyMessageArrived). */
    public static void deliverNotification(final Context context, final NotificationMessage message) {
        dispatch(context, new Delivery() {
            @Override
            public void to(JPushMessageReceiver receiver) {
                receiver.onNotifyMessageArrived(context, message);
            }
        });
    }

    /** Test entry: the user taps a notification (JPushMessageReceiver.onNotifyMessageOpened). */
    public static void openNotification(final Context context, final NotificationMessage message) {
        dispatch(context, new Delivery() {
            @Override
            public void to(JPushMessageReceiver receiver) {
                receiver.onNotifyMessageOpened(context, message);
            }
        });
    }

    private interface Delivery {
        void to(JPushMessageReceiver receiver);
    }

    private static void dispatch(Context context, final Delivery delivery) {
        if (sStopped) {
            return;
        }
        final List<JPushMessageReceiver> receivers = declaredReceivers(context);
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (JPushMessageReceiver receiver : receivers) {
                    delivery.to(receiver);
                }
            }
        });
    }

    /**
     * Builds fresh receiver objects with newInstance and calls their methods directly, so
     * onReceive never runs; JPush instead sends broadcasts to the receivers the system creates.
     */
    private static List<JPushMessageReceiver> declaredReceivers(Context context) {
        List<JPushMessageReceiver> receivers = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return receivers;
            }
            for (ActivityInfo receiver : info.receivers) {
                Class<?> type = Class.forName(receiver.name, true, context.getClassLoader());
                if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                    receivers.add((JPushMessageReceiver) type.newInstance());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "can't list the push receivers", e);
        }
        return receivers;
    }
}
