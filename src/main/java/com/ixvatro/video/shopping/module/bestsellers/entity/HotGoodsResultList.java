// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.bestsellers.entity;

/**
 * Holds one goods entry, not a list. Both prices are strings, so any sum or comparison needs
 * parsing by the caller, and nothing here checks that they parse.
 */
public class HotGoodsResultList {
    private String price;
    private String salePrice;
    /**
     * The only numeric field: an entry built without setPresetIndex reads as 0, which cannot be
     * told apart from an explicit 0.
     */
    private int presetIndex;
    private String productImage;
    private String productName;
    private String productId;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
