/*
 * Holds one product image path string; the getter returns it as stored, so it is null when unset,
 * unlike the "" fallback used by many of these types.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class GoodsInfo {


    /**
     * productImage : /picture/server/goods/4_1003631_thumb_1.png
     */

    private String productImage;

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }
}
