// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.bestsellers.entity;

/**
 * Holds one category entry, not a list: a name, an image address, a catId and a check flag.
 */
public class HotGoodslist {
    private String categoryName;
    private String imgUrl;
    /**
     * check is a plain flag with no link to any other entry and starts false, so keeping only one
     * category checked at a time is up to whoever calls setCheck.
     */
    private boolean check;
    private String catId;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }
}
