/*
 * Carries two strings, a title and an info text, in a plain holder with a getter and setter for
 * each; both stay null until set.
 */
package com.ixvatro.video.shopping.module.gangup.entity;

public class GangupTaskJlResult {
    private String gangupTaskTitle;
    private String gangupTaskInfo;

    public String getGangupTaskTitle() {
        return gangupTaskTitle;
    }

    public void setGangupTaskTitle(String gangupTaskTitle) {
        this.gangupTaskTitle = gangupTaskTitle;
    }

    public String getGangupTaskInfo() {
        return gangupTaskInfo;
    }

    public void setGangupTaskInfo(String gangupTaskInfo) {
        this.gangupTaskInfo = gangupTaskInfo;
    }
}
