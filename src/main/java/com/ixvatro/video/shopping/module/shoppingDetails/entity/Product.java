/*
 * A serializable product model with text fields, feature flags, several prices stored as doubles,
 * counters, picture size and a ProductBrand. Every getter of a String field replaces null with "",
 * while setters store values unchanged, so null defaults and price formatting happen only when
 * reading. Prices are exposed in different ways: price, displayPromoFee and partnerTasksPrice only
 * as raw doubles, groupPurchasePrice only as a PriceUtils.getPrice string, and salePrice and
 * ZBDeductionPrice in both forms through paired getters.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

import java.io.Serializable;

/**
 * With no explicit constructor, the implicit no-arg one leaves booleans false, numbers 0, and
 * brand and the String fields null; the String getters still read as "" because of their null
 * checks.
 */
public class Product implements Serializable {

    private String productId;
    private String productName;
    private String productImage;
    private String shopId;
    private String productState;
    private String goodsLabel;
    private String defaultAttrName;
    private String groupPurchaseId;
    private String productDes;
    private String beansNum;
    private String memberLevelName;
    private String partnerTasksId;
    private String watermarkImg;
    private String productAppThumb;

    /**
     * Each boolean field named isX is read by isX() and written by setX(); for example,
     * isCustomGoods is set through setCustomGoods. Nothing here stops several of these flags from
     * being true at the same time.
     */
    private boolean productCollection;
    private boolean isBeansExchangeGoods;
    private boolean isPreset;
    private boolean isMaestroOpus; //是否是大师作品
    private boolean isGroupPurchaseGoods; //是否是拼团商品
    private boolean isPartnerTasksGoods; //是否是合伙人团队任务商品
    private boolean isCustomGoods;//是否是定制商品

    /**
     * The prices are doubles, so sums such as 0.1 + 0.2 are not exact; the formatted getters
     * return display text, and the raw getters are the ones that give a number callers can compute
     * with.
     */
    private double salePrice;
    private double price;
    private double ZBDeductionPrice;
    private double displayPromoFee; //活动费用
    private double groupPurchasePrice;
    private double partnerTasksPrice;

    private int staffRemainingDays;
    private int presetIndex;
    private int picWidth;
    private int picHeight;

    /**
     * type is a plain int with no named constants here; it reads 0 until set, so an unset type
     * can't be told apart from an explicit 0.
     */
    private int type;

    private ProductBrand brand;


    /**
     * Returns "" for null so callers can concatenate or compare without a null check; every
     * String-field getter below repeats this rule, so the stored value and the value read back
     * differ only when the field is null.
     */
    public String getDefaultAttrName() {
        return defaultAttrName==null?"":defaultAttrName;
    }

    public void setDefaultAttrName(String defaultAttrName) {
        this.defaultAttrName = defaultAttrName;
    }

    public boolean isCustomGoods() {
        return isCustomGoods;
    }

    public void setCustomGoods(boolean customGoods) {
        isCustomGoods = customGoods;
    }

    public int getStaffRemainingDays() {
        return staffRemainingDays;
    }

    public void setStaffRemainingDays(int staffRemainingDays) {
        this.staffRemainingDays = staffRemainingDays;
    }

    /**
     * Gives the formatted form of ZBDeductionPrice through PriceUtils.getPrice, while
     * getZBDeductionPriceTwo returns the same field as a raw double; both read the single field
     * written by setZBDeductionPrice.
     */
    public String getZBDeductionPrice() {
        return PriceUtils.getPrice(ZBDeductionPrice);
    }

    public double getZBDeductionPriceTwo() {
        return ZBDeductionPrice;
    }

    public void setZBDeductionPrice(double ZBDeductionPrice) {
        this.ZBDeductionPrice = ZBDeductionPrice;
    }

    public String getMemberLevelName() {
        return memberLevelName==null?"":memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public double getDisplayPromoFee() {
        return displayPromoFee;
    }

    public void setDisplayPromoFee(double displayPromoFee) {
        this.displayPromoFee = displayPromoFee;
    }

    public String getBeansNum() {
        return beansNum==null?"":beansNum;
    }

    public void setBeansNum(String beansNum) {
        this.beansNum = beansNum;
    }

    public boolean isBeansExchangeGoods() {
        return isBeansExchangeGoods;
    }

    public void setBeansExchangeGoods(boolean beansExchangeGoods) {
        isBeansExchangeGoods = beansExchangeGoods;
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

    public double getSalePrice() {
        return salePrice;
    }

    /**
     * Reads the same salePrice as getSalePrice but returns the PriceUtils.getPrice string, so an
     * unset price is formatted from 0.0.
     */
    public String getSalePriceOne() {
        return PriceUtils.getPrice(salePrice);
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

    public void setPreset(boolean preset) {
        isPreset = preset;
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

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    /**
     * Returns the stored ProductBrand reference itself, not a copy, and it can be null, unlike the
     * String getters, which never return null.
     */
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
        return groupPurchaseId==null?"":groupPurchaseId;
    }

    public void setGroupPurchaseId(String groupPurchaseId) {
        this.groupPurchaseId = groupPurchaseId;
    }

    /**
     * groupPurchasePrice has only this formatted getter, so the stored double can't be read back
     * as a number through this class.
     */
    public String getGroupPurchasePrice() {
        return PriceUtils.getPrice(groupPurchasePrice);
    }

    public void setGroupPurchasePrice(double groupPurchasePrice) {
        this.groupPurchasePrice = groupPurchasePrice;
    }

    public String getProductAppThumb() {
        return productAppThumb==null?"":productAppThumb;
    }

    public void setProductAppThumb(String productAppThumb) {
        this.productAppThumb = productAppThumb;
    }

    /**
     * picWidth and picHeight are ints that default to 0 and are stored exactly as set, with no
     * check against zero or negative sizes.
     */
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
        return partnerTasksId==null?"":partnerTasksId;
    }

    public void setPartnerTasksId(String partnerTasksId) {
        this.partnerTasksId = partnerTasksId;
    }


    /**
     * Unlike groupPurchasePrice, partnerTasksPrice is returned raw with no formatting, so a caller
     * that displays it has to format it itself.
     */
    public double getPartnerTasksPrice() {
        return partnerTasksPrice;
    }

    public void setPartnerTasksPrice(double partnerTasksPrice) {
        this.partnerTasksPrice = partnerTasksPrice;
    }

    public String getGoodsLabel() {
        return goodsLabel==null?"":goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }
}
