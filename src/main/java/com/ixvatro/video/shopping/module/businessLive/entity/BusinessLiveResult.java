// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.businessLive.entity;

/**
 * Wraps a single text value, null until setText runs; it holds no other state.
 */
public class BusinessLiveResult {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
