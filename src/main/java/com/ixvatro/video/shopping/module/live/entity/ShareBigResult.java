/*
 * Holds the data for sharing a scheduled live: start time, notice poster, shop logo, theme and
 * description. All five fields are Strings returned as stored with no null defaults, so callers
 * must null-check before display, and the start time is text that has to be parsed before any date
 * use.
 */
package com.ixvatro.video.shopping.module.live.entity;

public class ShareBigResult {

    private String startTime;
    private String noticePoster;
    private String shopLogo;
    private String scheduleTheme;
    private String describes;


    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getNoticePoster() {
        return noticePoster;
    }

    public void setNoticePoster(String noticePoster) {
        this.noticePoster = noticePoster;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getScheduleTheme() {
        return scheduleTheme;
    }

    public void setScheduleTheme(String scheduleTheme) {
        this.scheduleTheme = scheduleTheme;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }
}
