// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

public class Spe {
    private String list;
    private String listBeanById;
    private Object defaultX;

    public String getList() {
        return list;
    }

    public void setList(String list) {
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
        private String values;
        private String name;
        private String valueById;
        private boolean nonfilter;

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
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
