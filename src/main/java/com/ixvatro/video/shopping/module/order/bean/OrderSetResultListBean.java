// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.order.bean;

import com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy.QuicklyBuyResult;

import java.util.List;

/**
 * Combines a list of QuicklyBuyResult.ShopListBean.ShippingListBean entries with an OrderInfoBean.
 * Both are null until set and are kept as the very references passed in.
 */
public class OrderSetResultListBean {
    private List<QuicklyBuyResult.ShopListBean.ShippingListBean> shippingList;
    private OrderInfoBean orderInfo;

    public List<QuicklyBuyResult.ShopListBean.ShippingListBean> getShippingList() {
        return shippingList;
    }

    public void setShippingList(List<QuicklyBuyResult.ShopListBean.ShippingListBean> shippingList) {
        this.shippingList = shippingList;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Static nested, so it can be created on its own. It holds only preferential_fee, a string
     * that stays null until set and is never parsed here.
     */
    public static class OrderInfoBean {
        private String preferential_fee;

        public String getPreferential_fee() {
            return preferential_fee;
        }

        public void setPreferential_fee(String preferential_fee) {
            this.preferential_fee = preferential_fee;
        }
    }
}
