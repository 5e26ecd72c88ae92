/*
 * Wraps a list of TaskList entries, and getList returns a fresh empty list instead of null.
 */
package com.ixvatro.video.shopping.module.welfare.entity;

import java.util.ArrayList;
import java.util.List;

public class getTaskResult {


    private List<TaskList> list;

    public List<TaskList> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<TaskList> list) {
        this.list = list;
    }

}
