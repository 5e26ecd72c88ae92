/*
 * Wraps one row for a multi-type list, made of a view-type code, an optional LiveShopListBean and
 * a generic list of child items.
 */
package com.ixvatro.video.shopping.module.physicalStore.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * getItemType returns the stored itemType so a multi-item adapter can pick a layout; it is 0 until
 * setItemType is called.
 */
public class LiveListData<T> implements MultiItemEntity {
    private int itemType;
    private LiveShopListBean liveShopListBean;
    private List<T> t;

    public List<T> getT() {
        // If the list is null, each call returns a new empty list that is not stored, so adding to
        // the result does not change this object; use setT to attach a list.
        return t == null ? new ArrayList<>() : t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public LiveShopListBean getLiveShopListBean() {
        return liveShopListBean;
    }

    public void setLiveShopListBean(LiveShopListBean liveShopListBean) {
        this.liveShopListBean = liveShopListBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
