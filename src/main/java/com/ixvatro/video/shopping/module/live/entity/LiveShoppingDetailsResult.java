/*
 * Describes one product shown in a live room: identity and images, two prices, a type code, shop
 * and watermark, preset placement, brand, and flags for master works, group purchases and partner
 * tasks with their ids and prices. It is a Serializable mutable bean with one getter and one
 * setter per field and no logic. Every getter returns the stored value as is, so unset references
 * read as null and unset primitives as 0 or false. Callers must therefore tell an absent value
 * from a real zero or false themselves.
 */
package com.ixvatro.video.shopping.module.live.entity;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.ProductBrand;

import java.io.Serializable;

/**
 * 直播商品数据
 * <p>
 */
public class LiveShoppingDetailsResult implements Serializable {
    //国际环球淘数据
    private String productId;
    private String productImage;
    private String productName;
    /**
     * Held as a double although the unit is whole fen, so display needs division by 100; for
     * example 1999 becomes 19.99.
     */
    private double salePrice;//单位：分
    /**
     * Uses the same fen unit as salePrice; nothing here relates the two values, so compare them
     * explicitly where needed.
     */
    private double price;//单位：分

    //国际环球淘数据
    private int type;//商品类型(1.环球淘0品牌商自有 ; 3 品牌星搜索商品)
    private String shopId;
    private String watermarkImg;//环球淘水印

    /**
     * Boolean fields named with an is prefix keep that name as their mapped key, while the setters
     * drop it, as in setPreset.
     */
    private boolean isPreset;//是否为预设商品
    private String productState;  //商品状态(预览带货入口不需要)
    private String productDes;//大牌网免税商品描述
    private boolean productCollection;//是否已收藏(预览带货入口不需要)
    /**
     * Defaults to 0 when unset, so read it together with isPreset rather than on its own.
     */
    private int presetIndex;

    /**
     * Null until set, so check it before reading any brand detail.
     */
    private ProductBrand brand;//品牌信息

    private boolean isMaestroOpus;//是否是大师作品
    private boolean isGroupPurchaseGoods;//是否是拼团商品
    private String groupPurchaseId;//拼团活动id(大师作品)
    /**
     * Stored as a String rather than a double like salePrice and price, so it must be parsed
     * before any arithmetic or comparison.
     */
    private String groupPurchasePrice;//拼团活动单价(大师作品)

    private String productAppThumb;
    //商品长、宽
    private int picWidth;
    private int picHeight;

    private boolean isPartnerTasksGoods;//是否为星搜客活动商品
    private String partnerTasksId;//活动ID
    /**
     * Defaults to 0 when absent, which reads the same as a real zero price; check
     * isPartnerTasksGoods before using it.
     */
    private double partnerTasksPrice;//星搜客最低价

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

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public ProductBrand getBrand() {
        return brand;
    }

    public void setBrand(ProductBrand brand) {
        this.brand = brand;
    }

    public boolean isMaestroOpus() {
        return isMaestroOpus;
    }

    public void setMaestroOpus(boolean maestroOpus) {
        isMaestroOpus = maestroOpus;
    }

    public boolean isGroupPurchaseGoods() {
        return isGroupPurchaseGoods;
    }

    public void setGroupPurchaseGoods(boolean groupPurchaseGoods) {
        isGroupPurchaseGoods = groupPurchaseGoods;
    }

    public String getGroupPurchaseId() {
        return groupPurchaseId;
    }

    public void setGroupPurchaseId(String groupPurchaseId) {
        this.groupPurchaseId = groupPurchaseId;
    }

    public String getGroupPurchasePrice() {
        return groupPurchasePrice;
    }

    public void setGroupPurchasePrice(String groupPurchasePrice) {
        this.groupPurchasePrice = groupPurchasePrice;
    }

    public String getProductAppThumb() {
        return productAppThumb;
    }

    public void setProductAppThumb(String productAppThumb) {
        this.productAppThumb = productAppThumb;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public boolean isPartnerTasksGoods() {
        return isPartnerTasksGoods;
    }

    public void setPartnerTasksGoods(boolean partnerTasksGoods) {
        isPartnerTasksGoods = partnerTasksGoods;
    }

    public String getPartnerTasksId() {
        return partnerTasksId;
    }

    public void setPartnerTasksId(String partnerTasksId) {
        this.partnerTasksId = partnerTasksId;
    }

    public double getPartnerTasksPrice() {
        return partnerTasksPrice;
    }

    public void setPartnerTasksPrice(double partnerTasksPrice) {
        this.partnerTasksPrice = partnerTasksPrice;
    }
}
