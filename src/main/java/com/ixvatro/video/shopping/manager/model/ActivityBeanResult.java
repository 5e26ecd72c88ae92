// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.manager.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder of a list of ActivityList items, read and replaced through its getter and
 * setter; the list stays null until set.
 */
public class ActivityBeanResult implements Serializable {
    private List<ActivityList> list;

    public List<ActivityList> getList() {
        return list;
    }

    public void setList(List<ActivityList> list) {
        this.list = list;
    }
}
