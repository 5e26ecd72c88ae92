// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

public class LiveScheduleResult implements Serializable {
    private String suppId;
    /**
     * A long, so it reads 0 when never set; this class fixes no unit or epoch for the number, so
     * callers must agree on one.
     */
    private long liveStartTime;

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public long getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }
}
