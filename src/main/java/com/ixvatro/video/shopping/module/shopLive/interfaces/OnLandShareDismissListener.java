package com.ixvatro.video.shopping.module.shopLive.interfaces;

public interface OnLandShareDismissListener {
    /**
     * Called when the land share view is dismissed. It carries no data.
     */
    void onDismiss();
}
