/*
 * Describes one selectable entry with payUserInfoId, payUserName and payUserIdCard, plus an
 * isSelect flag for marking it. It is Serializable, and all its fields are String or boolean, so
 * an instance can be written out whole with Java serialization.
 */
package com.ixvatro.video.shopping.manager.model;

import java.io.Serializable;

public class Kjdslist implements Serializable {

    private String payUserInfoId;
    private String payUserName;

    /**
     * Starts false; its accessors are isSelect and setSelect.
     */
    private boolean isSelect;
    private String payUserIdCard;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPayUserInfoId() {
        return payUserInfoId == null ? "" : payUserInfoId;
    }

    public void setPayUserInfoId(String payUserInfoId) {
        this.payUserInfoId = payUserInfoId;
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
