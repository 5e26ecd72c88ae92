// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.jubao.entity;

/**
 * A plain holder of two strings, category_name and id, each with a getter and a setter; it is not
 * Serializable, and both values stay null until set.
 */
public class JuBaoReasonListBean {
    private String category_name;
    private String id;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
