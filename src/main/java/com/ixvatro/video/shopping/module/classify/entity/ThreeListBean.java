// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;

/**
 * A leaf category entry with an id, a name, an image address and a status flag; only Strings and a
 * boolean, so Java serialization needs nothing more.
 */
public class ThreeListBean implements Serializable {
    /**
     * status is false until set and has no tie to any other entry, so a one-choice rule has to be
     * kept by the caller.
     */
    private boolean status;
    private String cat_name;
    private String cat_id;
    private String img_url;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
