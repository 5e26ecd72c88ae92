/*
 * Reports the id chosen in a friends spinner, as a String.
 */
package com.ixvatro.video.shopping.module.shopLive.interfaces;

public interface OnFriendsSpinnerListener {
    void onFriendsSpinner(String id);
}
