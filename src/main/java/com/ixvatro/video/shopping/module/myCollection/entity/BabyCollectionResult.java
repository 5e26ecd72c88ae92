/*
 * Holds collected goods as a list plus an end flag. Until they are set, the list is null and end
 * is false.
 */
package com.ixvatro.video.shopping.module.myCollection.entity;

import java.util.List;

public class BabyCollectionResult {
    private boolean end;
    private List<BabyCollectionList> goodsList;

    public List<BabyCollectionList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<BabyCollectionList> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
