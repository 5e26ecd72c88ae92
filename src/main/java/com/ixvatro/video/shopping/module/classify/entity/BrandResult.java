/*
 * Carries a list of BrandResultListBean entries together with a boolean end flag, both held as
 * private fields and read or written only through their accessors.
 */
package com.ixvatro.video.shopping.module.classify.entity;

import java.util.List;

public class BrandResult {

    private boolean end;
    private List<BrandResultListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<BrandResultListBean> getList() {
        return list;
    }

    public void setList(List<BrandResultListBean> list) {
        this.list = list;
    }
}
