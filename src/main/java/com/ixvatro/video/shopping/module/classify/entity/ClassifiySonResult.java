// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.classify.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of child category entries, each a cat_id and cat_name pair; list is null until set,
 * and getList returns that same list, not a copy.
 */
public class ClassifiySonResult implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be built and serialized without an outer ClassifiySonResult;
     * serializing the outer object also needs the list object itself to be serializable.
     */
    public static class ListBean implements Serializable {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }
}
