// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.orderDetails.entity;

import com.ixvatro.video.shopping.module.luckdraw.entity.ShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable, Serializable holder of one order's details: status fields, amounts, consignee and shop
 * data, flags, and two lists of nested beans. Every setter stores its value without a check, and
 * no field is derived from another, so callers keep related values consistent themselves. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field changes that id, and streams written before the change then fail to deserialize
 * with InvalidClassException. The same holds for both nested classes.
 */
public class OrderDetailsResult implements Serializable {
    /**
     * orderState is an int and orderStatusDesc is a separate string. Setting one never updates the
     * other, so they can disagree if only one is set.
     */
    private int orderState;
    /**
     * shipping_fee is a double, as are goodsAmount, bonus, preferentialFee, surplus and beansNum.
     * Binary doubles cannot hold most decimal fractions exactly, so 0.1 + 0.2 gives
     * 0.30000000000000004, and sums of these fields need rounding or BigDecimal before display.
     */
    private double shipping_fee;
    private String orderStatusDesc;
    /**
     * Keeps the caller's ShippingInfoBean list itself. It is independent of the top-level
     * shipping_name field.
     */
    private List<ShippingInfoBean> shippingInfo;
    private String order_id;
    /**
     * Stored as given. Serializing this object also serializes the ShareInfo, so a non-null value
     * must itself be Serializable or writeObject throws NotSerializableException.
     */
    private ShareInfo groupPurchaseShare;
    private String supplier_status;
    /**
     * The booleans default to false until set, so an unset hasBackOrder, groupPurchaseOrder,
     * guideOrder or launchGroupPurchaseOrder reads the same as a real false.
     */
    private boolean hasBackOrder;
    private String shipping_name;
    private String shopPreferences;
    private boolean groupPurchaseOrder;
    private boolean guideOrder;
    private double beansNum;
    private double bonus;
    private String consignee_id_no;
    private String customsClearanceDesc;
    /**
     * groupPurchaseEndTime and add_time are longs that default to 0, and their unit is not fixed
     * here, so a reader must know it before comparing them with a clock value.
     */
    private long groupPurchaseEndTime;
    /**
     * An int, unlike the double amounts, so using it in arithmetic with them widens it to double.
     */
    private int maxRechargeBalance;
    /**
     * order_sn and orderSn are independent fields with separate accessors. Setting one leaves the
     * other untouched, so setOrderSn("A1") still leaves getOrder_sn() null.
     */
    private String order_sn;
    private String pay_user_name;
    private double preferentialFee;
    private double surplus;
    private boolean launchGroupPurchaseOrder;
    private long add_time;
    private String address;
    private String consignee;
    private double goodsAmount;
    private List<GoodsListBean> goodsList;
    private String goodsNum;
    /**
     * An int code with no range check, and 0 is also its unset default.
     */
    private int groupPurchaseStatus;
    /**
     * is_crossborder is text, not a boolean, so a test must compare string values; null means it
     * was never set.
     */
    private String is_crossborder;
    private String mobile;
    /**
     * moneyPaid, needPayAmount, payedAmount and goodsNum are strings, so unlike goodsAmount they
     * must be parsed before arithmetic. Nothing links needPayAmount to the double amounts.
     */
    private String moneyPaid;
    private String needPayAmount;
    private String orderSn;
    private String pay_id;
    private String pay_name;
    private String postscript;
    /**
     * Stored as given. Like ShareInfo, a non-null ShopAbInfo must be Serializable for this object
     * to serialize.
     */
    private ShopAbInfo shopAbInfo;
    private String shopId;
    private String shopLogo;
    private String shopName;
    private String payedAmount;

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public double getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(double shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public List<ShippingInfoBean> getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(List<ShippingInfoBean> shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public ShareInfo getGroupPurchaseShare() {
        return groupPurchaseShare;
    }

    public void setGroupPurchaseShare(ShareInfo groupPurchaseShare) {
        this.groupPurchaseShare = groupPurchaseShare;
    }

    public String getSupplier_status() {
        return supplier_status;
    }

    public void setSupplier_status(String supplier_status) {
        this.supplier_status = supplier_status;
    }

    public boolean isHasBackOrder() {
        return hasBackOrder;
    }

    public void setHasBackOrder(boolean hasBackOrder) {
        this.hasBackOrder = hasBackOrder;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getShopPreferences() {
        return shopPreferences;
    }

    public void setShopPreferences(String shopPreferences) {
        this.shopPreferences = shopPreferences;
    }

    public boolean isGroupPurchaseOrder() {
        return groupPurchaseOrder;
    }

    public void setGroupPurchaseOrder(boolean groupPurchaseOrder) {
        this.groupPurchaseOrder = groupPurchaseOrder;
    }

    public boolean isGuideOrder() {
        return guideOrder;
    }

    public void setGuideOrder(boolean guideOrder) {
        this.guideOrder = guideOrder;
    }

    public double getBeansNum() {
        return beansNum;
    }

    public void setBeansNum(double beansNum) {
        this.beansNum = beansNum;
    }

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public String getConsignee_id_no() {
        return consignee_id_no;
    }

    public void setConsignee_id_no(String consignee_id_no) {
        this.consignee_id_no = consignee_id_no;
    }

    public String getCustomsClearanceDesc() {
        return customsClearanceDesc;
    }

    public void setCustomsClearanceDesc(String customsClearanceDesc) {
        this.customsClearanceDesc = customsClearanceDesc;
    }

    public long getGroupPurchaseEndTime() {
        return groupPurchaseEndTime;
    }

    public void setGroupPurchaseEndTime(long groupPurchaseEndTime) {
        this.groupPurchaseEndTime = groupPurchaseEndTime;
    }

    public int getMaxRechargeBalance() {
        return maxRechargeBalance;
    }

    public void setMaxRechargeBalance(int maxRechargeBalance) {
        this.maxRechargeBalance = maxRechargeBalance;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_user_name() {
        return pay_user_name;
    }

    public void setPay_user_name(String pay_user_name) {
        this.pay_user_name = pay_user_name;
    }

    public double getPreferentialFee() {
        return preferentialFee;
    }

    public void setPreferentialFee(double preferentialFee) {
        this.preferentialFee = preferentialFee;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public boolean isLaunchGroupPurchaseOrder() {
        return launchGroupPurchaseOrder;
    }

    public void setLaunchGroupPurchaseOrder(boolean launchGroupPurchaseOrder) {
        this.launchGroupPurchaseOrder = launchGroupPurchaseOrder;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the caller's list, so adding to it later changes what getGoodsList returns.
     * Serializing also needs a Serializable list implementation, such as ArrayList.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGroupPurchaseStatus() {
        return groupPurchaseStatus;
    }

    public void setGroupPurchaseStatus(int groupPurchaseStatus) {
        this.groupPurchaseStatus = groupPurchaseStatus;
    }

    public String getIs_crossborder() {
        return is_crossborder;
    }

    public void setIs_crossborder(String is_crossborder) {
        this.is_crossborder = is_crossborder;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoneyPaid() {
        return moneyPaid;
    }

    public void setMoneyPaid(String moneyPaid) {
        this.moneyPaid = moneyPaid;
    }

    public String getNeedPayAmount() {
        return needPayAmount;
    }

    public void setNeedPayAmount(String needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public ShopAbInfo getShopAbInfo() {
        return shopAbInfo;
    }

    public void setShopAbInfo(ShopAbInfo shopAbInfo) {
        this.shopAbInfo = shopAbInfo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    /**
     * Static nested and Serializable, so each goods entry is written along with the order. Most
     * values are strings; only goodsPriceOne is an int.
     */
    public static class GoodsListBean implements Serializable {
        private String beans_num;
        private String goods_name;
        private String goods_number;
        private String goods_thumb;
        private String beansPayMethod;
        private String extension_code;
        private String formated_goods_price;
        /**
         * goodsPrice, goods_price and formated_goods_price are three independent strings; nothing
         * derives one from another, so they can differ.
         */
        private String goodsPrice;
        /**
         * An int, so it cannot hold a fractional price; 0 is both its default and a possible
         * stored value.
         */
        private int goodsPriceOne;
        private String goods_id;
        private String goods_price;
        /**
         * A String, not a boolean, so its getter returns text that callers must compare.
         */
        private String isSupportSevenDaysWithoutReason;
        /**
         * Independent of the outer order_id, and nothing checks that the two match.
         */
        private String order_id;

        public String getBeans_num() {
            return beans_num;
        }

        public void setBeans_num(String beans_num) {
            this.beans_num = beans_num;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getBeansPayMethod() {
            return beansPayMethod;
        }

        public void setBeansPayMethod(String beansPayMethod) {
            this.beansPayMethod = beansPayMethod;
        }

        public String getExtension_code() {
            return extension_code;
        }

        public void setExtension_code(String extension_code) {
            this.extension_code = extension_code;
        }

        public String getFormated_goods_price() {
            return formated_goods_price;
        }

        public void setFormated_goods_price(String formated_goods_price) {
            this.formated_goods_price = formated_goods_price;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsPriceOne() {
            return goodsPriceOne;
        }

        public void setGoodsPriceOne(int goodsPriceOne) {
            this.goodsPriceOne = goodsPriceOne;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getIsSupportSevenDaysWithoutReason() {
            return isSupportSevenDaysWithoutReason;
        }

        public void setIsSupportSevenDaysWithoutReason(String isSupportSevenDaysWithoutReason) {
            this.isSupportSevenDaysWithoutReason = isSupportSevenDaysWithoutReason;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }

    /**
     * Static nested Serializable holder of a single shipping_name, used as an entry of the outer
     * shippingInfo list.
     */
    public static class ShippingInfoBean implements Serializable {
        private String shipping_name;

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }
    }
}
