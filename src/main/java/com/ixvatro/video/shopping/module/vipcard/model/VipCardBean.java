// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.vipcard.model;

import java.io.Serializable;
import java.util.List;

/**
 * A Serializable page of VipBeanList items with an end flag that stays false unless set; it can
 * travel in a Bundle only if the list and its items serialize.
 */
public class VipCardBean implements Serializable {
    private List<VipBeanList> list;
    private boolean end;

    public List<VipBeanList> getList() {
        return list;
    }

    public void setList(List<VipBeanList> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
