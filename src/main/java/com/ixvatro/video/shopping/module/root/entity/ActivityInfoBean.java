/*
 * Holds one notice string; getNotice returns "" instead of null when no notice was set.
 */
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

public class ActivityInfoBean implements Serializable {
    private String notice;

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
