/*
 * Holds a single boolean result flag, read with isInfo and set with setInfo.
 */
package com.ixvatro.video.shopping.module.setting.entity;

public class QuitLoginResult {
    private boolean info;

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }
}
