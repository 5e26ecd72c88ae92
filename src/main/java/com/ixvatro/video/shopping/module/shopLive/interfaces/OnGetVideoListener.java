/*
 * Delivers a VideoResult when loading succeeds. On failure it passes an error code and message
 * together with a VideoResult.
 */
package com.ixvatro.video.shopping.module.shopLive.interfaces;

import com.ixvatro.video.shopping.module.shopLive.entity.VideoResult;

/**
 * @Description: 视频列表
 **/
public interface OnGetVideoListener {
    void onGetVideoData(VideoResult result);
    void onGetVideoDataError(int code, String message, VideoResult result);
}
