/*
 * Callback whose subclasses get results through the two abstract methods, each carrying code,
 * message and typed body; the inherited methods do nothing.
 */
package com.ixvatro.video.shopping.manager.http.callback;

/**
 * @Description <p/>带响应包的回调, 加强版
 */
public abstract class ErrorResponseCallbackAbstract<T> implements CommonCallback {
    @Deprecated
    public void onError(int code, String msg){}
    @Override
    public void onSuccess(Object response) {}

    public abstract void onSuccessWithResponse(int code,String errorMessage, T response);

    public abstract void onErrorWithResponse(int code, String errorMessage,T errorResponse);
}
