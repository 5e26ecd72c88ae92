/*
 * Data holder for one live broadcast schedule: ids, cover, start, end and countdown times, title,
 * orientation, description, status, visitor count, display time, share info and playback path.
 * Each of the fifteen fields has a getter and setter that store and return the value unchanged,
 * with no validation. Both live adapters read only theme and time from it.
 */
package com.ixvatro.video.shopping.module.liveProduct.entity;

import com.ixvatro.video.shopping.module.live.entity.SbgShareInfo;

public class LiveScheduleListResult {

    private String liveId;
    private String suppId;
    private String cover; //封面
    /**
     * The three long time fields default to 0 when never set.
     */
    private long liveStartTime;  // 开播时间
    private long liveEndTime;    //结束时间
    private long liveCountTime;
    private String theme;       // 标题
    private String screen;        //横屏 竖屏
    private String describes;   // 直播说明
    /**
     * Because the field carries an is prefix, its accessors are isBeginCountDown and
     * setBeginCountDown, so JavaBeans-style mapping sees the property as beginCountDown.
     */
    private boolean isBeginCountDown;

    /**
     * Status and visitor count are held as strings, so callers must compare or parse them as text.
     */
    private String schedule_status; // 直播状态
    private String visitorNum;  // 访问人数。
    /**
     * Already formatted for display; the adapters print it after their time label without changing
     * it.
     */
    private String time;   //直播时间
    private SbgShareInfo shareInfo; //分享信息
    private String playbackUrl; // 回放路径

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

    /**
     * The setter drops the is prefix to pair with isBeginCountDown under bean naming.
     */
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
