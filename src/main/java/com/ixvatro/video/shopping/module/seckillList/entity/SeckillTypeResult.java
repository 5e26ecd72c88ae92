// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.seckillList.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of seckill categories, each a cateName with a value string; both levels are
 * Serializable.
 */
public class SeckillTypeResult implements Serializable {
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, null if never set, so callers must null-check before
     * iterating, and their changes show up here.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String cateName;
        private String value;

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
