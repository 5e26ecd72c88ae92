// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HeartShopListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as HeartShopListResult but with the list named list; Java serialization writes that
 * list and its HeartShopListBean elements, so they must be serializable, and end reads false until
 * set.
 */
public class SyntheseActivityResult implements Serializable {
    private List<HeartShopListBean> list;
    private boolean end;

    public List<HeartShopListBean> getList() {
        return list;
    }

    public void setList(List<HeartShopListBean> list) {
        this.list = list;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
