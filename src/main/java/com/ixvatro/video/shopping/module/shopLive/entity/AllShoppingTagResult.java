// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of tags, each a name and an int id; both the wrapper and ListBean are Serializable.
 */
public class AllShoppingTagResult implements Serializable {
    private List<ListBean> list;

    /**
     * Returns the stored reference, null until setList, so callers must check it before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Zero when unset, the same as a tag whose id is 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
