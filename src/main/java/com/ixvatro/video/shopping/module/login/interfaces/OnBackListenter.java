/*
 * Callback contract with two back events: onBack and onBackWx.
 */
package com.ixvatro.video.shopping.module.login.interfaces;

public interface OnBackListenter {
    void onBack();
    void onBackWx();
}
