/*
 * Holds the RTMP video URL for a live room; the getter returns null until set.
 */
package com.ixvatro.video.shopping.module.live.entity;

public class LiveRoomResult {

    private String RTMPVideoUrl;

    public String getRTMPVideoUrl() {
        return RTMPVideoUrl;
    }

    public void setRTMPVideoUrl(String RTMPVideoUrl) {
        this.RTMPVideoUrl = RTMPVideoUrl;
    }
}
