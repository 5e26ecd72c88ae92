/*
 * Callbacks EzVideoPlayer makes from its handler on play success, failure and video size.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

public interface EzVideoPlayerListener {
    void onEzVideoSuccess();
    void onEzVideoError();
    void onGetVideoSize(int width,int height);

}
