// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;

/**
 * A Serializable holder of one string, user_name, which stays null until set; LiveZJListResult
 * keeps a list of these.
 */
public class WinnerListBean implements Serializable {
    private String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
