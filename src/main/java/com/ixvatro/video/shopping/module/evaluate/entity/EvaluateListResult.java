/*
 * One page of the comment-list response as EvaluateFragment reads it: list holds that page's rows,
 * end tells the fragment to stop paging, and expiryTime travels alongside them.
 */
package com.ixvatro.video.shopping.module.evaluate.entity;

import java.io.Serializable;
import java.util.List;

public class EvaluateListResult implements Serializable {

    private long expiryTime;
    private boolean end;
    private List<EvaluateListBean> list;

    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<EvaluateListBean> getList() {
        return list;
    }

    public void setList(List<EvaluateListBean> list) {
        this.list = list;
    }
}
