/*
 * Describes one product in a list: ids, names, image and watermark, three prices, state,
 * description, favourite flag, preset slot, brand and seckill flag. String getters turn null into
 * an empty string. Numeric and boolean fields read as 0 and false when never set. The brand getter
 * passes null through, so callers must check it. Prices are held as double, so sums can carry
 * binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

/**
 * 商品列表
 */
public class GoodsListBean {

    private String productId;//商品ID

    /**
     * A primitive int, so an unset type reads as 0 and cannot be told apart from a stored 0.
     */
    private int type;//商品类型

    private String productImage;//商品图片

    private String shopId;

    private String productName;//商品名称

    private String productShortName;//商品短标题

    /**
     * salePrice, price and secKillPrice are independent; nothing here keeps them in any order.
     * Each reads as 0.0 when unset.
     */
    private double salePrice;//商品销售价格

    private double price;//原价

    private double secKillPrice;//秒杀价

    /**
     * Exposed as isPreset() and setPreset(boolean), and isSeckilling below as isSeckilling() and
     * setSeckilling(boolean). The setter names drop the "is" that the field names carry.
     */
    private boolean isPreset;//是否预设商品
    /**
     * Reads as 0 when unset, the same as a real first index, so check isPreset() before trusting
     * it.
     */
    private int presetIndex;//预设商品索引

    private String productState;//商品状态

    private String productDes;//商品描述

    private boolean productCollection;//是否收藏

    /**
     * Unlike the string fields, getBrand() returns null when no brand was set.
     */
    private SpikeBrandBean brand;//品牌信息

    private boolean isSeckilling;//是否处于秒杀中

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

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSecKillPrice() {
        return secKillPrice;
    }

    public void setSecKillPrice(double secKillPrice) {
        this.secKillPrice = secKillPrice;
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

    /**
     * Declared among the methods but an ordinary instance field; its getter also maps null to "".
     */
    private String watermarkImg;//水印图片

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

    public SpikeBrandBean getBrand() {
        return brand;
    }

    public void setBrand(SpikeBrandBean brand) {
        this.brand = brand;
    }

    public boolean isSeckilling() {
        return isSeckilling;
    }

    public void setSeckilling(boolean seckilling) {
        isSeckilling = seckilling;
    }
}
