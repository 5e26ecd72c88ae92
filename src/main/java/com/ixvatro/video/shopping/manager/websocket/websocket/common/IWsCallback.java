/*
 * Websocket request callback that reports a typed result, an error with its request bean, or a
 * timeout.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.common;

import com.ixvatro.video.shopping.manager.websocket.GsonBean;

public interface IWsCallback<T> {
    void onSuccess(T object);
    void onError(String middleStr,GsonBean gsonBean,String message);
    void onTimeout(GsonBean gsonBean,String taskTag);
}
