/*
 * Pairs a TopLevelBean, kept in the field middleBaseInfo, with a list of ThreeListBean entries
 * kept in middleList; both are plain private fields with accessors, and unlike ClassifySubResult
 * the class is not Serializable.
 */
package com.ixvatro.video.shopping.module.classify.entity;

import java.util.List;

public class TopLevelCategoryListBean {
    private TopLevelBean middleBaseInfo;
    private List<ThreeListBean> middleList;

    public TopLevelBean getMiddleBaseInfo() {
        return middleBaseInfo;
    }

    public void setMiddleBaseInfo(TopLevelBean middleBaseInfo) {
        this.middleBaseInfo = middleBaseInfo;
    }

    public List<ThreeListBean> getMiddleList() {
        return middleList;
    }

    public void setMiddleList(List<ThreeListBean> middleList) {
        this.middleList = middleList;
    }
}
