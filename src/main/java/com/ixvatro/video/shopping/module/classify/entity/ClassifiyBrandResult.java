/*
 * Wraps a single list of ClassifiyBrandListBean entries behind a getter and setter, with no other
 * logic.
 */
package com.ixvatro.video.shopping.module.classify.entity;

import java.util.List;

public class ClassifiyBrandResult {

    private List<ClassifiyBrandListBean> list;

    public List<ClassifiyBrandListBean> getList() {
        return list;
    }

    public void setList(List<ClassifiyBrandListBean> list) {
        this.list = list;
    }
}
