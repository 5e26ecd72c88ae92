/*
 * Holds one page of consumption records and the server's end flag. getList returns a new empty
 * list when none was set.
 */
package com.ixvatro.video.shopping.module.vipconsumption.model;

import java.util.ArrayList;
import java.util.List;

public class VipCardComBean {
    private boolean end;
    private List<VipBeanComList> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<VipBeanComList> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<VipBeanComList> list) {
        this.list = list;
    }
}
