package com.ixvatro.video.shopping.module.shopLive.interfaces;

public interface OnRecyclerViewMventListener {
    /**
     * Receives a left and a right position and returns a boolean to the caller.
     */
    boolean onMvent(int posLeft, int posRight);
}
