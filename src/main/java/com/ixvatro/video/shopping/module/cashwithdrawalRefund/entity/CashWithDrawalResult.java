/*
 * Holds one boolean flag, info, read and written through its getter and setter.
 */
package com.ixvatro.video.shopping.module.cashwithdrawalRefund.entity;

public class CashWithDrawalResult {
    private boolean info;

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }
}
