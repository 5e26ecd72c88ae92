/*
 * Pairs an image URL with a list of TreasuleListBean items; both getters replace null with "" or a
 * new empty list.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import com.ixvatro.video.shopping.module.treasule.bean.TreasuleListBean;

import java.util.ArrayList;
import java.util.List;

public class HmTreasuleResult {
    private String imgurl;
    private List<TreasuleListBean> list;

    public String getImgurl() {
        return imgurl==null?"":imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public List<TreasuleListBean> getList() {
        // A new list is returned per call while the field stays null, so changes to it are lost.
        if (list==null){return new ArrayList<>();}
        return list;
    }

    public void setList(List<TreasuleListBean> list) {
        this.list = list;
    }
}
