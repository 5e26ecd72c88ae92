/*
 * Holds one shipping option as a plain mutable record: each setter stores its argument and each
 * getter returns it, with nothing parsed, checked or computed. Many values are kept as Strings,
 * and the fee exists both as an int and as a separate String, with no code keeping the two in
 * step.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

import java.util.List;

public class ShippingList {
    private String shipping_id;
    private String shipping_code;
    private String shipping_name;
    private String shipping_desc;
    /**
     * insure, support_cod and support_pickup are plain Strings, not booleans, so callers must
     * compare text to act on them, and each is null until set.
     */
    private String insure;
    private String support_cod;
    private String configure;
    private String support_pickup;
    /**
     * The list is stored and returned by reference, so callers share it and can change it; it is
     * null until set.
     */
    private List<PickPointInfo> pickPointInfo;
    private String format_shipping_fee;
    /**
     * shipping_fee and format_shipping_fee are set separately, so setting shipping_fee to 10
     * leaves format_shipping_fee as it was; the int also holds only whole values.
     */
    private int shipping_fee;
    /**
     * free_money1 and free_money are two independent Strings; no code here relates one to the
     * other.
     */
    private String free_money1;
    private String free_money;
    private String insure_formated;
    /**
     * Starts false until setSelected(true) is called; nothing here clears selected on other
     * ShippingList instances.
     */
    private boolean selected;
    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }
    public String getShipping_id() {
        return shipping_id;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }
    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }
    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_desc(String shipping_desc) {
        this.shipping_desc = shipping_desc;
    }
    public String getShipping_desc() {
        return shipping_desc;
    }

    public void setInsure(String insure) {
        this.insure = insure;
    }
    public String getInsure() {
        return insure;
    }

    public void setSupport_cod(String support_cod) {
        this.support_cod = support_cod;
    }
    public String getSupport_cod() {
        return support_cod;
    }

    public void setConfigure(String configure) {
        this.configure = configure;
    }
    public String getConfigure() {
        return configure;
    }

    public void setSupport_pickup(String support_pickup) {
        this.support_pickup = support_pickup;
    }
    public String getSupport_pickup() {
        return support_pickup;
    }

    public void setPickPointInfo(List<PickPointInfo> pickPointInfo) {
        this.pickPointInfo = pickPointInfo;
    }
    public List<PickPointInfo> getPickPointInfo() {
        return pickPointInfo;
    }

    public void setFormat_shipping_fee(String format_shipping_fee) {
        this.format_shipping_fee = format_shipping_fee;
    }
    public String getFormat_shipping_fee() {
        return format_shipping_fee;
    }

    public void setShipping_fee(int shipping_fee) {
        this.shipping_fee = shipping_fee;
    }
    public int getShipping_fee() {
        return shipping_fee;
    }

    public void setFree_money1(String free_money1) {
        this.free_money1 = free_money1;
    }
    public String getFree_money1() {
        return free_money1;
    }

    public void setFree_money(String free_money) {
        this.free_money = free_money;
    }
    public String getFree_money() {
        return free_money;
    }

    public void setInsure_formated(String insure_formated) {
        this.insure_formated = insure_formated;
    }
    public String getInsure_formated() {
        return insure_formated;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public boolean getSelected() {
        return selected;
    }

}
