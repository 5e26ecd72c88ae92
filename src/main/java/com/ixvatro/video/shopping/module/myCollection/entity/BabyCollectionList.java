// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.myCollection.entity;

/**
 * Plain holder with no logic; getters return what their setters stored, or the type's default
 * before any set.
 */
public class BabyCollectionList {
    /**
     * check and visble are flags kept on the item itself, so a list that reuses these objects
     * keeps them across redraws; both start false.
     */
    private boolean check;
    private String productDes;
    private String productImage;
    private String productName;
    /**
     * The price is text, so parse it before doing arithmetic and expect null when it is unset.
     */
    private String salePrice;
    private boolean visble;
    /**
     * productId is the only identifier here; nothing checks that it is set or unique.
     */
    private String productId;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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

    public boolean isVisble() {
        return visble;
    }

    public void setVisble(boolean visble) {
        this.visble = visble;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
