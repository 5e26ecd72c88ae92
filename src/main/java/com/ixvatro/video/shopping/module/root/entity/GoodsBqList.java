/*
 * Holds one product entry with its text fields, several prices, a shop and share info. String
 * fields come back as "" when null, while shop and webShareInfo can come back null. Each price
 * getter that returns a String formats the double through PriceUtils.getPrice, and for
 * ZBDeductionPrice and salePrice a second getter returns the raw double.
 */
package com.ixvatro.video.shopping.module.root.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.WebShareInfoBean;

import java.io.Serializable;

public class GoodsBqList implements Serializable {
    private int presetIndex;
    private String productId,productImage,productName,memberLevelName;
    /**
     * Kept as doubles; do arithmetic on the raw getters, since the String getters return
     * PriceUtils output. price has only the formatted getter, and displayPromoFee only the raw
     * one.
     */
    private double salePrice,price,displayPromoFee,ZBDeductionPrice;
    /**
     * Serializing an instance also writes shop and webShareInfo when they are set, so their types
     * must be Serializable as well.
     */
    private ShopResult shop;
    private int staffRemainingDays;
    private int total;
    private WebShareInfoBean webShareInfo;

    public int getStaffRemainingDays() {
        return staffRemainingDays;
    }

    public void setStaffRemainingDays(int staffRemainingDays) {
        this.staffRemainingDays = staffRemainingDays;
    }

    /**
     * Same field as getZBDeductionPriceTwo, passed through PriceUtils.getPrice; an unset value is
     * formatted from 0.0.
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

    public WebShareInfoBean getWebShareInfo() {
        return webShareInfo;
    }

    public void setWebShareInfo(WebShareInfoBean webShareInfo) {
        this.webShareInfo = webShareInfo;
    }

    public String getMemberLevelName() {
        return memberLevelName == null ? "" : memberLevelName;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ShopResult getShop() {
        return shop;
    }

    public void setShop(ShopResult shop) {
        this.shop = shop;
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

    /**
     * Formatted for display; getSalePriceOne returns the same value unformatted.
     */
    public String getSalePrice() {
        return  PriceUtils.getPrice(salePrice);
    }
    public double getSalePriceOne(){
        return salePrice;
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
}
