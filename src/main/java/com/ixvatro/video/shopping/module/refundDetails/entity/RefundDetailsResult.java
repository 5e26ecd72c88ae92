// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.refundDetails.entity;

import java.util.List;

/**
 * Top-level holder with a single nested OrderBean; getOrder returns null until setOrder is called,
 * so callers must check it before reading any order field.
 */
public class RefundDetailsResult {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static nested class, so it can be created without a RefundDetailsResult instance and keeps
     * no link back to one; its goods_list uses BackGoodsListBean from the same package.
     */
    public static class OrderBean {
        /**
         * The three back_consignee fields are separate Strings; nothing here joins or formats
         * them, so a screen must combine them itself.
         */
        private String back_consignee_address;
        private String back_consignee_name;
        private String back_consignee_mobile;
        /**
         * The status fields are plain Strings; this class maps no code to a label and checks no
         * value.
         */
        private String status_back_desc;
        private String status_refund_desc;
        private String order_sn;
        /**
         * Money kept as a String, so no arithmetic or rounding is done here.
         */
        private String refund_money_payable;
        private List<BackGoodsListBean> goods_list;

        public String getBack_consignee_address() {
            return back_consignee_address;
        }

        public void setBack_consignee_address(String back_consignee_address) {
            this.back_consignee_address = back_consignee_address;
        }

        public String getBack_consignee_name() {
            return back_consignee_name;
        }

        public void setBack_consignee_name(String back_consignee_name) {
            this.back_consignee_name = back_consignee_name;
        }

        public String getBack_consignee_mobile() {
            return back_consignee_mobile;
        }

        public void setBack_consignee_mobile(String back_consignee_mobile) {
            this.back_consignee_mobile = back_consignee_mobile;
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

        public List<BackGoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Keeps the caller's list, not a copy.
         */
        public void setGoods_list(List<BackGoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }
    }
}
