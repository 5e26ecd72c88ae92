/*
 * Generic callback: onSuccess receives the typed value, and onError receives a code and message.
 */
package com.ixvatro.video.shopping.manager.http.callback;

/**
 * @Description 通用的回调接口
 * 需要的列表数据可以自己添加
 */
public interface CommonCallback<T> {
    public void onSuccess(T response);

    public void onError(int code, String msg);
}
