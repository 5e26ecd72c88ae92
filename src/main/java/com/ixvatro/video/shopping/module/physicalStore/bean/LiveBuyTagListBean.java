// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.physicalStore.bean;

import java.io.Serializable;

/**
 * Serializable, and both String fields are too, so an instance can be written whole with Java
 * serialization. No serialVersionUID is declared, so the runtime derives one from the class shape.
 */
public class LiveBuyTagListBean implements Serializable {
    private String tag_name;
    /**
     * tag_id is a String, not a number, so compare it with equals.
     */
    private String tag_id;

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }
}
