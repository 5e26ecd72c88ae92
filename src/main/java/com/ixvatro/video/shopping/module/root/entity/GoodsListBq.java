/*
 * Holds one tag name, its id and an isClick flag; both String getters return "" for null.
 */
package com.ixvatro.video.shopping.module.root.entity;

public class GoodsListBq {
    private String  tagName,goodsTagId;

    /**
     * Defaults to false and changes only through setClick.
     */
    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getGoodsTagId() {
        return goodsTagId == null ? "" : goodsTagId;
    }

    public void setGoodsTagId(String goodsTagId) {
        this.goodsTagId = goodsTagId;
    }

    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
