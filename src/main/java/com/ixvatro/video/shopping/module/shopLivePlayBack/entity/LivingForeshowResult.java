/*
 * Holds one item of the list inside OnShelvesListBean as plain fields with getters and setters. No
 * method computes or checks a value, so getters return what the setters last stored or the Java
 * defaults. Its fifteen fields and accessors are the same as LivingResult's, but the two are
 * unrelated types. A value of one cannot stand in for the other without copying each field.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

import com.ixvatro.video.shopping.module.live.entity.SbgShareInfo;

public class LivingForeshowResult {

    private String liveId;
    private String suppId;
    private String cover;
    private long liveStartTime;
    private long liveEndTime;
    /**
     * The three times are longs kept as given. Nothing relates start, end and count time or sets
     * their unit, and an unset time reads as 0.
     */
    private long liveCountTime;
    private String theme;
    private String screen;
    private String describes;
    /**
     * The accessors isBeginCountDown/setBeginCountDown map to the bean property beginCountDown,
     * while the field is isBeginCountDown. Binding by field and binding by accessor therefore use
     * different names.
     */
    private boolean isBeginCountDown;
    private String schedule_status;
    /**
     * The visitor count is a String here, so it is never parsed or compared as a number.
     */
    private String visitorNum;
    private String time;
    /**
     * The setter keeps the given SbgShareInfo object itself, so later changes to that object show
     * through getShareInfo.
     */
    private SbgShareInfo shareInfo;
    private String playbackUrl;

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
