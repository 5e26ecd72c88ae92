/*
 * Holds one result of live schedules split into two lists, plus an end flag; its getters and
 * setters store and return values with no checks.
 */
package com.ixvatro.video.shopping.module.liveProduct.entity;

import java.util.List;

public class LiveProductEntity {

    /**
     * Defaults to false until set.
     */
    private boolean end;
    private List<LiveScheduleListResult> Living;
    private List<LiveScheduleListResult> Planling;


    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<LiveScheduleListResult> getLiving() {
        return Living;
    }

    /**
     * Keeps the given list reference itself, so later changes by the caller show through here, and
     * null is accepted.
     */
    public void setLiving(List<LiveScheduleListResult> Living) {
        this.Living = Living;
    }

    public List<LiveScheduleListResult> getPlanling() {
        return Planling;
    }

    public void setPlanling(List<LiveScheduleListResult> Planling) {
        this.Planling = Planling;
    }


}
