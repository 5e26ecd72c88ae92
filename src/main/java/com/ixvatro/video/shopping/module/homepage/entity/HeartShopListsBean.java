/*
 * Holds one product entry for a list: its identifiers, images, names, prices, state flags and
 * nested brand and bxsInfo objects. Every String getter returns "" in place of null, so callers
 * can bind text without null checks. The two price getters reformat the stored text to two
 * decimals on each call. The class is Serializable, so a non-null brand or bxsInfo must also be
 * serializable, or Java serialization fails with NotSerializableException.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import java.io.Serializable;
import java.text.DecimalFormat;

public class HeartShopListsBean implements Serializable {
    private String productId;
    private String productImage;
    private String productName;
    private String salePrice;
    private String shopId;
    /**
     * Plain int, so an unset type reads as 0.
     */
    private int type;
    private String watermarkImg;
    private String productShortName;
    private boolean isPreset;
    private int presetIndex;
    private String productState;
    private String productDes;
    private boolean productCollection;
    private HeartShopListBrandBean brand;

    public String getSalePrice() {
        // Parses the stored text as a double and formats it with pattern "0.00": "12.5" gives
        // "12.50" and "3" gives "3.00". A null price gives "0", not "0.00", so the two cases
        // render differently. Non-numeric text, including "", makes Double.parseDouble throw
        // NumberFormatException. DecimalFormat follows the default locale, so the decimal
        // separator can differ between devices.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        return  this.salePrice != null ? decimalFormat.format(Double.parseDouble(salePrice)) : "0";
    }

    /**
     * Nested object with no null substitution; getBxsInfo returns null when the field was never
     * set.
     */
    private HeartShopListBxsBean bxsInfo;
    private String goods_thumb;

    private String price;

    public String getPrice() {
        // Same formatting and same null and parse behaviour as getSalePrice, applied to the
        // separate price field; neither price getter reads the other field.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        return  this.price != null ? decimalFormat.format(Double.parseDouble(price)) : "0";
    }

    public String getProductId() {
        return productId==null?"":productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage==null?"":productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName==null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductShortName() {
        return productShortName==null?"":productShortName;
    }

    public void setProductShortName(String productShortName) {
        this.productShortName = productShortName;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShopId() {
        return shopId==null?"":shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getWatermarkImg() {
        return watermarkImg==null?"":watermarkImg;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public boolean isPreset() {
        return isPreset;
    }

    /**
     * The field is named isPreset while its accessors are isPreset and setPreset, so code that
     * maps by field name sees "isPreset".
     */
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
        return productState==null?"":productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getProductDes() {
        return productDes==null?"":productDes;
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
     * Unlike the String getters, this returns null when no brand was set.
     */
    public HeartShopListBrandBean getBrand() {
        return brand;
    }

    public void setBrand(HeartShopListBrandBean brand) {
        this.brand = brand;
    }

    public HeartShopListBxsBean getBxsInfo() {
        return bxsInfo;
    }

    public void setBxsInfo(HeartShopListBxsBean bxsInfo) {
        this.bxsInfo = bxsInfo;
    }

    /**
     * Underscore name kept as is; it returns "" when unset, like the other String getters.
     */
    public String getGoods_thumb() {
        return goods_thumb==null?"":goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }
}
