/*
 * Describes one exchangeable product row: ids, image and name, a bean amount and maximum, a preset
 * index, a record flag, a total and a nested BeansBuyInfo. Bean amounts are kept as doubles and
 * offered in two forms. PriceUtils.getPrice turns them into strings for display, and
 * getBeansNumInt returns the raw double for arithmetic. String getters return an empty string for
 * null. getItemType is fixed at 0, so every instance counts as the same view type.
 */
package com.ixvatro.video.shopping.module.exchange.entity;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExchangeList implements MultiItemEntity {

    /**
     * May be null; the getter returns it as stored, with no default object.
     */
    private BeansBuyInfo beansBuyInfo;

    private String exchId;
    private String shopId;
    private String productId;
    private String productImage;
    private String productName;

    private double beansMaxNum;

    private double beansNum;

    private int presetIndex;

    private boolean hasExchangeRecord;

    private int total;

    public BeansBuyInfo getBeansBuyInfo() {
        return beansBuyInfo;
    }

    public void setBeansBuyInfo(BeansBuyInfo beansBuyInfo) {
        this.beansBuyInfo = beansBuyInfo;
    }

    /**
     * Always 0, so a multi-type adapter lays out every ExchangeList with the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public boolean isHasExchangeRecord() {
        return hasExchangeRecord;
    }

    public void setHasExchangeRecord(boolean hasExchangeRecord) {
        this.hasExchangeRecord = hasExchangeRecord;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getExchId() {
        return exchId == null ? "" : exchId;
    }

    public void setExchId(String exchId) {
        this.exchId = exchId;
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

    public String getBeansNum() {
        return PriceUtils.getPrice(beansNum);
    }

    /**
     * Returns the unformatted double, fractional part included. Use it for comparisons or sums
     * instead of parsing the string from getBeansNum.
     */
    public double getBeansNumInt() {
        return beansNum;
    }

    /**
     * The maximum has only this formatted accessor; the class offers no getter for its raw double.
     */
    public String getBeansMaxNum() {
        return PriceUtils.getPrice(beansMaxNum);
    }

    public void setBeansMaxNum(double beansMaxNum) {
        this.beansMaxNum = beansMaxNum;
    }

    public void setBeansNum(double beansNum) {
        this.beansNum = beansNum;
    }
}
