/*
 * Holds one live session's theme, description, ids and statuses, plus a nested LiveUniteActivity
 * and an important-activity flag; each String getter returns "" for null.
 */
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

public class HdpLiveResult implements Serializable {
    /**
     * Status values stay as raw Strings; compare against "" rather than null when testing whether
     * one is absent.
     */
    private String theme,describes,liveId,lmStatus,schedule_status;
    private LiveUniteActivity liveUniteActivity;
    private boolean isImportantActivity;

    public String getTheme() {
        return theme==null ? "" : theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getDescribes() {
        return describes==null ? "" : describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getLiveId() {
        return liveId==null ? "" : liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLmStatus() {
        return lmStatus==null ? "" : lmStatus;
    }

    public void setLmStatus(String lmStatus) {
        this.lmStatus = lmStatus;
    }

    /**
     * Returned as stored, null when absent, so check it before reading its fields.
     */
    public LiveUniteActivity getLiveUniteActivity() {
        return liveUniteActivity;
    }

    public void setLiveUniteActivity(LiveUniteActivity liveUniteActivity) {
        this.liveUniteActivity = liveUniteActivity;
    }

    public String getSchedule_status() {
        return schedule_status==null ? "" : schedule_status;
    }

    public void setSchedule_status(String schedule_status) {
        this.schedule_status = schedule_status;
    }

    /**
     * The field is isImportantActivity, but the setter is setImportantActivity; the value defaults
     * to false.
     */
    public boolean isImportantActivity() {
        return isImportantActivity;
    }

    public void setImportantActivity(boolean importantActivity) {
        isImportantActivity = importantActivity;
    }
}
