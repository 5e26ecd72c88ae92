// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

public class HeartShopPriseResult implements Serializable {
    /**
     * A count kept as text; parse it before any arithmetic, and expect null if never set.
     */
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
