// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.account.entity;

/**
 * Plain holder for one account change; the accessors only read and write fields, with no checks or
 * conversion.
 */
public class AccoutList {
    /**
     * Kept as a String, so any parsing or formatting of the amount is up to the reader.
     */
    private String amount;
    private String type;
    /**
     * Stays 0 until it is set; the unit of the value is not fixed here.
     */
    private long change_time;
    private String short_change_desc;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getChange_time() {
        return change_time;
    }

    public void setChange_time(long change_time) {
        this.change_time = change_time;
    }

    public String getShort_change_desc() {
        return short_change_desc;
    }

    public void setShort_change_desc(String short_change_desc) {
        this.short_change_desc = short_change_desc;
    }
}
