/*
 * One dated group of detail entries. add_time is a long with no unit stated here, and items holds
 * the RoyaltyDetailsItemsBean rows of the type that RoyaltyDetailsItemAdapter renders.
 */
package com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity;

import java.util.List;

public class RoyaltyDetailsResult {
    private long add_time;
    private List<RoyaltyDetailsItemsBean> items;

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public List<RoyaltyDetailsItemsBean> getItems() {
        return items;
    }

    public void setItems(List<RoyaltyDetailsItemsBean> items) {
        this.items = items;
    }

}
