// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.artzone.entity;

import java.io.Serializable;

/**
 * Holds one product shown in the art zone. Serializable lets an instance travel in an Intent or
 * Bundle. Every field is an int or a String, so nothing blocks serializing it. No serialVersionUID
 * is declared, so the JVM computes one from the class shape, and adding or removing fields changes
 * it.
 */
public class ArtZoneProductShowList implements Serializable {
    /**
     * Reads 0 when never set, the same as a real index of 0.
     */
    private int presetIndex;
    private String productId;
    private String productDes;
    private String productImage;
    private String productName;
    /**
     * The price stays a String, with no number parsing in this class.
     */
    private String salePrice;

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }
}
