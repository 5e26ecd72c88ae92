/*
 * Wraps a list of HomeModularListBean items; getList never returns null, giving a new empty
 * ArrayList while the field is unset, and additions to that returned list are not kept.
 */
package com.ixvatro.video.shopping.module.seckill.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HomeModularListBean;

import java.util.ArrayList;
import java.util.List;

public class SeckillHeadResult{

    private List<HomeModularListBean> list;

    public List<HomeModularListBean> getList() {
        if (list==null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<HomeModularListBean> list) {
        this.list = list;
    }
}
