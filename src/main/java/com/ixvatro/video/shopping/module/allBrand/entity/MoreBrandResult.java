/*
 * Holds one page of brand results, a list of brand entries plus the end flag, through plain
 * getters and setters.
 */
package com.ixvatro.video.shopping.module.allBrand.entity;

import java.util.List;

public class MoreBrandResult {
    private boolean end;
    private List<MoreBrandListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<MoreBrandListBean> getList() {
        return list;
    }

    public void setList(List<MoreBrandListBean> list) {
        this.list = list;
    }
}
