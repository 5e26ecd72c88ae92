// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

import java.io.Serializable;

/**
 * Five strings and one flag, null or false until set. QuicklyBuyResult's PickPointInfoBean
 * inherits everything here, so a field added to this class appears in every pick-point entry of a
 * shipping choice.
 */
public class PickPointInfo implements Serializable {
    private String address;
    private String contact;
    private String id;
    private String phone;
    private String shop_name;
    /**
     * Starts false and changes only through setCheck. Nothing clears it on the other entries of a
     * list, so several entries can be true at once.
     */
    private boolean check;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
