/*
 * Two callbacks, onVis and onGone, for a video being shown or hidden.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.Interface;

public interface VideoMp4VisOrGoneListener {
    void onVis();
    void onGone();
}
