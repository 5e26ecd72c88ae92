/*
 * Holds one coupon's data as plain fields with getters and setters, and only two accessors
 * transform anything. getMoney formats the stored double through PriceUtils and returns a String.
 * getIsPlatForm turns a null flag into an empty string, so callers such as PayedReturnYHQAdapter
 * can call equals on it directly. Several similar-looking values are separate fields with no link
 * between them: isPlatForm and is_platform, minOrderAmount and min_amount, couponDesc and
 * description.
 */
package com.ixvatro.video.shopping.module.payedReturn.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class CouponBean {

    private String supplier_id;
    private String type_money;
    private String type_id;
    private String min_goods_amount;
    private String title;
    private String isRebatePlatform;
    private String isSouceSupplier;
    private String remarks;
    private String aliasName;
    /**
     * Platform flag read through getIsPlatForm; a value of "1" is what PayedReturnYHQAdapter
     * treats as a platform coupon.
     */
    private String isPlatForm;
    /**
     * Independent of isPlatForm: setting one leaves the other unchanged, and this one has a getter
     * but no setter in this class.
     */
    private String is_platform;

    private double minOrderAmount;
    private String couponType;
    private String couponName;
    private String couponId;
    private boolean isReceived;//是否已经领取
    private String couponDesc;
    private String description;
    private double min_amount;//使用条件-金额
    private String useDate;//有效期

    /**
     * Returns text, not a number: the raw amount from setMoney goes through PriceUtils.getPrice,
     * so callers that need arithmetic cannot use this getter.
     */
    public String getMoney() {
        return PriceUtils.getPrice(money);
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Declared after its accessors, which makes no difference in Java; a bean never given an
     * amount keeps the default 0.0.
     */
    private double money;//实际优惠金额

    /**
     * Null becomes "", so the result is never null; a stored empty string and an unset flag look
     * the same to callers.
     */
    public String getIsPlatForm() {
        return isPlatForm == null ? "" : isPlatForm;
    }

    public void setIsPlatForm(String isPlatForm) {
        this.isPlatForm = isPlatForm;
    }
    /**
     * Returns the raw field, which may be null, unlike getIsPlatForm.
     */
    public String getIs_platform() {
        return is_platform;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getType_money() {
        return type_money;
    }

    public void setType_money(String type_money) {
        this.type_money = type_money;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getMin_goods_amount() {
        return min_goods_amount;
    }

    public void setMin_goods_amount(String min_goods_amount) {
        this.min_goods_amount = min_goods_amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsRebatePlatform() {
        return isRebatePlatform;
    }

    public void setIsRebatePlatform(String isRebatePlatform) {
        this.isRebatePlatform = isRebatePlatform;
    }

    public String getIsSouceSupplier() {
        return isSouceSupplier;
    }

    public void setIsSouceSupplier(String isSouceSupplier) {
        this.isSouceSupplier = isSouceSupplier;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }


    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Boolean accessors follow the isX/setX pattern, so the bean property is named received while
     * the field is isReceived.
     */
    public boolean isReceived() {
        return isReceived;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }



    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(double minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(double min_amount) {
        this.min_amount = min_amount;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }
}
