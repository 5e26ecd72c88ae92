/*
 * Holds one live session's playback data as plain fields with getters and setters. Nothing is
 * computed or validated, so each getter returns what its setter last stored or the Java default.
 * The fields match LivingResult's fifteen plus hasluckDraw, and LiveDetailsResult pairs one of
 * these with a LiveScheduleShopInfoBean.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

import com.ixvatro.video.shopping.module.live.entity.SbgShareInfo;

public class LivePlayBackInfo {

    private String liveId;
    private String suppId;
    private String cover;
    private long liveStartTime;
    private long liveEndTime;
    /**
     * The three times are longs stored as given. No method checks that start comes before end or
     * ties the count time to either, and an unset value reads as 0.
     */
    private long liveCountTime;
    private String theme;
    private String screen;
    private String describes;
    /**
     * The accessors isBeginCountDown/setBeginCountDown give the bean property beginCountDown,
     * while the field keeps the is prefix. Field-based and accessor-based mapping see different
     * names for the same value.
     */
    private boolean isBeginCountDown;
    private String schedule_status;
    private String visitorNum;
    private String time;
    private SbgShareInfo shareInfo;
    /**
     * The URL is stored exactly as passed. No method checks it for null or form, so readers must
     * handle a null when it was never set.
     */
    private String playbackUrl;
    /**
     * LiveScheduleShopInfoBean has its own hasluckDraw field. The two are set independently, and
     * nothing here keeps them in step.
     */
    private boolean hasluckDraw;

    public boolean isHasluckDraw() {
        return hasluckDraw;
    }

    public void setHasluckDraw(boolean hasluckDraw) {
        this.hasluckDraw = hasluckDraw;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public long getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(long liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public long getLiveCountTime() {
        return liveCountTime;
    }

    public void setLiveCountTime(long liveCountTime) {
        this.liveCountTime = liveCountTime;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public boolean isBeginCountDown() {
        return isBeginCountDown;
    }

    public void setBeginCountDown(boolean beginCountDown) {
        isBeginCountDown = beginCountDown;
    }

    public String getSchedule_status() {
        return schedule_status;
    }

    public void setSchedule_status(String schedule_status) {
        this.schedule_status = schedule_status;
    }

    public String getVisitorNum() {
        return visitorNum;
    }

    public void setVisitorNum(String visitorNum) {
        this.visitorNum = visitorNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public SbgShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(SbgShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }
}
