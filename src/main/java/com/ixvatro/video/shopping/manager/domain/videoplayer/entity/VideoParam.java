/*
 * Holder for a list of per-video entries, each describing one player slot's views and settings.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.entity;

import java.util.List;

public class VideoParam {
    /**
     * Unset until the setter is called, so the getter can return null.
     */
    private List<VideoParamList> videoParamListList;

    public List<VideoParamList> getVideoParamListList() {
        return videoParamListList;
    }

    public void setVideoParamListList(List<VideoParamList> videoParamListList) {
        this.videoParamListList = videoParamListList;
    }
}
