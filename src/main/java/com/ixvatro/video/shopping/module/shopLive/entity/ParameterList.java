/*
 * Holds one attribute of a product as three strings, a type, a name and a value, each getter
 * returning "" for null; ProductResult keeps a list of these.
 */
package com.ixvatro.video.shopping.module.shopLive.entity;

public class ParameterList {
    private String attr_type;
    private String name;
    private String value;

    public String getAttr_type() {
        return attr_type == null ? "" : attr_type;
    }

    public void setAttr_type(String attr_type) {
        this.attr_type = attr_type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
