/*
 * Serializable holder for one TopLevelBean, exposed through a getter and setter; ClassifyResult
 * keeps these in its list.
 */
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;

public class ClassifySubResult implements Serializable {
    private TopLevelBean topLevel;

    public TopLevelBean getTopLevel() {
        return topLevel;
    }

    public void setTopLevel(TopLevelBean topLevel) {
        this.topLevel = topLevel;
    }
}
