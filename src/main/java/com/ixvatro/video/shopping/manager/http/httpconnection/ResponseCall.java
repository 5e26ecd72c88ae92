/*
 * Moves request results from a worker thread to the main thread. The constructor binds a Handler
 * to the main looper, doSuccess and doFail post messages tagged 0 and 1, and handleMessage routes
 * each tag to the listener.
 */
package com.ixvatro.video.shopping.manager.http.httpconnection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResponseCall<T> {
    Handler mHandler;

    /**
     * 回调handle
     *
     * @param context  上下文
     * @param listener 接口
     */
    public ResponseCall(Context context, final OnHttpUtilListener listener) {
        // Using the main looper means the listener runs on the UI thread, whichever thread created
        // this object.
        Looper mainLooper = context.getMainLooper();
        mHandler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // The payload is passed through toString, so a String result arrives
                    // unchanged.
                    listener.onSuccess(msg.obj.toString());
                } else if (msg.what == 1) {
                    listener.onError((Exception) msg.obj);
                }
            }
        };
    }

    /**
     * 成功信息
     *
     * @param obj
     */
    public void doSuccess(T obj) {
        // Message.obtain takes a message from the system pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.obj = obj;
        msg.what = 0;
        mHandler.sendMessage(msg);
    }

    /**
     * 失败信息
     *
     * @param obj
     */
    public void doFail(Exception obj) {
        Message msg = Message.obtain();
        msg.obj = obj;
        msg.what = 1;
        mHandler.sendMessage(msg);
    }
}
