/*
 * Pairs a list of ClassifiyShopListBean entries with a boolean end flag, in the same shape as
 * BrandResult, with both fields reached only through their accessors.
 */
package com.ixvatro.video.shopping.module.classify.entity;

import java.util.List;

public class ClassifiyShoppingResult {

    private boolean end;
    private List<ClassifiyShopListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<ClassifiyShopListBean> getList() {
        return list;
    }

    public void setList(List<ClassifiyShopListBean> list) {
        this.list = list;
    }

}
