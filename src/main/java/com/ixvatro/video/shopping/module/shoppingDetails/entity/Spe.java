// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import java.util.List;

public class Spe {
    private List<ListBean> list;
    private String listBeanById;
    private Object defaultX;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getListBeanById() {
        return listBeanById;
    }

    public void setListBeanById(String listBeanById) {
        this.listBeanById = listBeanById;
    }

    public Object getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(Object defaultX) {
        this.defaultX = defaultX;
    }

    public static class ListBean {
        private String attr_id;
        private List<Values> values;
        private String name;
        private String valueById;
        private boolean nonfilter;

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public List<Values> getValues() {
            return values;
        }

        public void setValues(List<Values> values) {
            this.values = values;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValueById() {
            return valueById;
        }

        public void setValueById(String valueById) {
            this.valueById = valueById;
        }

        public boolean isNonfilter() {
            return nonfilter;
        }

        public void setNonfilter(boolean nonfilter) {
            this.nonfilter = nonfilter;
        }
    }
}
