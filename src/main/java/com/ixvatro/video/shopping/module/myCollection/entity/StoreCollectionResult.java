/*
 * Holds followed shops as a list plus an end flag. Until they are set, the list is null and end is
 * false.
 */
package com.ixvatro.video.shopping.module.myCollection.entity;

import java.util.List;

public class StoreCollectionResult {
    private boolean end;
    private List<ShopCollectionList> shopList;

    public List<ShopCollectionList> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopCollectionList> shopList) {
        this.shopList = shopList;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
