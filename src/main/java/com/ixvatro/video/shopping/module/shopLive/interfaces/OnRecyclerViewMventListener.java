package com.ixvatro.video.shopping.module.shopLive.interfaces;

public interface OnRecyclerViewMventListener {
    /**
     * Receives the raw screen x and y of a touch and returns a boolean to the caller.
     */
    boolean onMvent(int rawX, int rawY);
}
