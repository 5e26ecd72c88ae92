/*
 * Groups a live room's lottery winner data into a not-yet-drawn list and a drawn list, each with
 * its own element type. Both getters return the stored list, which is null if the source omitted
 * it, so check before iterating.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.util.List;

/**
 * 直播间中奖名单回参
 */
public class LiveZJMDResult {

    /**
     * 未开奖
     */
    private List<LiveZJMDWaitOpenResult> unOpenLotteryList;
    /**
     * 已开奖
     */
    private List<LiveZJListResult> openLotteryList;

    /**
     * 未开奖
     */
    public List<LiveZJMDWaitOpenResult> getUnOpenLotteryList() {
        return unOpenLotteryList;
    }

    public void setUnOpenLotteryList(List<LiveZJMDWaitOpenResult> unOpenLotteryList) {
        this.unOpenLotteryList = unOpenLotteryList;
    }

    /**
     * 已开奖
     */
    public List<LiveZJListResult> getOpenLotteryList() {
        return openLotteryList;
    }

    public void setOpenLotteryList(List<LiveZJListResult> openLotteryList) {
        this.openLotteryList = openLotteryList;
    }
}
