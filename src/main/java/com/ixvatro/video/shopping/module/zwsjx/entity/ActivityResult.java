/*
 * Holds the activity record returned by the getActivityZbar request. String getters return "" in
 * place of null, so callers can use the values without null checks.
 */
package com.ixvatro.video.shopping.module.zwsjx.entity;

public class ActivityResult {
    private String activityId;
    private String activityName;
    private String activityCover;
    /**
     * This is a primitive, so an absent value reads back as 0 and never as null.
     */
    private int needCode;

    public String getActivityId() {
        return activityId == null ? "" : activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName == null ? "" : activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityCover() {
        return activityCover == null ? "" : activityCover;
    }

    public void setActivityCover(String activityCover) {
        this.activityCover = activityCover;
    }

    public int getNeedCode() {
        return needCode;
    }

    public void setNeedCode(int needCode) {
        this.needCode = needCode;
    }
}
