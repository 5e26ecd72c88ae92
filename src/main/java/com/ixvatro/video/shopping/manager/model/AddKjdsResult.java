/*
 * Carries three string values, payInfoId, payUserName and payUserIdCard. Each is read through a
 * getter that returns "" when the field is null, so an unset or missing value never reaches
 * callers as null.
 */
package com.ixvatro.video.shopping.manager.model;

public class AddKjdsResult {

    private String payInfoId;
    private String payUserName;
    private String payUserIdCard;

    public String getPayInfoId() {
        return payInfoId == null ? "" : payInfoId;
    }

    public void setPayInfoId(String payInfoId) {
        this.payInfoId = payInfoId;
    }

    public String getPayUserName() {
        return payUserName == null ? "" : payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public String getPayUserIdCard() {
        return payUserIdCard == null ? "" : payUserIdCard;
    }

    public void setPayUserIdCard(String payUserIdCard) {
        this.payUserIdCard = payUserIdCard;
    }
}
