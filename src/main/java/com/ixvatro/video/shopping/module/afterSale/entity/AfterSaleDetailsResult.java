/*
 * Holds the details of one after-sale record as a plain data object. It carries status codes with
 * their descriptions, audit opinions and times, refund amounts, shop and order identifiers, the
 * related order, and lists of image strings and goods. Every scalar is a String with no parsing or
 * checks, and each getter and setter just returns or stores the reference. Nothing is initialised,
 * so every field, including the order and both lists, is null until it is set.
 */
package com.ixvatro.video.shopping.module.afterSale.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListsBean;
import com.ixvatro.video.shopping.module.orderDetails.entity.OrderDetailsResult;

import java.util.List;

public class AfterSaleDetailsResult {
    /**
     * All nineteen scalar values share this one declaration and start as null. Amounts such as
     * refund_money_payable and refund_money_paid stay text, so any sum or comparison must parse
     * them first.
     */
    private String status_refund,supplier_audit_opinion,admin_audit_opinion,
            add_time,refund_money_payable,refund_money_paid,status_refund_desc,audit_time
            ,back_id,back_reason,shop_logo,admin_audit_time,order_id,order_sn,status_back,
            status_back_desc,shop_name,imgs,refund_money_2;
    /**
     * The embedded order uses the order-details module's type, whose goods entries are
     * OrderDetailsResult.GoodsListBean. These differ from the HeartShopListsBean entries held in
     * goods_list.
     */
    private OrderDetailsResult orderInfo;

    public String getRefund_money_2() {
        return refund_money_2;
    }

    public void setRefund_money_2(String refund_money_2) {
        this.refund_money_2 = refund_money_2;
    }

    public OrderDetailsResult getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailsResult orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getStatus_back() {
        return status_back;
    }

    public void setStatus_back(String status_back) {
        this.status_back = status_back;
    }

    public String getStatus_refund() {
        return status_refund;
    }

    public void setStatus_refund(String status_refund) {
        this.status_refund = status_refund;
    }

    public String getSupplier_audit_opinion() {
        return supplier_audit_opinion;
    }

    public void setSupplier_audit_opinion(String supplier_audit_opinion) {
        this.supplier_audit_opinion = supplier_audit_opinion;
    }

    public String getAdmin_audit_opinion() {
        return admin_audit_opinion;
    }

    public void setAdmin_audit_opinion(String admin_audit_opinion) {
        this.admin_audit_opinion = admin_audit_opinion;
    }

    public String getBack_id() {
        return back_id;
    }

    public void setBack_id(String back_id) {
        this.back_id = back_id;
    }

    /**
     * imgs is a single String while images is a list. They are separate fields, and neither setter
     * changes the other.
     */
    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getBack_reason() {
        return back_reason;
    }

    public void setBack_reason(String back_reason) {
        this.back_reason = back_reason;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getRefund_money_payable() {
        return refund_money_payable;
    }

    public void setRefund_money_payable(String refund_money_payable) {
        this.refund_money_payable = refund_money_payable;
    }

    public String getRefund_money_paid() {
        return refund_money_paid;
    }

    public void setRefund_money_paid(String refund_money_paid) {
        this.refund_money_paid = refund_money_paid;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    /**
     * Each status code has a paired _desc text field. The class never derives one from the other,
     * so both must be set.
     */
    public String getStatus_refund_desc() {
        return status_refund_desc;
    }

    public void setStatus_refund_desc(String status_refund_desc) {
        this.status_refund_desc = status_refund_desc;
    }

    public String getStatus_back_desc() {
        return status_back_desc;
    }

    public void setStatus_back_desc(String status_back_desc) {
        this.status_back_desc = status_back_desc;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes it also changes this
     * object.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Both list fields start as null, not empty, so code that loops over them must check for null
     * first.
     */
    private List<String> images;
    private List<HeartShopListsBean> goods_list;

    public List<HeartShopListsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<HeartShopListsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getAdmin_audit_time() {
        return admin_audit_time;
    }

    public void setAdmin_audit_time(String admin_audit_time) {
        this.admin_audit_time = admin_audit_time;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }
}
