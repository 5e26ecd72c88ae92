/*
 * Holds one element of LiveScheduleResult's plan list as plain fields with getters and setters. No
 * method computes or checks anything, so each getter returns what its setter last stored, or the
 * Java default (null, 0 or false) if it was never set. The fifteen fields shared with LivingResult
 * and LivingForeshowResult are repeated here, plus a skip flag, and none of these classes extends
 * another.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

import com.ixvatro.video.shopping.module.live.entity.SbgShareInfo;

public class LiveCountResult {
    private String liveId;
    private String suppId;
    private String cover;
    private long liveStartTime;
    private long liveEndTime;
    /**
     * The start, end and count times are longs that callers set one by one. Nothing here relates
     * them to each other or fixes their unit, and an unset time reads as 0.
     */
    private long liveCountTime;
    private String theme;
    private String screen;
    private String describes;
    private boolean isBeginCountDown;
    /**
     * This name keeps its underscore in the field and in getSchedule_status/setSchedule_status, so
     * it appears as schedule_status whether a mapper binds by field or by accessor.
     */
    private String schedule_status;
    /**
     * The visitor count is kept as a String, so it is passed through as text and is never parsed
     * or summed here.
     */
    private String visitorNum;
    private String time;
    private SbgShareInfo shareInfo;
    private String playbackUrl;
    // 是否可以跳过
    private boolean isCanSkip;

    /**
     * Under JavaBeans naming this pair exposes the property canSkip, while the field is isCanSkip.
     * A mapper binding by accessors and one binding by fields therefore use different names;
     * isBeginCountDown likewise becomes beginCountDown.
     */
    public boolean isCanSkip() {
        return isCanSkip;
    }

    public void setCanSkip(boolean canSkip) {
        isCanSkip = canSkip;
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
