/*
 * Holds a single show_index string, returned by its getter as stored, null included.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class ShowCaseResult {

    private String show_index;

    public String getShow_index() {
        return show_index;
    }

    public void setShow_index(String show_index) {
        this.show_index = show_index;
    }
}
