// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

public class HeartShopListResult {
    private String heartShopList;
    private boolean end;

    public String getHeartShopList() {
        return heartShopList;
    }

    public void setHeartShopList(String heartShopList) {
        this.heartShopList = heartShopList;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
