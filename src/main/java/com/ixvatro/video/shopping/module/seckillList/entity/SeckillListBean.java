/*
 * Holds one product entry of a seckill list: product identity, images, names, shop, state flags
 * and nested brand and seckill-info objects, each read and written through plain accessors. The
 * two prices are stored as raw doubles but returned as strings built by PriceUtils.getPrice, so a
 * caller that reads a price gets text and must write it back through the double setter. No setter
 * checks or copies its argument, and strings and nested beans stay null until set.
 */
package com.ixvatro.video.shopping.module.seckillList.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class SeckillListBean {

    /**
     * The accessor pair is isSeckilling and setSeckilling, so by JavaBeans naming the property is
     * called seckilling rather than isSeckilling; isPreset below behaves the same way and yields a
     * property named preset.
     */
    private boolean isSeckilling;
    private String productId;
    private String productImage;
    private String productName;
    private String productShortName;
    /**
     * Kept as a double although getSalePrice returns a String, so the field and its getter differ
     * in type.
     */
    private double salePrice;
    private double price;
    private int type;
    private String shopId;
    private String watermarkImg;
    private boolean isPreset;
    /**
     * Defaults to 0 when never set, just like type.
     */
    private int presetIndex;
    private String productState;
    private String productDes;
    private boolean productCollection;
    /**
     * Both nested objects default to null, so callers of getBrand or getSecKillInfo must handle an
     * unset value.
     */
    private SeckillListBrandBean brand;
    private SecKillInfoBean secKillInfo;

    public boolean isSeckilling() {
        return isSeckilling;
    }

    public void setSeckilling(boolean seckilling) {
        isSeckilling = seckilling;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getProductShortName() {
        return productShortName;
    }

    public void setProductShortName(String productShortName) {
        this.productShortName = productShortName;
    }

    /**
     * Passes the stored salePrice through PriceUtils.getPrice on every call; a bean whose price
     * was never set still hands the default 0.0 to that helper.
     */
    public String getSalePrice() {
        return PriceUtils.getPrice(salePrice);
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Formats price the same way as getSalePrice, with no caching, so a later setPrice shows up on
     * the next read.
     */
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
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getWatermarkImg() {
        return watermarkImg;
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
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getProductDes() {
        return productDes;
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

    public SeckillListBrandBean getBrand() {
        return brand;
    }

    public void setBrand(SeckillListBrandBean brand) {
        this.brand = brand;
    }

    public SecKillInfoBean getSecKillInfo() {
        return secKillInfo;
    }

    public void setSecKillInfo(SecKillInfoBean secKillInfo) {
        this.secKillInfo = secKillInfo;
    }

}
