// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity;

/**
 * Mutable holder of sum_fee and user_name, both strings that stay null until their setters run.
 */
public class RoyaltyResult {
    /**
     * Stored as given, and nothing here checks that it is numeric.
     */
    private String sum_fee;
    private String user_name;

    public String getSum_fee() {
        return sum_fee;
    }

    public void setSum_fee(String sum_fee) {
        this.sum_fee = sum_fee;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
