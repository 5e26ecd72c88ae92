// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.search.entity;

import java.io.Serializable;

/**
 * One product preview of a shop search result, held in SearchShopListBean's goodsList; it must
 * stay Serializable because that outer class is written with Java serialization.
 */
public class SearchShopGoodsList implements Serializable {
    private String productImage;
    /**
     * Price kept as text, so no formatting or arithmetic is done here.
     */
    private String salePrice;
    private String productId;

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
