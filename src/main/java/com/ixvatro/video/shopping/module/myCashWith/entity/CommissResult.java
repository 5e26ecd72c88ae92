package com.ixvatro.video.shopping.module.myCashWith.entity;

import java.util.List;

/**
 * Plain holder for one page of commission data with the pagestart and end values beside it; its
 * list holds the CommissList groups that CashWithAdapter displays, and it has no logic.
 */
public class CommissResult {

    private int pagestart;
    private boolean end;
    private List<CommissList> list;

    public int getPagestart() {
        return pagestart;
    }

    public void setPagestart(int pagestart) {
        this.pagestart = pagestart;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<CommissList> getList() {
        return list;
    }

    public void setList(List<CommissList> list) {
        this.list = list;
    }
}
