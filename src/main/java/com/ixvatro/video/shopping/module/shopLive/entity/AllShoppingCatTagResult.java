// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of category tags, each with a name, an int id and a mutable selection flag; both
 * levels are Serializable.
 */
public class AllShoppingCatTagResult implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String catName;
        /**
         * False until setSelect(true); the items are shared references from getList, so toggling
         * one changes the stored tag itself.
         */
        private boolean select;
        /**
         * Zero when unset, which reads the same as a real id of 0.
         */
        private int realCatId;

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getRealCatId() {
            return realCatId;
        }

        public void setRealCatId(int realCatId) {
            this.realCatId = realCatId;
        }
    }
}
