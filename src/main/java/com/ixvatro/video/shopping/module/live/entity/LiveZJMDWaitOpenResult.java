/*
 * Describes one lottery in a live room that has not been drawn yet: an activity id, a lottery
 * number, a prize bag id, its name, draw time and prize level. All six are Strings returned as
 * stored, null if unset, so callers must parse the draw time and level before comparing or
 * sorting.
 */
package com.ixvatro.video.shopping.module.live.entity;

public class LiveZJMDWaitOpenResult {
    /**
     * 直播中奖名单回参
     */
    /**
     *  直播间id
     */
    private String liveUniteActivityId;
    /**
     * 中奖号
     */
    private String lotteryNum;
    /**
     * 福袋id
     */
    private String schedule_award_id;
    /**
     * 福袋名字
     */
    private String lotteryName;
    /**
     * 开奖时间
     */
    private String lotteryTime;
    /**
     * 奖品等级
     */
    private String lotteryLevel;

    public String getLiveUniteActivityId() {
        return liveUniteActivityId;
    }

    public void setLiveUniteActivityId(String liveUniteActivityId) {
        this.liveUniteActivityId = liveUniteActivityId;
    }

    public String getLotteryNum() {
        return lotteryNum;
    }

    public void setLotteryNum(String lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    /**
     * Named in snake_case unlike its camelCase neighbours; renaming it would change the key a
     * field-name-based mapper reads.
     */
    public String getSchedule_award_id() {
        return schedule_award_id;
    }

    public void setSchedule_award_id(String schedule_award_id) {
        this.schedule_award_id = schedule_award_id;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public void setLotteryTime(String lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public String getLotteryLevel() {
        return lotteryLevel;
    }

    public void setLotteryLevel(String lotteryLevel) {
        this.lotteryLevel = lotteryLevel;
    }
}
