// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.manager.domain.videoplayer;

public class QnPlayerHttpParam {
    private String coverView;
    private boolean setMediaController;
    private String pageId;
    private String url;
    private String loadingImg;
    private boolean playVolum;
    private String videoHeight;
    private String videoWidth;
    private boolean viewPlayVolum;

    public String getCoverView() {
        return coverView;
    }

    public void setCoverView(String coverView) {
        this.coverView = coverView;
    }

    public boolean isSetMediaController() {
        return setMediaController;
    }

    public void setSetMediaController(boolean setMediaController) {
        this.setMediaController = setMediaController;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLoadingImg() {
        return loadingImg;
    }

    public void setLoadingImg(String loadingImg) {
        this.loadingImg = loadingImg;
    }

    public boolean isPlayVolum() {
        return playVolum;
    }

    public void setPlayVolum(boolean playVolum) {
        this.playVolum = playVolum;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public boolean isViewPlayVolum() {
        return viewPlayVolum;
    }

    public void setViewPlayVolum(boolean viewPlayVolum) {
        this.viewPlayVolum = viewPlayVolum;
    }
}
