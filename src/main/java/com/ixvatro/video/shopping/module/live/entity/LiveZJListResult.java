// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A Serializable lottery record whose descriptive fields are strings, plus a winnerList of
 * WinnerListBean; nothing here is parsed or checked.
 */
public class LiveZJListResult implements Serializable {
    private String lotteryLevel;
    private String lotteryName;
    private String liveUniteActivityId;
    /**
     * lotteryNum and times are also strings, so counting or comparing them numerically needs
     * parsing first.
     */
    private String lotteryNum;
    private String times;
    /**
     * Null until set. Serializing the whole object also needs the list implementation to be
     * serializable; WinnerListBean itself is.
     */
    private List<WinnerListBean> winnerList;

    public String getLotteryLevel() {
        return lotteryLevel;
    }

    public void setLotteryLevel(String lotteryLevel) {
        this.lotteryLevel = lotteryLevel;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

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

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public List<WinnerListBean> getWinnerList() {
        return winnerList;
    }

    public void setWinnerList(List<WinnerListBean> winnerList) {
        this.winnerList = winnerList;
    }
}
