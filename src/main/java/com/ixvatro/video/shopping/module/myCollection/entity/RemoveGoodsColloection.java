/*
 * Holds a single info flag, which is false until set.
 */
package com.ixvatro.video.shopping.module.myCollection.entity;

/**
 * Describe:移除宝贝
**/

public class RemoveGoodsColloection {

    private boolean info;

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }
}
