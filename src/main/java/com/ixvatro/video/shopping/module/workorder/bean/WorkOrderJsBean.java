/*
 * Holds five text fields for one row of WorkManOrderJsAdapter. Every getter turns a null field
 * into "", so callers can concatenate or test for emptiness without null checks. Setters store
 * values as given, null included.
 */
package com.ixvatro.video.shopping.module.workorder.bean;

public class WorkOrderJsBean {


    private String type;
    private String name;
    /**
     * Price is kept as text and shown as-is after a ¥ sign; no number parsing happens here.
     */
    private String price;
    private String shux;
    private String gyprice;

    public String getGyprice() {
        return gyprice == null ? "" : gyprice;
    }

    public void setGyprice(String gyprice) {
        this.gyprice = gyprice;
    }

    public String getShux() {
        return shux == null ? "" : shux;
    }

    public void setShux(String shux) {
        this.shux = shux;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
