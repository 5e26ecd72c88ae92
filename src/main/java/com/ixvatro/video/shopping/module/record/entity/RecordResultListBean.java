// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.record.entity;

/**
 * Plain holder with six String fields and matching getters and setters; no field is validated,
 * converted or defaulted, so any value never set reads as null.
 */
public class RecordResultListBean {
    private String add_time;
    /**
     * Kept as text, so no numeric parsing, rounding or sign handling happens here; a caller doing
     * arithmetic must parse it and handle a null or malformed value.
     */
    private String amount;
    private String pay_status;
    private String short_admin_note;
    private String short_user_note;
    /**
     * type is a String, not a number or enum, so comparisons against it must use string equality.
     */
    private String type;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getShort_admin_note() {
        return short_admin_note;
    }

    public void setShort_admin_note(String short_admin_note) {
        this.short_admin_note = short_admin_note;
    }

    public String getShort_user_note() {
        return short_user_note;
    }

    public void setShort_user_note(String short_user_note) {
        this.short_user_note = short_user_note;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
