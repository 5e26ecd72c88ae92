/*
 * A mutable pair of an ICallback and its payload. Either can be replaced through the setters, and
 * nothing here checks that the data suits the callback.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.common;

/**
 * A callback with the value to hand it, sent through WsManager's main-thread Handler.
 */
public class CallbackDataWrapper {

    private ICallback callback;
    private Object data;

    public CallbackDataWrapper(ICallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    public ICallback getCallback() {
        return callback;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
