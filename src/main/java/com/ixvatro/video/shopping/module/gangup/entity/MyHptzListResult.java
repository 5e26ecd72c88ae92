/*
 * Same shape as HptzTaskList, but its list holds PartnerTasksInfo entries; end and list are stored
 * and returned as given.
 */
package com.ixvatro.video.shopping.module.gangup.entity;

import java.util.List;

public class MyHptzListResult {

    private boolean end;
    private List<PartnerTasksInfo> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<PartnerTasksInfo> getList() {
        return list;
    }

    public void setList(List<PartnerTasksInfo> list) {
        this.list = list;
    }
}
