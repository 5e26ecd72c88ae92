// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.view.View;

import java.util.List;

/**
 * Plain settings holder for a single video played from url, passed on as an IPlayerParam. It
 * carries optional cover and loading views, whether a media controller is set, two sound flags,
 * the video size and one image URL. The setters store values unchecked, and unset fields stay
 * null, false or 0.
 */
public class QnPlayerHttpParam implements IPlayerParam {
    /**
     * Views are held by reference, so a param kept beyond its screen keeps these views alive.
     */
    private View coverView;
    private boolean setMediaController;
    private String pageId;
    private String url;
    private View loadingImg;
    private boolean playVolum;
    /**
     * Height and width default to 0 when unset, and nothing here checks them.
     */
    private int videoHeight;
    private int videoWidth;
    private boolean viewPlayVolum;
    private String defaultImgUrl;

    public View getCoverView() {
        return coverView;
    }

    public void setCoverView(View coverView) {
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

    public View getLoadingImg() {
        return loadingImg;
    }

    public void setLoadingImg(View loadingImg) {
        this.loadingImg = loadingImg;
    }

    public boolean isPlayVolum() {
        return playVolum;
    }

    public void setPlayVolum(boolean playVolum) {
        this.playVolum = playVolum;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public boolean isViewPlayVolum() {
        return viewPlayVolum;
    }

    public void setViewPlayVolum(boolean viewPlayVolum) {
        this.viewPlayVolum = viewPlayVolum;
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
