/*
 * A generic item for BaseQuickAdapter multi-type lists. It wraps one page's data list and a
 * loading flag, and returns the type given to setItemType so the adapter can pick a layout.
 */
package com.ixvatro.video.shopping.module.findHomePage.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShopPushData<T> implements MultiItemEntity {

    private boolean isLoading;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * 页面的数据源
     */
    private List<T> t;

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    /**
     * Defaults to 0 until setItemType is called.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
