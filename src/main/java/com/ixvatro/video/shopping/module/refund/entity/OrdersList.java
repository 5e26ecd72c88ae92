// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.refund.entity;

import com.ixvatro.video.shopping.module.shopLive.entity.GoodsList;

import java.util.List;

/**
 * One element of RefundResult's orders list, holding its goods lines and display strings; every
 * field starts null, and the setters store whatever they are given without checks.
 */
public class OrdersList {
    /**
     * Holds GoodsList items from the shopLive entity package, so a change to that class also
     * changes what each order carries here.
     */
    private List<GoodsList> goods_list;
    private String order_sn;
    /**
     * A money amount kept as a String: no parsing, rounding or currency handling is done here, and
     * a value never set reads as null, not zero.
     */
    private String refund_money_payable;
    private String shipping_name;
    private String shop_logo;
    private String shop_name;
    private String status_back_desc;
    private String status_refund_desc;
    /**
     * Identifiers are Strings too, so compare them with equals, never ==, and a null or empty id
     * is passed on unchanged.
     */
    private String shipping_id;
    private String back_id;

    public List<GoodsList> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getGoods_list.
     */
    public void setGoods_list(List<GoodsList> goods_list) {
        this.goods_list = goods_list;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getRefund_money_payable() {
        return refund_money_payable;
    }

    public void setRefund_money_payable(String refund_money_payable) {
        this.refund_money_payable = refund_money_payable;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStatus_back_desc() {
        return status_back_desc;
    }

    public void setStatus_back_desc(String status_back_desc) {
        this.status_back_desc = status_back_desc;
    }

    public String getStatus_refund_desc() {
        return status_refund_desc;
    }

    public void setStatus_refund_desc(String status_refund_desc) {
        this.status_refund_desc = status_refund_desc;
    }

    public String getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }

    public String getBack_id() {
        return back_id;
    }

    public void setBack_id(String back_id) {
        this.back_id = back_id;
    }
}
