/*
 * Serializable model of one selectable value entry, with an id, label, prices, images and flags
 * for visibility and selection. Most String getters map null to an empty string. The getters for
 * id, label, price and format_price pass null through, so callers must guard those four.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Values implements Serializable {

    /**
     * id : 2
     * thumb_url :
     * attr_price :
     * visible : true
     * check : false
     */

    private String id;
    private String label;
    /**
     * price and format_price are two separate strings, and nothing here derives one from the
     * other; changing one does not update the other.
     */
    private String price;
    private String format_price;
    private String thumb_url;
    private List<String> thumb_urllist;
    private String attr_price;

    public String getAttr_price() {
        return attr_price == null ? "" : attr_price;
    }

    public void setAttr_price(String attr_price) {
        this.attr_price = attr_price;
    }
    private String attr_id;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;
    public String getImglogotop() {
        return imglogotop == null ? "" : imglogotop;
    }

    public void setImglogotop(String imglogotop) {
        this.imglogotop = imglogotop;
    }

    private String imglogotop;
    public String getShux() {
        return shux == null ? "" : shux;
    }

    public void setShux(String shux) {
        this.shux = shux;
    }

    private String shux;
    public List<String> getThumb_urllist() {
        // When no list was set, a new empty ArrayList is returned on each call and not stored, so
        // adding to it leaves this object unchanged; once a list is set, the stored list itself is
        // returned and changes to it are shared.
        if (this.thumb_urllist == null) {
            return new ArrayList<>();
        }
        return thumb_urllist;
    }

    public void setThumb_urllist(List<String> thumb_urllist) {
        this.thumb_urllist = thumb_urllist;
    }


    public String getAttr_id() {
        return attr_id == null ? "" : attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    /**
     * Starts true, so an instance built without calling setVisible reads as visible, while check
     * starts false and reads as unselected.
     */
    private boolean visible = true;
    private boolean check;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getThumb_url() {
        return thumb_url == null ? "" : thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFormat_price() {
        return format_price;
    }

    public void setFormat_price(String format_price) {
        this.format_price = format_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
