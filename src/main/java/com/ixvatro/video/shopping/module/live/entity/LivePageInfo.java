/*
 * Carries a shop's display details for a live page, namely supplier name and id, introduction and
 * logo, plus a device serial, as plain getter and setter state. It implements Serializable without
 * declaring a version id, so adding or removing fields changes its serialized form.
 */
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;

public class LivePageInfo implements Serializable {

    private String supplier_name;
    private String shopIntroduction;
    private String shop_logo;
    private String supplier_id;

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getShopIntroduction() {
        return shopIntroduction;
    }

    public void setShopIntroduction(String shopIntroduction) {
        this.shopIntroduction = shopIntroduction;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    /**
     * Part of the serialized state like the fields above; its getter, like every getter here,
     * returns null until set.
     */
    private String dviceSerial;


    public String getDviceSerial() {
        return dviceSerial;
    }

    public void setDviceSerial(String dviceSerial) {
        this.dviceSerial = dviceSerial;
    }
}
