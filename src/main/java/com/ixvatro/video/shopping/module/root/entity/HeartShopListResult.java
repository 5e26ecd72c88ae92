// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder of a HeartShopListBean list and an end flag; Java serialization also writes
 * the list and its elements, so each element's class must be serializable or writing throws
 * NotSerializableException. end reads false until set.
 */
public class HeartShopListResult implements Serializable {
    private List<HeartShopListBean> heartShopList;
    private boolean end;

    public List<HeartShopListBean> getHeartShopList() {
        return heartShopList;
    }

    public void setHeartShopList(List<HeartShopListBean> heartShopList) {
        this.heartShopList = heartShopList;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
