// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShopBean;

import java.io.Serializable;

/**
 * Describes one goods entry of a live shop: name, images, description, two price texts, a default
 * attribute name, a preset index, a type code, shop identity and a custom-goods flag. It is
 * Serializable with no declared serialVersionUID, so the JVM derives one from the members, and
 * changing any of them breaks reading older serialized copies.
 */
public class AllShoppingListBean implements Serializable {
    private String productImage;
    private String productName;
    /**
     * Kept apart from price; the two are independent Strings, and no accessor relates one to the
     * other.
     */
    private String salePrice;
    private String defaultAttrName;
    /**
     * Zero when unset, so "no index" and index 0 look the same.
     */
    private int presetIndex;
    private String price;
    private String watermarkImg;
    private String productDes;
    /**
     * If the ShopBean held here does not implement Serializable, serializing this object throws
     * NotSerializableException; a null shop serializes without error.
     */
    private ShopBean shop;
    private boolean customGoods;
    /**
     * Independent of shop: setting one never fills the other, so the two can disagree.
     */
    private String shopId;
    private String productId;
    /**
     * Zero when unset; it is an int, so it compares with ==, unlike the String ids.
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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getDefaultAttrName() {
        return defaultAttrName;
    }

    public void setDefaultAttrName(String defaultAttrName) {
        this.defaultAttrName = defaultAttrName;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public boolean isCustomGoods() {
        return customGoods;
    }

    public void setCustomGoods(boolean customGoods) {
        this.customGoods = customGoods;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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
