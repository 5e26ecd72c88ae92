/*
 * Plain holder for the shop, product, price and share details of one product. Unlike the other
 * beans in this package, it does not implement Serializable. Every String getter except the
 * deduction one maps null to an empty string. The deduction amount is exposed twice: once as text
 * from PriceUtils and once as the raw double.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;

public class ShareProductBean {
    private String shopId;
    private String productId;
    private String shopName;
    private ShareInfo mShareInfo;
    private String productDesc;
    private String productBg;
    /**
     * Returned as a raw double with no text getter, unlike ZBDeductionPrice; it reads 0.0 until
     * setPrice is called.
     */
    private double price;
    private String shopLogo;
    private String memberLevelName;
    private double ZBDeductionPrice;

    /**
     * Passes the stored double through PriceUtils.getPrice, so callers get a String and not the
     * number; arithmetic or comparisons should use getZBDeductionPriceTwo instead.
     */
    public String getZBDeductionPrice() {
        return PriceUtils.getPrice(ZBDeductionPrice);
    }
    /**
     * Raw value of the same field, not touched by PriceUtils; it is 0.0 until setZBDeductionPrice
     * is called.
     */
    public double getZBDeductionPriceTwo() {
        return ZBDeductionPrice;
    }

    public void setZBDeductionPrice(double ZBDeductionPrice) {
        this.ZBDeductionPrice = ZBDeductionPrice;
    }

    public String getMemberLevelName() {
        return memberLevelName == null ? "" : memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Unlike the String getters, this returns the stored ShareInfo as is, so it is null until
     * setShareInfo is called.
     */
    public ShareInfo getShareInfo() {
        return mShareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        mShareInfo = shareInfo;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductDesc() {
        return productDesc == null ? "" : productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductBg() {
        return productBg == null ? "" : productBg;
    }

    public void setProductBg(String productBg) {
        this.productBg = productBg;
    }

    public String getShopLogo() {
        return shopLogo == null ? "" : shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }
}
