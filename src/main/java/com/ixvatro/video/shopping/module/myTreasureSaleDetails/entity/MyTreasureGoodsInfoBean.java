// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.myTreasureSaleDetails.entity;

/**
 * Plain mutable holder of five product values, four strings and an int type. Setters store what
 * they are given without checks, and getters return it as stored.
 */
public class MyTreasureGoodsInfoBean {
    private String productImage;
    private String productName;
    private String productDes;
    /**
     * The price is kept as text, so any arithmetic or formatting is left to callers, which must
     * parse it first.
     */
    private String salePrice;
    /**
     * Defaults to 0 until setType is called.
     */
    private int type;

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

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
