/*
 * Serializable bean with two float coordinates and five string fields. Each string getter returns
 * "" in place of null, so callers can use the text without null checks. The coordinates default to
 * 0 when unset.
 */
package com.ixvatro.video.shopping.module.find.entity;

import java.io.Serializable;

public class PhotoDetailListBean implements Serializable {

    private String position;
    private String markDesc;
    private float xPoint;
    private float yPoint;
    private String act;
    private String goodsId;
    private String suppId;

    /**
     * Only the getter swaps null for ""; the setter stores null as given, so the field itself can
     * still be null.
     */
    public String getMarkDesc() {
        return markDesc == null ? "" : markDesc;
    }

    public void setMarkDesc(String markDesc) {
        this.markDesc = markDesc;
    }

    public String getPosition() {
        return position == null?"":position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The coordinates are plain floats with no range check or scaling applied here.
     */
    public float getxPoint() {
        return xPoint;
    }

    public void setxPoint(float xPoint) {
        this.xPoint = xPoint;
    }

    public float getyPoint() {
        return yPoint;
    }

    public void setyPoint(float yPoint) {
        this.yPoint = yPoint;
    }

    public String getGoodsId() {
        return goodsId == null?"":goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getSuppId() {
        return suppId == null ? "" : suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }
}
