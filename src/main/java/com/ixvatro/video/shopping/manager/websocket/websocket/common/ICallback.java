/*
 * Callback that delivers a typed result on success, or a failure message.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.common;

public interface ICallback<T> {
    void onSuccess(T object);
    void onFail(String message);
}
