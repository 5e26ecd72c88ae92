// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;

/**
 * A Serializable product row with text fields, a double salePrice and an int type, all at Java
 * defaults until set.
 */
public class LiveGoodsList implements Serializable {
    /**
     * number and total are strings, so any arithmetic on them needs parsing first.
     */
    private String number;
    private String productDes;
    private String productImage;
    private String productName;
    /**
     * A double is binary floating point, so prices such as 0.1 are not exact; round them when
     * formatting or summing.
     */
    private double salePrice;
    private String total;
    private String productId;
    /**
     * Stays 0 when setType is never called.
     */
    private int type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
