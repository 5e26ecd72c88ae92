/*
 * Holds one award-list entry as five strings: an exchange id, a product id, a shop id, a product
 * image and a product name.
 */
package com.ixvatro.video.shopping.module.welfare.entity;

public class AwardListBean {

    private String exchId;
    private String productId;
    private String shopId;
    private String productImage;
    private String productName;

    /**
     * Each getter in this class returns an empty string in place of null, so callers need no null
     * checks; the setters store whatever they receive, null included.
     */
    public String getExchId() {
        return exchId == null ? "" : exchId;
    }

    public void setExchId(String exchId) {
        this.exchId = exchId;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getProductImage() {
        return productImage == null ? "" : productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
