// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.livebuy.entity;

import java.io.Serializable;

/**
 * A Serializable holder of a tag's name, id and selected state; all three are strings and stay
 * null until set.
 */
public class PhysicalStoreTagListBean implements Serializable {
    /**
     * selected is a string rather than a boolean, so tests on it compare text, and it can be null.
     */
    private String selected;
    private String tag_name;
    private String tag_id;

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }
}
