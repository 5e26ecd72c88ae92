// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;

/**
 * A Serializable holder of five strings describing a supplier and a user. Each value stays null
 * until its setter runs, and no value is checked or derived.
 */
public class InviteFriendsBean implements Serializable {
    /**
     * Ids are kept as strings, so they compare with equals and need parsing before any numeric
     * use.
     */
    private String supplier_id;
    private String mark;
    private String supplier_name;
    private String user_id;
    private String user_name;

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
