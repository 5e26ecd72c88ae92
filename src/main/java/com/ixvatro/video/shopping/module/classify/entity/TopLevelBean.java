// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A top category with an id, a name, a status flag and a list of MiddleCategoryListBean children.
 */
public class TopLevelBean implements Serializable {
    private boolean status;
    private String cat_id;
    /**
     * Holds MiddleCategoryListBean entries, not MiddleBean; serializing this bean succeeds only if
     * that list and its elements are serializable, and the getter returns the stored list, so
     * edits through it change this bean.
     */
    private List<MiddleCategoryListBean> middleCategoryList;
    private String cat_name;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public List<MiddleCategoryListBean> getMiddleCategoryList() {
        return middleCategoryList;
    }

    public void setMiddleCategoryList(List<MiddleCategoryListBean> middleCategoryList) {
        this.middleCategoryList = middleCategoryList;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
}
