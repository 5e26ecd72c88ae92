/*
 * One no-argument callback that implementers receive after a phone-number login.
 */
package com.ixvatro.video.shopping.module.login.interfaces;

/**
 * 电话号码登录成功回调
 */
public interface OnPhoneLoginListenter {
    void onPhoneLogin();
}
