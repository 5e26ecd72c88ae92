// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.splash.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of ListBean entries; both classes are Serializable, so the whole result can go into
 * an Intent or Bundle as long as the list object itself is serializable.
 */
public class BackResonResult implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of three Strings; id and back_type are text, so callers compare them as strings,
     * and any field left unset is null.
     */
    public static class ListBean implements Serializable {
        private String reason_desc;
        private String back_type;
        private String id;

        public String getReason_desc() {
            return reason_desc;
        }

        public void setReason_desc(String reason_desc) {
            this.reason_desc = reason_desc;
        }

        public String getBack_type() {
            return back_type;
        }

        public void setBack_type(String back_type) {
            this.back_type = back_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
