/*
 * Holds click-mode UI state: whether video tape is on and whether tags show, both starting true,
 * plus a LiveViewClickType reference.
 */
package com.ixvatro.video.shopping.module.shopLive.controller;

public class ClickTypeController {

    private LiveViewClickType mLiveType;

    private boolean isVideoTape = true;

    /**
     * 点击模式显示标签
     */
    private boolean isTag = true;

    public boolean isVideoTape() {
        return isVideoTape;
    }

    public void setVideoTape(boolean videoTape) {
        isVideoTape = videoTape;
    }

    public boolean isTag() {
        return isTag;
    }

    public void setTag(boolean tag) {
        isTag = tag;
    }


    /**
     * Returns null until setmLiveType has been called.
     */
    public LiveViewClickType getmLiveType() {
        return mLiveType;
    }

    public void setmLiveType(LiveViewClickType mLiveType) {
        this.mLiveType = mLiveType;
    }
}
