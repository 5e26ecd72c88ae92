/*
 * Single-method callback taking no arguments and returning nothing.
 */
package com.ixvatro.video.shopping.module.find.interfaces;

public interface OnFindPreClickListenter {
    void onFindPreClick();
}
