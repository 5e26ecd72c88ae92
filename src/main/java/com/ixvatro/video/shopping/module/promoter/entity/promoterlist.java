/*
 * Holds one promoter order entry: product, buyer, payment time, shop and promotion fee. Each
 * String getter substitutes "" for a null or empty value, so callers such as PromoterAdapter can
 * concatenate or compare the values without null checks. The shop reference and the numeric fees
 * are returned as stored.
 */
package com.ixvatro.video.shopping.module.promoter.entity;

import android.text.TextUtils;

import com.ixvatro.video.shopping.module.root.entity.ShopResult;

public class promoterlist {

    private String productId;
    private String productImage;
    private String salePrice;
    private double displayPartnerFee;
    private String buyerName;
    private String payTime;
    private String productName;
    private ShopResult shop;
    private double orderGoodsPromoFee;
    private String feeType;

    public double getDisplayPartnerFee() {
        return displayPartnerFee;
    }

    public void setDisplayPartnerFee(double displayPartnerFee) {
        this.displayPartnerFee = displayPartnerFee;
    }

    /**
     * "1" is the only value PromoterAdapter tests for. A null is returned as "", so it counts as
     * not "1".
     */
    public String getFeeType() {
        return TextUtils.isEmpty(feeType) ? "" : feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * 0.0 is the default when no value is set, and it makes PromoterAdapter hide the fee row.
     */
    public double getOrderGoodsPromoFee() {
        return orderGoodsPromoFee;
    }

    public void setOrderGoodsPromoFee(double orderGoodsPromoFee) {
        this.orderGoodsPromoFee = orderGoodsPromoFee;
    }

    /**
     * Sent together with the shop id when a row is tapped; a null or empty id comes back as "".
     */
    public String getProductId() {
        return TextUtils.isEmpty(productId) ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return TextUtils.isEmpty(productImage) ? "" : productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getSalePrice() {
        return TextUtils.isEmpty(salePrice) ? "" : salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getBuyerName() {
        return TextUtils.isEmpty(buyerName) ? "" : buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getPayTime() {
        return TextUtils.isEmpty(payTime) ? "" : payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getProductName() {
        return TextUtils.isEmpty(productName) ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Unlike the String getters, this has no fallback and returns the stored reference, which may
     * be null.
     */
    public ShopResult getShop() {
        return shop;
    }

    public void setShop(ShopResult shop) {
        this.shop = shop;
    }
}
