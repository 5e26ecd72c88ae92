package com.ixvatro.video.shopping.module.myCashWith.entity;

/**
 * Carries two partner fee amounts as strings; both getters turn a missing value into an empty
 * string, so callers can put the result straight into text without a null check.
 */
public class PartnerinfoResult {

    private String receivedParnterFee;
    private String unReceiveParnterFee;

    public String getReceivedParnterFee() {
        return receivedParnterFee == null ? "" : receivedParnterFee;
    }

    public void setReceivedParnterFee(String receivedParnterFee) {
        this.receivedParnterFee = receivedParnterFee;
    }

    public String getUnReceiveParnterFee() {
        return unReceiveParnterFee == null ? "" : unReceiveParnterFee;
    }

    public void setUnReceiveParnterFee(String unReceiveParnterFee) {
        this.unReceiveParnterFee = unReceiveParnterFee;
    }
}
