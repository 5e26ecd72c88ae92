// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shopLive.entity;

public class AllShoppingCatTagResult {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public static class ListBean {
        private String catName;
        private boolean select;
        private String realCatId;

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

        public String getRealCatId() {
            return realCatId;
        }

        public void setRealCatId(String realCatId) {
            this.realCatId = realCatId;
        }
    }
}
