/*
 * Holds a hot-sale product response: a list of HotSaleProductResult entries plus an end flag, read
 * and written only through getters and setters.
 */
package com.ixvatro.video.shopping.module.hotSaleShopping.entity;

import java.util.List;

public class NewHotSaleProduceResult {


    /**
     * end : true
     * list : [{}]
     */

    private boolean end;
    private List<HotSaleProductResult> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<HotSaleProductResult> getList() {
        return list;
    }

    public void setList(List<HotSaleProductResult> list) {
        this.list = list;
    }

}
