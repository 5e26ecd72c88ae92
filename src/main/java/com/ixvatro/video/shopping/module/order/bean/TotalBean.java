/*
 * Holds an order's totals: bean count, order amount, ZB amount total, the most ZB balance usable
 * on this order, and a formatted amount string. Every number is a primitive double that defaults
 * to 0.0. Only getOrderAmount transforms its value, formatting it through PriceUtils.
 */
package com.ixvatro.video.shopping.module.order.bean;

import com.ixvatro.video.shopping.manager.utils.PriceUtils;

public class TotalBean {
    private double beans_num; //豆的个数

    public double getBeans_num() {
        return beans_num;
    }

    public void setBeans_num(double beans_num) {
        this.beans_num = beans_num;
    }

    private double orderAmount; //总结算金额：实付款
    /**
     * Paired with ZBUseableMaxDiscoun below; both default to 0.0 when the response omits them.
     */
    private double ZBAmountTotal;
    private double ZBUseableMaxDiscoun; //这单最多可以使用的余额
    /**
     * Kept apart from orderAmount: this string is stored as given, while getOrderAmount formats
     * the raw double itself.
     */
    private String orderAmountFormat;

    public double getZBAmountTotal() {
        return ZBAmountTotal;
    }

    public void setZBAmountTotal(double ZBAmountTotal) {
        this.ZBAmountTotal = ZBAmountTotal;
    }

    public String getOrderAmountFormat() {
        return orderAmountFormat;
    }

    public void setOrderAmountFormat(String orderAmountFormat) {
        this.orderAmountFormat = orderAmountFormat;
    }


    public double getZBUseableMaxDiscoun() {
        return ZBUseableMaxDiscoun;
    }

    public void setZBUseableMaxDiscoun(double ZBUseableMaxDiscoun) {
        this.ZBUseableMaxDiscoun = ZBUseableMaxDiscoun;
    }

    /**
     * The amount goes in as a double but comes out as the String PriceUtils.getPrice makes of it,
     * so reading and writing use different types.
     */
    public String getOrderAmount() {
        return PriceUtils.getPrice(orderAmount);
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
