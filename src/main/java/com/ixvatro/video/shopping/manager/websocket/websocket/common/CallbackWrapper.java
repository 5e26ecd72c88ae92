/*
 * An immutable record tying a pending request to its callback and to the future of its timeout
 * task. All three are set at construction and read back unchanged.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.common;

import com.ixvatro.video.shopping.manager.websocket.GsonBean;

import java.util.concurrent.ScheduledFuture;

/**
 * What WsManager keeps for a request waiting for its answer: the callback, the scheduled timeout
 * and the request itself (for a resend on timeout).
 */
public class CallbackWrapper {

    private final IWsCallback tempCallback;
    /**
     * Holding the future lets the owner cancel the timeout when the answer arrives first.
     */
    private final ScheduledFuture timeoutTask;
    private final GsonBean request;

    public CallbackWrapper(IWsCallback tempCallback, ScheduledFuture timeoutTask, GsonBean request) {
        this.tempCallback = tempCallback;
        this.timeoutTask = timeoutTask;
        this.request = request;
    }

    public IWsCallback getTempCallback() {
        return tempCallback;
    }

    public ScheduledFuture getTimeoutTask() {
        return timeoutTask;
    }

    public GsonBean getRequest() {
        return request;
    }
}
