/*
 * Holds one page of promoter entries and an end flag. PromoterFragment uses the flag to decide
 * whether load-more may request a further page.
 */
package com.ixvatro.video.shopping.module.promoter.entity;

import java.util.List;

public class PromoterListResult {
    private boolean end;
    private List<promoterlist> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<promoterlist> getList() {
        return list;
    }

    public void setList(List<promoterlist> list) {
        this.list = list;
    }
}
