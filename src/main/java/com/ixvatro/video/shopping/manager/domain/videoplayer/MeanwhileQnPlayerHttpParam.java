// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import com.ixvatro.video.shopping.manager.domain.videoplayer.entity.VideoParamList;

import java.util.List;

/**
 * Plain holder of settings passed on as an IPlayerParam: a list of VideoParamList entries, a mute
 * flag, a page id and one image URL. The setters store values unchecked, and unset fields stay
 * null or false.
 */
public class MeanwhileQnPlayerHttpParam implements IPlayerParam {
    private List<VideoParamList> videoParamLists;
    private boolean mute;
    private String pageId;
    private String defaultImgUrl;

    public List<VideoParamList> getVideoParamLists() {
        return videoParamLists;
    }

    public void setVideoParamLists(List<VideoParamList> videoParamLists) {
        this.videoParamLists = videoParamLists;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getDefaultImgUrl() {
        return defaultImgUrl;
    }

    public void setDefaultImgUrl(String defaultImgUrl) {
        this.defaultImgUrl = defaultImgUrl;
    }

    /**
     * Returns null in every case; the single URL held in defaultImgUrl is reachable only through
     * getDefaultImgUrl.
     */
    @Override
    public List<String> getDefaultImgUrlList() {
        return null;
    }
}
