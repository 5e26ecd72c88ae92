// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a goods id, a list of spec strings and three strings: number, parent and beansPayMethod.
 * Nothing here parses or checks them, so a count kept in number must be converted by the caller.
 */
public class AttributesJsonResult implements Serializable {
    /**
     * Null until set. The getter returns the stored list itself, so a caller's changes to it show
     * up in this object.
     */
    private List<String> spec;
    private String goodsId;
    private String number;
    private String parent;
    private String beansPayMethod;

    public List<String> getSpec() {
        return spec;
    }

    public void setSpec(List<String> spec) {
        this.spec = spec;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getBeansPayMethod() {
        return beansPayMethod;
    }

    public void setBeansPayMethod(String beansPayMethod) {
        this.beansPayMethod = beansPayMethod;
    }
}
