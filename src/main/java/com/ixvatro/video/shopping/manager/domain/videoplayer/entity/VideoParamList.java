/*
 * Bean describing one video slot: its PLVideoView, its cover, play and loading images, a time
 * view, a type, its URL and a playing flag. The getters and setters perform no checks, so any
 * field may be null until set.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.entity;

import android.view.View;
import android.widget.ImageView;

import com.pili.pldroid.player.widget.PLVideoView;

public class VideoParamList {
    private PLVideoView videoView;
    private ImageView coverImg;
    private ImageView playImg;
    private ImageView loadingImg;
    /**
     * Typed as a plain View, so any widget can serve as the time display.
     */
    private View VideoTime;
    /**
     * Begins with a capital letter, so its setter assigns it without this.
     */
    private int VideoType;
    private String url;
    /**
     * Starts false; isPlay and setPlay follow the boolean bean naming pattern.
     */
    private boolean isPlay;

    public PLVideoView getVideoView() {
        return videoView;
    }

    public void setVideoView(PLVideoView videoView) {
        this.videoView = videoView;
    }

    public ImageView getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(ImageView coverImg) {
        this.coverImg = coverImg;
    }

    public ImageView getPlayImg() {
        return playImg;
    }

    public void setPlayImg(ImageView playImg) {
        this.playImg = playImg;
    }

    public int getVideoType() {
        return VideoType;
    }

    public void setVideoType(int videoType) {
        VideoType = videoType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ImageView getLoadingImg() {
        return loadingImg;
    }

    public void setLoadingImg(ImageView loadingImg) {
        this.loadingImg = loadingImg;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public View getVideoTime() {
        return VideoTime;
    }

    public void setVideoTime(View videoTime) {
        VideoTime = videoTime;
    }
}
