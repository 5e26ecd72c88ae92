/*
 * Serializable holder for a single MiddleBean reference, which can be reached only through its
 * getter and setter.
 */
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;

public class MiddleCategoryListBean implements Serializable {
    private MiddleBean middle;

    public MiddleBean getMiddle() {
        return middle;
    }

    public void setMiddle(MiddleBean middle) {
        this.middle = middle;
    }
}
