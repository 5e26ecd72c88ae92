/*
 * Reports a login's outcome: a LoginResult, or an error code with a message.
 */
package com.ixvatro.video.shopping.module.login.interfaces;

import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

/**
 * 登录回调
 */
public interface OnLoginStateListenter {
    void onSuccess(LoginResult loginResult);
    void onError(int code, String msg);
}
