/*
 * Single-method callback that hands one int value to its implementation.
 */
package com.ixvatro.video.shopping.module.find.interfaces;

public interface OnFindPreResultHomeClickListenter {
    void onFindPreHomeClick(int num);
}
