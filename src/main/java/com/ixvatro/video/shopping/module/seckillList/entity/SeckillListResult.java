/*
 * Wraps one response of seckill list data: the product entries plus end and current flags, all set
 * and read through plain accessors with no checks.
 */
package com.ixvatro.video.shopping.module.seckillList.entity;

import java.util.List;

public class SeckillListResult {

    private boolean end;
    private boolean isCurrent;
    /**
     * Stays null until setList is called.
     */
    private List<SeckillListBean> list;

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public List<SeckillListBean> getList() {
        return list;
    }

    public void setList(List<SeckillListBean> list) {
        this.list = list;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }


}
