// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.gangup.entity;

/**
 * start, end and reward are all strings. Comparing a value against start and end as text gives the
 * wrong order, since "10" sorts before "9", so they must be parsed first.
 */
public class PartnerTasksRewardInfoBean {
    private String end;
    private String reward;
    private String start;

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
