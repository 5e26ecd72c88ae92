// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.search.entity;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShopBean;

/**
 * One search result item with product, price, picture size and shop data; plain accessors with no
 * checks, and Strings read null and ints 0 until set.
 */
public class SearchGoodsListBean {
    private String productId;
    private String productImage;
    /**
     * type is an int read as-is; this class defines no constants for it, so the meaning of each
     * value lives with its callers.
     */
    private int type;
    private String productName;
    private String salePrice;
    /**
     * The shop appears twice, as a ShopBean object and as the flat shopId String; nothing keeps
     * the two in step, so set both when building an item by hand.
     */
    private ShopBean shop;
    /**
     * Picture height and width read 0 when unset, so any aspect ratio computed from them must
     * guard against a 0 divisor; for example, 600 high and 400 wide gives a ratio of 1.5.
     */
    private int picHeight;
    private int picWidth;
    private int presetIndex;
    private String watermarkImg;
    private String shopId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
