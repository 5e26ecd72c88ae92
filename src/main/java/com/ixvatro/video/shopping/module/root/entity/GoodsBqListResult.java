/*
 * Wraps one page of GoodsBqList items with an end flag and an ActivityInfoBean.
 */
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsBqListResult implements Serializable {

    private boolean end;
    /**
     * getList returns the stored list as is, so it is null when none was set; check it before
     * iterating.
     */
    private List<GoodsBqList> list;

    private ActivityInfoBean activityInfo;


    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<GoodsBqList> getList() {
        return list;
    }

    public void setList(List<GoodsBqList> list) {
        this.list = list;
    }
}
