/*
 * One batch of shops for a classification: the shop list plus an end flag as given. The end flag
 * stays false unless setEnd(true) is called.
 */
package com.ixvatro.video.shopping.module.nfcp.entity;

import com.ixvatro.video.shopping.module.homepage.entity.HomeShopListBean;

import java.util.List;

public class NfcpShopClassifyResult {
    private boolean end;
    private List<HomeShopListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<HomeShopListBean> getList() {
        return list;
    }

    public void setList(List<HomeShopListBean> list) {
        this.list = list;
    }
}
