package com.ixvatro.video.shopping.module.shopLive.interfaces;

public interface OnInviteItemClickListenter {
    /**
     * Signals an invite item click. No item or position is passed.
     */
    void onClick();
}
