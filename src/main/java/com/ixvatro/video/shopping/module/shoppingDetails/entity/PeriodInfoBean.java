// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;

/**
 * Holds a single start_time string. Its format is not checked here, so a caller parsing it must
 * handle null and malformed text.
 */
public class PeriodInfoBean implements Serializable {
    private String start_time;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
