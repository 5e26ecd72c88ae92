package com.ixvatro.video.shopping.module.livebuy.entity;

import java.util.List;

/**
 * Only list is kept. The paging fields in the sample (totalPages, pageNo, first, last and others)
 * have no fields here.
 */
public class PhysicalStoreTagResult {

    /**
     * end : true
     * totalPages : 0
     * totalElements : 0
     * pageNo : 0
     * first : true
     * pageSize : 0
     * last : true
     * list : [{"shopTypeDesc":"string","shopTypeId":0,"shopTypeIcon":"string","shopTypeName":"string"}]
     */

    private List<PhysicalStoreTagListBean> list;

    public List<PhysicalStoreTagListBean> getList() {
        return list;
    }

    public void setList(List<PhysicalStoreTagListBean> list) {
        this.list = list;
    }
}
