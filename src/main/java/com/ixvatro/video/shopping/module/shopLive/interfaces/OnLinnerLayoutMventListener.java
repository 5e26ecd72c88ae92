package com.ixvatro.video.shopping.module.shopLive.interfaces;

public interface OnLinnerLayoutMventListener {
    /**
     * Takes no data. The call itself is the only signal.
     */
    void top();
}
