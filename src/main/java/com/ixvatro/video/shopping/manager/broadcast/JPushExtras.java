// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.manager.broadcast;

/**
 * Plain holder of a string value and an integer code whose setters store what they are given
 * without checks.
 */
public class JPushExtras {
    private String value;
    private int code;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
