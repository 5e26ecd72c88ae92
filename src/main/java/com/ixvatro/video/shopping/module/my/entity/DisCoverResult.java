/*
 * Wraps a list of DisCoverBean items. The list is stored and returned as given and is null until
 * it is set.
 */
package com.ixvatro.video.shopping.module.my.entity;

import java.util.List;

public class DisCoverResult {

    private List<DisCoverBean> list;

    public List<DisCoverBean> getList() {
        return list;
    }

    public void setList(List<DisCoverBean> list) {
        this.list = list;
    }

}
