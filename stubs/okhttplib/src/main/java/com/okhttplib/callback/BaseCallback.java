// Stand-in for okhttplib's com.okhttplib.callback.BaseCallback: a request callback that wants no result.
package com.okhttplib.callback;

public interface BaseCallback {
}
