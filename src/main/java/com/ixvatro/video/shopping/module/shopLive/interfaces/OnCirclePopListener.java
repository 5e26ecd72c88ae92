/*
 * Two no-argument callbacks for the two choices of a pop-up.
 */
package com.ixvatro.video.shopping.module.shopLive.interfaces;

public interface OnCirclePopListener {
    void onTextviewGQ();
    void onTextviewPQ();
}
