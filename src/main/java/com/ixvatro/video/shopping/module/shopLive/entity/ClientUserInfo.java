// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Holds a client user's id, avatar image, name and an int manager value, through plain accessors
 * with no checks.
 */
public class ClientUserInfo implements Serializable {
    /**
     * Null until set; a String, so ids are compared with equals.
     */
    private String userId;
    private String userImg;
    /**
     * Zero when unset; no constant here names what other values mean, so callers can only compare
     * raw ints.
     */
    private int userManager;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public int getUserManager() {
        return userManager;
    }

    public void setUserManager(int userManager) {
        this.userManager = userManager;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
