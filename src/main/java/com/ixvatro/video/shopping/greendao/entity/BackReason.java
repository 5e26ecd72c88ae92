/*
 * Holds a single backReason string, set through the one-argument constructor or the setter; the
 * empty constructor leaves it null.
 */
package com.ixvatro.video.shopping.greendao.entity;

public class BackReason {
    private String backReason;
    public String getBackReason() {
        return this.backReason;
    }
    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }
    public BackReason(String backReason) {
        this.backReason = backReason;
    }
    public BackReason() {
    }


}
