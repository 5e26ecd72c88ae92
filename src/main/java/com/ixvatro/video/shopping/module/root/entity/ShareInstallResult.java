// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

/**
 * Flat holder of eight String parameters with plain accessors; nothing here validates, trims or
 * decodes them, and any value not set reads null.
 */
public class ShareInstallResult implements Serializable {
    /**
     * act is free text, not an enum, so any branching on it must use string equality and handle
     * unknown or null values.
     */
    private String act;
    private String id;
    private String suppId;
    private String partnerTasksId;
    /**
     * Field and accessors keep the spelling utm_conten; renaming it also renames the getter and
     * setter and breaks any code or mapping that matches by that name.
     */
    private String utm_conten;
    private String bxs_id;
    /**
     * fatherId and the other ids are Strings, so compare them with equals.
     */
    private String fatherId;
    private String mark;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getPartnerTasksId() {
        return partnerTasksId;
    }

    public void setPartnerTasksId(String partnerTasksId) {
        this.partnerTasksId = partnerTasksId;
    }

    public String getUtm_conten() {
        return utm_conten;
    }

    public void setUtm_conten(String utm_conten) {
        this.utm_conten = utm_conten;
    }

    public String getBxs_id() {
        return bxs_id;
    }

    public void setBxs_id(String bxs_id) {
        this.bxs_id = bxs_id;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
