/*
 * Wraps a single list of TreasuleListBean items.
 */
package com.ixvatro.video.shopping.module.welfare.entity;

import com.ixvatro.video.shopping.module.treasule.bean.TreasuleListBean;

import java.util.List;

public class BxsListBean {


    private List<TreasuleListBean> list;

    /**
     * Returns the stored list as is, so it is null until setList is called.
     */
    public List<TreasuleListBean> getList() {
        return list;
    }

    public void setList(List<TreasuleListBean> list) {
        this.list = list;
    }

}
