/*
 * Combines the tag labels and a product page for one section with two scroll values. The two
 * scroll values let a caller record where a list was scrolled and restore it later.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeLikeBean {
    private List<LableListTagBean> lableList;
    private HomeLikeProductListBean homeLikeProductList;
    /**
     * Public fields that also have accessors; both paths read and write the same value, which
     * defaults to 0 when nothing has set it.
     */
    public int scrollPosition;
    public int scrollOffset;

    public List<LableListTagBean> getLableList() {
        // A new empty list is returned while lableList is null; it is not stored back.
        if (lableList==null){
            return new ArrayList<>();
        }
        return lableList;
    }

    public void setLableList(List<LableListTagBean> lableList) {
        this.lableList = lableList;
    }

    public HomeLikeProductListBean getHomeLikeProductList() {
        return homeLikeProductList;
    }

    public void setHomeLikeProductList(HomeLikeProductListBean homeLikeProductList) {
        this.homeLikeProductList = homeLikeProductList;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
