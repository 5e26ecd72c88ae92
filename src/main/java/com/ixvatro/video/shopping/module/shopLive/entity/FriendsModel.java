// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;

/**
 * Holds a friend entry: avatar, id and name, plus two mutable booleans, animation and into, that
 * start false.
 */
public class FriendsModel implements Serializable {
    private String headImg;
    private String userId;
    private String userName;
    /**
     * Defaults to false and has a plain setter, so once set the flag stays on until
     * setAnimation(false) is called.
     */
    private boolean animation;
    /**
     * Its accessor is isInto, so bean tools see the property as into, the same name as the field.
     */
    private boolean into;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isAnimation() {
        return animation;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public boolean isInto() {
        return into;
    }

    public void setInto(boolean into) {
        this.into = into;
    }
}
