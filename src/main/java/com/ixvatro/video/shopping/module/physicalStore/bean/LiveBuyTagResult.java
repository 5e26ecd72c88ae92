/*
 * A list of LiveBuyTagListBean items, exposed through a plain getter and setter; the list may be
 * null.
 */
package com.ixvatro.video.shopping.module.physicalStore.bean;

import java.util.List;

/**
 * 类描述:直播好物列表返回
 */
public class LiveBuyTagResult {

    private List<LiveBuyTagListBean> list;

    public List<LiveBuyTagListBean> getList() {
        return list;
    }

    public void setList(List<LiveBuyTagListBean> list) {
        this.list = list;
    }
}
