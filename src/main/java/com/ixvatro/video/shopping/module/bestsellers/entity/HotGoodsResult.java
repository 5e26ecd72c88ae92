/*
 * Holds the list of hot-selling category entries, as HotGoodslist items, behind a plain getter and
 * setter.
 */
package com.ixvatro.video.shopping.module.bestsellers.entity;

import java.util.List;

/**
 * 热销分类 产品信息
 */

public class HotGoodsResult {

    private List<HotGoodslist> list;

    public List<HotGoodslist> getList() {
        return list;
    }

    public void setList(List<HotGoodslist> list) {
        this.list = list;
    }
}
