// Stand-in for MyHttpUtils' com.hdl.myhttputils.bean.CommCallback: the parsed response or the failure,
// on the main thread.
package com.hdl.myhttputils.bean;

public abstract class CommCallback<T> {
    public abstract void onSucceed(T result);

    public abstract void onFailed(Throwable throwable);
}
