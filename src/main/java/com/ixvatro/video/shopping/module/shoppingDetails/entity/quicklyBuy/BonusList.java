/*
 * Carries five text values as a plain mutable record: each setter stores its argument and the
 * paired getter returns it, with no parsing or checks, so an unset field reads as null.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity.quicklyBuy;

public class BonusList {
    private String type_id;
    private String type_name;
    /**
     * Kept as a String, not a number, so callers must parse it before any arithmetic and handle
     * text that does not parse.
     */
    private String type_money;
    private String bonus_id;
    private String supplier_id;
    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
    public String getType_id() {
        return type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
    public String getType_name() {
        return type_name;
    }

    public void setType_money(String type_money) {
        this.type_money = type_money;
    }
    public String getType_money() {
        return type_money;
    }

    public void setBonus_id(String bonus_id) {
        this.bonus_id = bonus_id;
    }
    public String getBonus_id() {
        return bonus_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }
    public String getSupplier_id() {
        return supplier_id;
    }

}
