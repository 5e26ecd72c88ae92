/*
 * One no-argument callback, onLoginSuccess, which carries no result data.
 */
package com.ixvatro.video.shopping.module.login.interfaces;

public interface OnSuccess {
    void onLoginSuccess();
}
