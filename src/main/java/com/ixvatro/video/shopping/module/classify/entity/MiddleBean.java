// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A category node that points up by parent_id and down to its ThreeListBean children, with its own
 * id, name and status flag.
 */
public class MiddleBean implements Serializable {
    /**
     * status starts false and is independent of the children's own status flags; nothing here
     * keeps them in step.
     */
    private boolean status;
    private String cat_id;
    /**
     * Null until set and returned as is, not copied. Serializing this bean needs the list object
     * to be serializable; its ThreeListBean elements already are.
     */
    private List<ThreeListBean> threeList;
    private String cat_name;
    private String parent_id;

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

    public List<ThreeListBean> getThreeList() {
        return threeList;
    }

    public void setThreeList(List<ThreeListBean> threeList) {
        this.threeList = threeList;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
