/*
 * Serializable bean describing one scheduled live item. It holds an id, cover, theme, screen and
 * description as strings, three long time values, two flags and a status string. Every accessor
 * stores or returns its field unchanged, with no parsing or validation. Nothing here keeps the
 * times, the countdown flag or the status consistent with each other; whoever fills the object
 * decides that.
 */
package com.ixvatro.video.shopping.module.find.entity;

import java.io.Serializable;

public class ScheduleInfoResult implements Serializable {

    private String liveId;
    private boolean isImportantActivity;//是否是重要活动
    private String cover;
    /**
     * The three times are raw longs with no conversion, and they default to 0 when unset.
     */
    private long liveStartTime;
    private long liveEndTime;
    private long liveCountTime;
    private String theme;
    private String screen;
    private String describes;
    private boolean isBeginCountDown;
    /**
     * The status stays an unparsed string, unlike the numeric fields of FindDiscoevryListBean that
     * have converting getters.
     */
    private String schedule_status;


    public boolean isImportantActivity() {
        return isImportantActivity;
    }

    public void setImportantActivity(boolean important) {
        isImportantActivity = important;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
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

    /**
     * The flag is only stored. No code here sets it from the start or countdown times.
     */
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
}
