// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.lineup.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a list of T with a RecommendBean and with an itemType that getItemType reports under the
 * MultiItemEntity contract; itemType stays 0 until setItemType is called. Serializing it succeeds
 * only if the list, its elements and recommend are serializable too.
 */
public class LineUpData<T> implements Serializable, MultiItemEntity {
    private List<T> t;
    private RecommendBean recommend;
    private int itemType;

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
