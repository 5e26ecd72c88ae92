/*
 * A serializable holder for an attribute id, an attribute name and a display flag. Both string
 * getters return an empty string instead of null, so callers can compare or show them without null
 * checks. The flag starts as false until it is set.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import java.io.Serializable;

public class DictionaryBeanList implements Serializable {
    private String attr_id;
    private String attr_name;
    private boolean isFixedDisplay;

    public String getAttr_id() {
        if (attr_id == null) {
            return "";
        } else {
            return attr_id;
        }
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public String getAttr_name() {
        if (attr_name == null) {
            return "";
        } else {
            return attr_name;
        }
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public boolean isFixedDisplay() {
        return isFixedDisplay;
    }

    public void setFixedDisplay(boolean fixedDisplay) {
        isFixedDisplay = fixedDisplay;
    }
}
