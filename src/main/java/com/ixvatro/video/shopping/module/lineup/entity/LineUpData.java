// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.lineup.entity;

import com.ixvatro.video.shopping.module.shopLive.entity.UserLineUpInfoResult;

import java.io.Serializable;
import java.util.List;

public class LineUpData implements Serializable {
    private String recommend;
    private List<UserLineUpInfoResult> t;
    private String itemType;

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public List<UserLineUpInfoResult> getT() {
        return t;
    }

    public void setT(List<UserLineUpInfoResult> t) {
        this.t = t;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
