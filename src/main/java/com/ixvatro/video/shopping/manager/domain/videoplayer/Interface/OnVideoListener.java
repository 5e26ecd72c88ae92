/*
 * Callback contract that hands a video's width and height to a listener.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.Interface;

/**
 * describe : 七牛视频监听
 */

public interface OnVideoListener {
    void onVideoWidthOrHeight(int width, int height);//视频的长和宽
}
