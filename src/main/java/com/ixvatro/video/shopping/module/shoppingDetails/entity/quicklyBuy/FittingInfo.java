/*
 * Holds one product's display and price values as a plain mutable record; each setter stores its
 * argument unchanged and the paired getter returns it. GoodsList keeps a list of these, so one
 * goods entry can carry several such records.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

public class FittingInfo {
    private String productId;
    private String productImage;
    private String productName;
    /**
     * Both prices are doubles stored independently; nothing here keeps salePrice at or below
     * price, and either reads 0.0 until set.
     */
    private double salePrice;
    private double price;
    /**
     * Reads 0 until set; the class gives no meaning to its values.
     */
    private int type;
    private String shopId;
    private String watermarkImg;
    /**
     * The accessors are named setIsPreset and getIsPreset, not the isPreset form, so code that
     * finds properties by accessor name sees them under that spelling.
     */
    private boolean isPreset;
    private String productState;
    private String productDes;
    private boolean productCollection;
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductId() {
        return productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }
    public String getProductImage() {
        return productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductName() {
        return productName;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }
    public double getSalePrice() {
        return salePrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }
    public double getPrice() {
        return price;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
    public String getShopId() {
        return shopId;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }
    public String getWatermarkImg() {
        return watermarkImg;
    }

    public void setIsPreset(boolean isPreset) {
        this.isPreset = isPreset;
    }
    public boolean getIsPreset() {
        return isPreset;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }
    public String getProductState() {
        return productState;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }
    public String getProductDes() {
        return productDes;
    }

    public void setProductCollection(boolean productCollection) {
        this.productCollection = productCollection;
    }
    public boolean getProductCollection() {
        return productCollection;
    }

}
