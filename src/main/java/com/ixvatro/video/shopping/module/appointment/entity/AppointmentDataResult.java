// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.appointment.entity;

import java.util.List;

/**
 * Pairs a list of AppointmentDataListBean with the flag end; the list stays null until set and end
 * reads false until set.
 */
public class AppointmentDataResult {
    private List<AppointmentDataListBean> list;
    private boolean end;

    public List<AppointmentDataListBean> getList() {
        return list;
    }

    public void setList(List<AppointmentDataListBean> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
