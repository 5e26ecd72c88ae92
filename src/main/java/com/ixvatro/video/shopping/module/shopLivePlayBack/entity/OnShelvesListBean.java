/*
 * Wraps one page of LivingForeshowResult items together with an end flag. The list is stored by
 * reference and is null until set, and end is false until set.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack.entity;

import java.util.List;

public class OnShelvesListBean {

    private boolean end;
    private List<LivingForeshowResult> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<LivingForeshowResult> getList() {
        return list;
    }

    public void setList(List<LivingForeshowResult> list) {
        this.list = list;
    }
}
