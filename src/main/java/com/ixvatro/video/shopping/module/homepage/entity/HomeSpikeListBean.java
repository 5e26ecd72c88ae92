/*
 * Holds one timed group of goods with start and end times, three remaining-time values, a current
 * flag and the goods list. Times are plain longs that read 0 until set, and none is computed from
 * another here, so a remaining value does not count down on its own. The goods getter returns a
 * new, unstored empty list when none was set.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeSpikeListBean {

    /**
     * The end time field and its accessors spell endtime with a lower-case t, unlike startTime.
     */
    private long endtime;
    private long startTime;
    private long remainingStartTime;
    private long remainingEndTime;
    private long remainingTime;
    private boolean isCurrent;
    private List<GoodsListBean> goodsList;


    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getRemainingStartTime() {
        return remainingStartTime;
    }

    public void setRemainingStartTime(long remainingStartTime) {
        this.remainingStartTime = remainingStartTime;
    }

    public long getRemainingEndTime() {
        return remainingEndTime;
    }

    public void setRemainingEndTime(long remainingEndTime) {
        this.remainingEndTime = remainingEndTime;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
