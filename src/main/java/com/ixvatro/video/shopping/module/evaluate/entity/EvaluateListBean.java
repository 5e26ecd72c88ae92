// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.evaluate.entity;

import java.io.Serializable;

/**
 * Flat record joining a goods line's data (id, name, thumb, attributes, count, price), the order
 * and rec_id it belongs to, its shop (supplier id, name, logo, status) and its comment and
 * after-sales state, all in one object with no nested beans.
 */
public class EvaluateListBean implements Serializable {
    private String goods_name;
    private String order_id;
    private String thumb;
    private String commentZDdesc;
    private String goods_id;
    /**
     * goods_number and goods_price are strings, so a line total needs both parsed first, e.g. "2"
     * and "9.50" give 19.0; nothing here checks that they parse.
     */
    private String goods_number;
    private String goods_price;
    /**
     * afterSales and after_sales are two separate fields with separate accessors; setting one
     * leaves the other unchanged, so readers must use the same one the data filled in.
     */
    private String afterSales;
    /**
     * commentZDdesc and commentListZDdesc are likewise independent strings.
     */
    private String commentListZDdesc;
    private String goods_attr;
    private String rec_id;
    /**
     * The only long field: it reads 0 until set, and that 0 cannot be told from a real value of
     * zero; nothing here converts its unit.
     */
    private long shipping_time_end;
    private String shop_logo;
    private String shopname;
    private String supplier_id;
    /**
     * expire and hasComment both default to false, so an entry built without them reads as not
     * expired and not yet commented.
     */
    private boolean expire;
    private boolean hasComment;
    /**
     * supplier_status is a string, not a flag, so comparing it needs equals rather than ==.
     */
    private String supplier_status;
    private String after_sales;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCommentZDdesc() {
        return commentZDdesc;
    }

    public void setCommentZDdesc(String commentZDdesc) {
        this.commentZDdesc = commentZDdesc;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getAfterSales() {
        return afterSales;
    }

    public void setAfterSales(String afterSales) {
        this.afterSales = afterSales;
    }

    public String getCommentListZDdesc() {
        return commentListZDdesc;
    }

    public void setCommentListZDdesc(String commentListZDdesc) {
        this.commentListZDdesc = commentListZDdesc;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public long getShipping_time_end() {
        return shipping_time_end;
    }

    public void setShipping_time_end(long shipping_time_end) {
        this.shipping_time_end = shipping_time_end;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public boolean isHasComment() {
        return hasComment;
    }

    public void setHasComment(boolean hasComment) {
        this.hasComment = hasComment;
    }

    public String getSupplier_status() {
        return supplier_status;
    }

    public void setSupplier_status(String supplier_status) {
        this.supplier_status = supplier_status;
    }

    public String getAfter_sales() {
        return after_sales;
    }

    public void setAfter_sales(String after_sales) {
        this.after_sales = after_sales;
    }
}
