/*
 * Four no-argument callbacks, one for each choice of a tools pop-up.
 */
package com.ixvatro.video.shopping.module.shopLive.interfaces;

public interface OnUtilsPopListener {
    void onPicture();
    void onLuxiang();
    void onPf();
    void onHistory();
}
