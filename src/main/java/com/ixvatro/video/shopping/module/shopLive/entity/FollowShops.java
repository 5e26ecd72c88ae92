/*
 * Wraps a single boolean info flag, false until set, read with isInfo.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class FollowShops {


    /**
     * info : true
     */

    private boolean info;

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }
}
