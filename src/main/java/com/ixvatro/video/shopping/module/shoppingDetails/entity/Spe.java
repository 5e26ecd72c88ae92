// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.shoppingDetails.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of attribute groups, each with its values, plus the default selection read from the
 * JSON key "default". The helpers add groups on demand and switch the visibility of every value at
 * once.
 */
public class Spe implements Serializable {
    private List<ListBean> list;
    /**
     * default is a reserved word in Java, so the field has another name and the annotation keeps
     * the JSON key for Gson.
     */
    @SerializedName("default")
    private DefaultBean defaultX;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public DefaultBean getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(DefaultBean defaultX) {
        this.defaultX = defaultX;
    }

    /**
     * The attribute group with this attr_id; a group not yet listed is added to the list.
     */
    public ListBean getListBeanById(String attrId) {
        // A null list is replaced by an empty one, so this method never returns null and always
        // leaves list non-null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Linear search by attr_id. Groups whose attr_id is null are skipped, and the first match
        // wins if ids repeat.
        for (ListBean listBean : list) {
            if (listBean.getAttr_id() != null && listBean.getAttr_id().equals(attrId)) {
                return listBean;
            }
        }
        // When no group matches, a new one with only attr_id set is appended. Asking for "7" when
        // the groups are "3" and "5" returns a new third group "7" whose name and values are still
        // null.
        ListBean listBean = new ListBean();
        listBean.setAttr_id(attrId);
        list.add(listBean);
        return listBean;
    }

    /**
     * Shows every value of every attribute group.
     */
    public void displayAll() {
        setAllVisible(true);
    }

    /**
     * Hides every value of every attribute group.
     */
    public void hideAll() {
        setAllVisible(false);
    }

    /**
     * Walks every group and every value. A null list returns at once, and a group with null values
     * is skipped, so partly built data does not throw.
     */
    private void setAllVisible(boolean visible) {
        if (list == null) {
            return;
        }
        for (ListBean listBean : list) {
            if (listBean.getValues() == null) {
                continue;
            }
            for (Values values : listBean.getValues()) {
                values.setVisible(visible);
            }
        }
    }

    /**
     * One attribute group: its attr_id, display name, values and the nonfilter flag, which is
     * false unless set.
     */
    public static class ListBean implements Serializable {
        private String attr_id;
        private List<Values> values;
        private String name;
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

        public boolean isNonfilter() {
            return nonfilter;
        }

        public void setNonfilter(boolean nonfilter) {
            this.nonfilter = nonfilter;
        }

        /**
         * The value with this id, or null when there is none.
         */
        public Values getValueById(String id) {
            // A null values list finds nothing. Values with a null id never match, and a null id
            // argument never matches either, because equals is called on the stored id.
            if (values == null) {
                return null;
            }
            for (Values value : values) {
                if (value.getId() != null && value.getId().equals(id)) {
                    return value;
                }
            }
            return null;
        }

        /** Adds a value once: each combination of the attribute list repeats the values it holds. */
        public void addValue(Values value) {
            // The list is created on first use, so addValue works on a group built by
            // getListBeanById.
            if (values == null) {
                values = new ArrayList<>();
            }
            // Duplicates are found by id through getValueById, so adding the same id twice keeps
            // the first object. A value with a null id is added every time, since getValueById
            // never matches null.
            if (getValueById(value.getId()) == null) {
                values.add(value);
            }
        }
    }

    /**
     * The "default" entry: attrs as a single string, and an InfoBean with a count, thumbnail,
     * attribute text and a numeric result.
     */
    public static class DefaultBean implements Serializable {
        private String attrs;
        private InfoBean info;

        public String getAttrs() {
            return attrs;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * goods_attr_number and result are primitives, so values left unset read 0 and 0.0, while
         * goods_attr and goods_attr_thumb stay null.
         */
        public static class InfoBean implements Serializable {
            private int goods_attr_number;
            private String goods_attr_thumb;
            private String goods_attr;
            private double result;

            public int getGoods_attr_number() {
                return goods_attr_number;
            }

            public void setGoods_attr_number(int goods_attr_number) {
                this.goods_attr_number = goods_attr_number;
            }

            public String getGoods_attr_thumb() {
                return goods_attr_thumb;
            }

            public void setGoods_attr_thumb(String goods_attr_thumb) {
                this.goods_attr_thumb = goods_attr_thumb;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }

            public double getResult() {
                return result;
            }

            public void setResult(double result) {
                this.result = result;
            }
        }
    }
}
