/*
 * Keeps one shared instance, created on first use, and holds no state of its own, so either public
 * method can be called from any screen. loadUserLineUp is the network path. Its success callback
 * feeds setListResult, while a failed request only logs the code and message and leaves the stored
 * flag, float window and dialog as they were. setListResult can also be called with a result
 * fetched elsewhere. It always writes the flag, updates the float window and posts the event, in
 * that order, before it decides whether to start the activity.
 */
package com.ixvatro.video.shopping.module.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixvatro.video.shopping.manager.base.basecontent.EventBusContents;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.TransfUtil;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpListResult;
import com.ixvatro.video.shopping.module.transc.NewTranscLineUpActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's place in shop queues. loadUserLineUp asks the server for the queues the user is in;
 * setListResult records whether there are any ("LineUpShopList", which shows or hides the queue
 * float window), hands the list to the float window and to an open queue dialog ("leaveQueue"),
 * and with show true opens the queue dialog.
 */
public class LineUpUtils {

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * constructed object.
     */
    private static volatile LineUpUtils instance;

    private LineUpUtils() {
    }

    public static LineUpUtils getInstance() {
        if (instance == null) {
            synchronized (LineUpUtils.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the first to enter creates the instance.
                if (instance == null) {
                    instance = new LineUpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the user's queues; nothing happens when nobody is logged in.
     */
    public void loadUserLineUp(final Context context, final boolean show) {
        if (LoginUserController.isLogin()) {
            return;
        }
        RequestManager.getSupplierqueueinfo(TransfUtil.getUserId(), "", new CommonCallback<UserLineUpListResult>() {
            @Override
            public void onSuccess(UserLineUpListResult result) {
                setListResult(context, result, show);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("LineUpUtils", "loadUserLineUp: " + code + " " + msg);
            }
        });
    }

    public void setListResult(Context context, UserLineUpListResult result, boolean show) {
        // A null result, a null list and an empty list all store false; a list of two entries
        // stores true.
        boolean inQueue = result != null && result.getList() != null && result.getList().size() > 0;
        SPUtils.put(context, "LineUpShopList", inQueue);
        FloatWindowController.getInstance().clickStatus(result).isVisibleFloat();

        EventBusValue eventBusValue = new EventBusValue();
        eventBusValue.setType(EventBusContents.LEAVEQUEUE);
        eventBusValue.setUserLineUpListResult(result);
        // Posted even when result is null, so subscribers receive a null list result in that case.
        EventBus.getDefault().post(eventBusValue);

        // With show true but a null result, no activity starts.
        if (show && result != null) {
            Intent intent = new Intent(context, NewTranscLineUpActivity.class);
            intent.putExtra("activity_intent_Tag", result);
            // A context that is not an Activity, such as the application context, has no task to
            // join, so Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
