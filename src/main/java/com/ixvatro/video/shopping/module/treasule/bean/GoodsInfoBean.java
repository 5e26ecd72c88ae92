/*
 * Carries one product's display data: text fields, two prices, flags and an optional brand. String
 * getters turn null into "". The two price fields are stored as raw doubles and given out only as
 * the text that PriceUtils.getPrice builds from them. Primitive fields start at 0 or false until
 * set, and the brand object is returned as stored, so it may be null.
 */
package com.ixvatro.video.shopping.module.treasule.bean;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class GoodsInfoBean {
    private String productId;
    private String productImage;
    private String productName;
    private String productShortName;
    // 现价
    private double salePrice;
    // 原价
    private double price;
    // 活动类型，0普通活动，1秒杀活动 -1不是活动
    private int type;
    private String shopId;
    private String watermarkImg;
    // 是否设置预告
    private boolean isPreset;
    // 商品顺序
    private int presetIndex;
    // 商品上架状态（0未审核，1上架，2下架）
    private String productState;
    private String productDes;
    // 是否收藏
    private boolean productCollection;
    private BrandBean brand;

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getProductShortName() {
        return productShortName == null ? "" : productShortName;
    }

    public void setProductShortName(String productShortName) {
        this.productShortName = productShortName;
    }

    /**
     * Getter and setter types differ: the setter takes a double, but this returns a String built
     * by PriceUtils.getPrice. A value cannot pass back through these two methods without parsing.
     */
    public String getSalePrice() {
        return PriceUtils.getPrice(salePrice);
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getPrice() {
        return PriceUtils.getPrice(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getWatermarkImg() {
        return watermarkImg == null ? "" : watermarkImg;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public boolean isPreset() {
        return isPreset;
    }

    public void setPreset(boolean preset) {
        isPreset = preset;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public String getProductState() {
        return productState == null ? "" : productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getProductDes() {
        return productDes == null ? "" : productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public boolean isProductCollection() {
        return productCollection;
    }

    public void setProductCollection(boolean productCollection) {
        this.productCollection = productCollection;
    }

    /**
     * Returned as stored with no empty default, so callers must handle null when no brand was set.
     */
    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }
}
