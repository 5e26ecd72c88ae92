/*
 * Holds one row for a multi-type list built on the BaseRecyclerViewAdapterHelper library. A row
 * can carry a FindDiscoevryListBean, a generic list of T, a size string and a loading flag, in any
 * mix. The adapter picks a layout from getItemType, which returns only what setItemType last
 * stored, so callers must set the type before the item is shown.
 */
package com.ixvatro.video.shopping.module.find.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FindData<T> implements MultiItemEntity {

    private int itemType;
    private boolean isLoading;//是否有更多数据加载
    private FindDiscoevryListBean findDiscoevryListBean;
    private String size;
    private List<T> t;

    public FindDiscoevryListBean getFindDiscoevryListBean() {
        return findDiscoevryListBean;
    }

    public void setFindDiscoevryListBean(FindDiscoevryListBean findDiscoevryListBean) {
        this.findDiscoevryListBean = findDiscoevryListBean;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The type is never derived from the contents: it stays 0 until setItemType is called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
