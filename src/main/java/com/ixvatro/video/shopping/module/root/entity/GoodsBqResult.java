/*
 * Holds a list of GoodsListBq tags; getList gives a fresh empty ArrayList when none was set, never
 * null.
 */
package com.ixvatro.video.shopping.module.root.entity;

import java.util.ArrayList;
import java.util.List;

public class GoodsBqResult {

    private List<GoodsListBq> list;

    public List<GoodsListBq> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<GoodsListBq> list) {
        this.list = list;
    }
}
