// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity;

/**
 * Mutable holder of three strings: add_time, fee and user_name. Every field starts null, and the
 * setters accept any value, including null or empty text.
 */
public class RoyaltyDetailsItemsBean {
    private String add_time;
    /**
     * Kept as text, so no numeric check happens here.
     */
    private String fee;
    private String user_name;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
