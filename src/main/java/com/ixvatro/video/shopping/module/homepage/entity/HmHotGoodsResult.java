/*
 * Groups a titled block of search-result goods with an image URL. The getters return "" or an
 * empty list where the stored value is null.
 */
package com.ixvatro.video.shopping.module.homepage.entity;

import com.ixvatro.video.shopping.module.search.entity.SearchGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class HmHotGoodsResult {
    private String imgurl;
    private String title;
    private List<SearchGoodsListBean> list;

    public String getImgurl() {
        return imgurl==null?"":imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SearchGoodsListBean> getList() {
        // The empty list is created fresh on each call and not stored, so adding to it leaves this
        // object unchanged; use setList to keep items.
        if (list==null){return new ArrayList<>();}
        return list;
    }

    public void setList(List<SearchGoodsListBean> list) {
        this.list = list;
    }
}
