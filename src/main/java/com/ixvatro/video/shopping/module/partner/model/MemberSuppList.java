/*
 * Holds one shop membership entry from the member-list reply. Every getter returns "" in place of
 * null, so PartnerAdapter and the shop-open click pass values on without null checks. The setters
 * store whatever they get, null included.
 */
package com.ixvatro.video.shopping.module.partner.model;

public class MemberSuppList {
    /**
     * Used as the level label. An empty value makes PartnerAdapter hide that label.
     */
    private String memberLevelName;
    private String discountDesc;
    /**
     * Passed to JumpShopLiveUtils when the row is tapped.
     */
    private String shopId;
    private String shopLogo;
    private String shopName;
    private String memberLevel;
    private String discount;

    public String getMemberLevelName() {
        return memberLevelName == null ? "" : memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getDiscountDesc() {
        return discountDesc == null ? "" : discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo == null ? "" : shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getMemberLevel() {
        return memberLevel == null ? "" : memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
