// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.country.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixvatro.video.shopping.module.shopLive.entity.AllShoppingListBean;

import java.util.List;

/**
 * One row for a multi-item adapter via MultiItemEntity: getItemType selects the row's layout and t
 * carries its AllShoppingListBean items.
 */
public class CountryShoppingData implements MultiItemEntity {
    private List<AllShoppingListBean> t;
    /**
     * itemType is 0 until setItemType runs, so an unset row is treated as type 0.
     */
    private int itemType;

    public List<AllShoppingListBean> getT() {
        return t;
    }

    public void setT(List<AllShoppingListBean> t) {
        this.t = t;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
