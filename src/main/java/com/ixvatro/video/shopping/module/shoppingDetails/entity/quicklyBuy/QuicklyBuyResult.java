// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

import com.ixvatro.video.shopping.manager.model.Kjdslist;
import com.ixvatro.video.shopping.module.exchange.entity.BeansBuyInfo;
import com.ixvatro.video.shopping.module.shoppingDetails.entity.ShopBean;

import java.io.Serializable;
import java.util.List;

/**
 * Groups one Consignee, one TotalBean and a list of ShopListBean entries, each entry with its own
 * bonus, shipping and goods lists, plus some top-level flags and strings. Every getter returns the
 * stored object or list itself, not a copy, so a caller that edits a returned list edits this
 * result. Serializing this object also writes payUserInfo, beansBuyInfo and each ShopInfoBean when
 * they are not null, and throws NotSerializableException if one of those types is not
 * serializable. No class here declares a serialVersionUID, so adding or renaming a field makes
 * earlier serialized copies fail to read back.
 */
public class QuicklyBuyResult implements Serializable {
    /**
     * A single address, not a list; null until set.
     */
    private Consignee consignee;
    /**
     * Stored totals only. Nothing recomputes them from shopList, so after goods or counts change,
     * the totals stay as last set until a new TotalBean replaces them.
     */
    private TotalBean total;
    /**
     * Null until set, not an empty list, so a loop over getShopList needs a null check first.
     */
    private List<ShopListBean> shopList;
    private Kjdslist payUserInfo;
    /**
     * jst and useZB start false. Their getters take the is prefix (isJst, isUseZB), which is the
     * name bean tools look for on a boolean property.
     */
    private boolean jst;
    private boolean useZB;
    private BeansBuyInfo beansBuyInfo;
    /**
     * bonusInfo and shopPreferences are kept as raw strings; nothing here parses them.
     */
    private String bonusInfo;
    private String shopPreferences;

    public Consignee getConsignee() {
        return consignee;
    }

    public void setConsignee(Consignee consignee) {
        this.consignee = consignee;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public Kjdslist getPayUserInfo() {
        return payUserInfo;
    }

    public void setPayUserInfo(Kjdslist payUserInfo) {
        this.payUserInfo = payUserInfo;
    }

    public boolean isJst() {
        return jst;
    }

    public void setJst(boolean jst) {
        this.jst = jst;
    }

    public boolean isUseZB() {
        return useZB;
    }

    public void setUseZB(boolean useZB) {
        this.useZB = useZB;
    }

    public BeansBuyInfo getBeansBuyInfo() {
        return beansBuyInfo;
    }

    public void setBeansBuyInfo(BeansBuyInfo beansBuyInfo) {
        this.beansBuyInfo = beansBuyInfo;
    }

    public String getBonusInfo() {
        return bonusInfo;
    }

    public void setBonusInfo(String bonusInfo) {
        this.bonusInfo = bonusInfo;
    }

    public String getShopPreferences() {
        return shopPreferences;
    }

    public void setShopPreferences(String shopPreferences) {
        this.shopPreferences = shopPreferences;
    }

    /**
     * One shop's share of the purchase. Bonus data sits both in bonusList and in loose fields
     * (bonusId, bonusName, bonusMoney, bounSselected), and nothing keeps them in step. Replacing
     * bonusList leaves those strings as they were.
     */
    public static class ShopListBean implements Serializable {
        private List<BonusListBean> bonusList;
        /**
         * A plain int starting at 0. Nothing checks it against any list size, so with an empty
         * list, index 0 is already out of range for a get call.
         */
        private int selectPosition;
        private ShopInfoBean shopInfo;
        private String bonusName;
        /**
         * An int, so only whole amounts fit. A value like 12.5 must be rounded or cut by the
         * caller before setMaxRechargeBalance.
         */
        private int maxRechargeBalance;
        private String orderRemarks;
        private String bonusId;
        /**
         * Text, unlike the double amounts in TotalBean, so adding it to them needs a parse first,
         * e.g. "5.00" to 5.0.
         */
        private String bonusMoney;
        /**
         * A String, not a boolean. The accessor names follow the field's spelling exactly:
         * getBounSselected and setBounSselected.
         */
        private String bounSselected;
        private List<GoodsListBean> goodsList;
        /**
         * Starts false. It is separate from the check flags on the bonus and pick-point entries,
         * and setting it changes none of them.
         */
        private boolean check;
        private List<ShippingListBean> shippingList;
        /**
         * pickUpPoint (boolean, isPickUpPoint) and pickupPoint (String, getPickupPoint) differ
         * only in letter case and are independent. Setting one leaves the other untouched, so a
         * caller that uses both keeps them in step itself.
         */
        private boolean pickUpPoint;
        private String pickupPoint;
        /**
         * A plain id string. Nothing ties it to the selected flag on the ShippingListBean entries,
         * so changing the selection does not update it.
         */
        private String shippingId;
        /**
         * Text like bonusMoney; it is not folded into any total here.
         */
        private String preferentialFee;

        public List<BonusListBean> getBonusList() {
            return bonusList;
        }

        public void setBonusList(List<BonusListBean> bonusList) {
            this.bonusList = bonusList;
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public String getBonusName() {
            return bonusName;
        }

        public void setBonusName(String bonusName) {
            this.bonusName = bonusName;
        }

        public int getMaxRechargeBalance() {
            return maxRechargeBalance;
        }

        public void setMaxRechargeBalance(int maxRechargeBalance) {
            this.maxRechargeBalance = maxRechargeBalance;
        }

        public String getOrderRemarks() {
            return orderRemarks;
        }

        public void setOrderRemarks(String orderRemarks) {
            this.orderRemarks = orderRemarks;
        }

        public String getBonusId() {
            return bonusId;
        }

        public void setBonusId(String bonusId) {
            this.bonusId = bonusId;
        }

        public String getBonusMoney() {
            return bonusMoney;
        }

        public void setBonusMoney(String bonusMoney) {
            this.bonusMoney = bonusMoney;
        }

        public String getBounSselected() {
            return bounSselected;
        }

        public void setBounSselected(String bounSselected) {
            this.bounSselected = bounSselected;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ShippingListBean> getShippingList() {
            return shippingList;
        }

        public void setShippingList(List<ShippingListBean> shippingList) {
            this.shippingList = shippingList;
        }

        public boolean isPickUpPoint() {
            return pickUpPoint;
        }

        public void setPickUpPoint(boolean pickUpPoint) {
            this.pickUpPoint = pickUpPoint;
        }

        public String getPickupPoint() {
            return pickupPoint;
        }

        public void setPickupPoint(String pickupPoint) {
            this.pickupPoint = pickupPoint;
        }

        public String getShippingId() {
            return shippingId;
        }

        public void setShippingId(String shippingId) {
            this.shippingId = shippingId;
        }

        public String getPreferentialFee() {
            return preferentialFee;
        }

        public void setPreferentialFee(String preferentialFee) {
            this.preferentialFee = preferentialFee;
        }

        /**
         * One bonus entry. checked and check are two separate booleans, both false at first, with
         * isChecked and isCheck as their getters. selected is a String unrelated to either, so the
         * three can disagree unless callers set them together.
         */
        public static class BonusListBean implements Serializable {
            private String type_money;
            private String bonus_id;
            private String type_name;
            private boolean checked;
            private boolean check;
            private String selected;

            public String getType_money() {
                return type_money;
            }

            public void setType_money(String type_money) {
                this.type_money = type_money;
            }

            public String getBonus_id() {
                return bonus_id;
            }

            public void setBonus_id(String bonus_id) {
                this.bonus_id = bonus_id;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            /**
             * Overload that stores an int as text: 15 becomes "15", and getType_money then returns
             * "15", just as after setType_money("15"). Java picks the overload from the argument's
             * static type, so an Integer argument unboxes to this one, while a String or a null
             * literal goes to the setter above.
             */
            public void setType_money(int type_money) {
                this.type_money = String.valueOf(type_money);
            }
        }

        /**
         * One shipping choice. selectPosition and pickPosition are ints starting at 0 and are
         * never checked against pickPointInfo or any other list. selected starts false, and
         * nothing keeps only one entry of shippingList selected.
         */
        public static class ShippingListBean implements Serializable {
            private int selectPosition;
            private String configure;
            /**
             * format_shipping_fee and shipping_fee are separate doubles. Nothing derives one from
             * the other, so each keeps whatever was last set.
             */
            private double format_shipping_fee;
            /**
             * free_money and free_money1 are separate strings; setting one leaves the other as it
             * was.
             */
            private String free_money;
            private String free_money1;
            /**
             * insure and insure_formated are separate strings; no formatting from one to the other
             * happens here.
             */
            private String insure;
            private String insure_formated;
            /**
             * Null until set. Each entry carries the PickPointInfo fields, including its own check
             * flag.
             */
            private List<PickPointInfoBean> pickPointInfo;
            private boolean selected;
            private String shipping_code;
            private String shipping_desc;
            private double shipping_fee;
            private String shipping_id;
            private String shipping_name;
            /**
             * support_cod and support_pickup are strings, not booleans, so callers compare them as
             * text.
             */
            private String support_cod;
            private String support_pickup;
            private int pickPosition;

            public int getSelectPosition() {
                return selectPosition;
            }

            public void setSelectPosition(int selectPosition) {
                this.selectPosition = selectPosition;
            }

            public String getConfigure() {
                return configure;
            }

            public void setConfigure(String configure) {
                this.configure = configure;
            }

            public double getFormat_shipping_fee() {
                return format_shipping_fee;
            }

            public void setFormat_shipping_fee(double format_shipping_fee) {
                this.format_shipping_fee = format_shipping_fee;
            }

            public String getFree_money() {
                return free_money;
            }

            public void setFree_money(String free_money) {
                this.free_money = free_money;
            }

            public String getFree_money1() {
                return free_money1;
            }

            public void setFree_money1(String free_money1) {
                this.free_money1 = free_money1;
            }

            public String getInsure() {
                return insure;
            }

            public void setInsure(String insure) {
                this.insure = insure;
            }

            public String getInsure_formated() {
                return insure_formated;
            }

            public void setInsure_formated(String insure_formated) {
                this.insure_formated = insure_formated;
            }

            public List<PickPointInfoBean> getPickPointInfo() {
                return pickPointInfo;
            }

            public void setPickPointInfo(List<PickPointInfoBean> pickPointInfo) {
                this.pickPointInfo = pickPointInfo;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getShipping_code() {
                return shipping_code;
            }

            public void setShipping_code(String shipping_code) {
                this.shipping_code = shipping_code;
            }

            public String getShipping_desc() {
                return shipping_desc;
            }

            public void setShipping_desc(String shipping_desc) {
                this.shipping_desc = shipping_desc;
            }

            public double getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(double shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public String getShipping_id() {
                return shipping_id;
            }

            public void setShipping_id(String shipping_id) {
                this.shipping_id = shipping_id;
            }

            public String getShipping_name() {
                return shipping_name;
            }

            public void setShipping_name(String shipping_name) {
                this.shipping_name = shipping_name;
            }

            public String getSupport_cod() {
                return support_cod;
            }

            public void setSupport_cod(String support_cod) {
                this.support_cod = support_cod;
            }

            public String getSupport_pickup() {
                return support_pickup;
            }

            public void setSupport_pickup(String support_pickup) {
                this.support_pickup = support_pickup;
            }

            public int getPickPosition() {
                return pickPosition;
            }

            public void setPickPosition(int pickPosition) {
                this.pickPosition = pickPosition;
            }

            /**
             * Adds nothing to PickPointInfo, so each entry's data is exactly the PickPointInfo
             * fields.
             */
            public static class PickPointInfoBean extends PickPointInfo {
            }
        }

        /**
         * One goods line. Prices come in two types, salePriceOne as an int and salePrice as a
         * String, and nothing keeps them consistent. count and productType are ints starting at 0,
         * and beansNum is a double starting at 0.0.
         */
        public static class GoodsListBean implements Serializable {
            private double beansNum;
            private int count;
            /**
             * An int holds whole units only, so a price such as 9.90 cannot be stored here without
             * loss.
             */
            private int salePriceOne;
            private String beansPayMethod;
            /**
             * A String, so its accessors are getIsSupportSevenDaysWithoutReas and
             * setIsSupportSevenDaysWithoutReas rather than an is getter, and callers compare its
             * value as text.
             */
            private String isSupportSevenDaysWithoutReas;
            private String productName;
            private int productType;
            private String salePrice;
            private String specAttr;
            private String thumb;
            /**
             * A string id; nothing here checks it for null or empty.
             */
            private String recId;

            public double getBeansNum() {
                return beansNum;
            }

            public void setBeansNum(double beansNum) {
                this.beansNum = beansNum;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getSalePriceOne() {
                return salePriceOne;
            }

            public void setSalePriceOne(int salePriceOne) {
                this.salePriceOne = salePriceOne;
            }

            public String getBeansPayMethod() {
                return beansPayMethod;
            }

            public void setBeansPayMethod(String beansPayMethod) {
                this.beansPayMethod = beansPayMethod;
            }

            public String getIsSupportSevenDaysWithoutReas() {
                return isSupportSevenDaysWithoutReas;
            }

            public void setIsSupportSevenDaysWithoutReas(String isSupportSevenDaysWithoutReas) {
                this.isSupportSevenDaysWithoutReas = isSupportSevenDaysWithoutReas;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getSpecAttr() {
                return specAttr;
            }

            public void setSpecAttr(String specAttr) {
                this.specAttr = specAttr;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getRecId() {
                return recId;
            }

            public void setRecId(String recId) {
                this.recId = recId;
            }
        }

        /**
         * Adds nothing to ShopBean. Serializing a ShopListBean also writes this object, so
         * ShopBean's fields go with it.
         */
        public static class ShopInfoBean extends ShopBean {
        }
    }

    /**
     * Purchase totals. goods_amount_total is text, while beans_num and ZBAmountTotal are doubles
     * starting at 0.0, so combining them needs a parse first. Doubles cannot hold most decimal
     * fractions exactly (0.1 + 0.2 gives 0.30000000000000004), so amounts read back may need
     * rounding for display.
     */
    public static class TotalBean implements Serializable {
        private String goods_amount_total;
        private double beans_num;
        /**
         * The name starts with two capitals, so java.beans introspection keeps the property name
         * as ZBAmountTotal rather than lower-casing its first letter. The accessors
         * getZBAmountTotal and setZBAmountTotal follow that.
         */
        private double ZBAmountTotal;

        public String getGoods_amount_total() {
            return goods_amount_total;
        }

        public void setGoods_amount_total(String goods_amount_total) {
            this.goods_amount_total = goods_amount_total;
        }

        public double getBeans_num() {
            return beans_num;
        }

        public void setBeans_num(double beans_num) {
            this.beans_num = beans_num;
        }

        public double getZBAmountTotal() {
            return ZBAmountTotal;
        }

        public void setZBAmountTotal(double ZBAmountTotal) {
            this.ZBAmountTotal = ZBAmountTotal;
        }
    }
}
