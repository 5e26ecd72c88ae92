/*
 * Describes one product attribute value: ids, name, group, type, value, price and a thumbnail URL,
 * all kept as strings, plus a list of thumbImages. Every String getter returns "" for a null field
 * and getThumbImages returns a new empty list, so callers never receive null from a getter. The
 * class is Serializable, so an instance can be written out with Java serialization.
 */
package com.ixvatro.video.shopping.manager.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductAtrrbutResult implements Serializable {

    private String attr_id;
    private String attr_name;
    private String attr_group;
    /**
     * Held as a String, not a boolean, so its value is kept exactly as received; an unset value
     * reads as "".
     */
    private String is_linked;
    private String attr_type;
    private String goods_attr_id;
    private String attr_value;
    /**
     * Price is a String; a caller that parses it as a number must handle "", which is what a
     * missing price reads as.
     */
    private String attr_price;
    private String attr_thumb_url;

    private List<String> thumbImages;

    public List<String> getThumbImages() {
        // The fresh empty list is not stored, so adding to it leaves the field null; call
        // setThumbImages to keep images.
        return thumbImages == null ? new ArrayList<>() : thumbImages;
    }

    public void setThumbImages(List<String> thumbImages) {
        this.thumbImages = thumbImages;
    }

    public String getAttr_id() {
        return attr_id == null ? "" : attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public String getAttr_name() {
        return attr_name == null ? "" : attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getAttr_group() {
        return attr_group == null ? "" : attr_group;
    }

    public void setAttr_group(String attr_group) {
        this.attr_group = attr_group;
    }

    public String getIs_linked() {
        return is_linked == null ? "" : is_linked;
    }

    public void setIs_linked(String is_linked) {
        this.is_linked = is_linked;
    }

    public String getAttr_type() {
        return attr_type == null ? "" : attr_type;
    }

    public void setAttr_type(String attr_type) {
        this.attr_type = attr_type;
    }

    public String getGoods_attr_id() {
        return goods_attr_id == null ? "" : goods_attr_id;
    }

    public void setGoods_attr_id(String goods_attr_id) {
        this.goods_attr_id = goods_attr_id;
    }

    public String getAttr_value() {
        return attr_value == null ? "" : attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }

    public String getAttr_price() {
        return attr_price == null ? "" : attr_price;
    }

    public void setAttr_price(String attr_price) {
        this.attr_price = attr_price;
    }

    public String getAttr_thumb_url() {
        return attr_thumb_url == null ? "" : attr_thumb_url;
    }

    public void setAttr_thumb_url(String attr_thumb_url) {
        this.attr_thumb_url = attr_thumb_url;
    }
}
