/*
 * Wraps a list of SeckillTimeSlotResult objects; getList returns the stored field as is, null
 * included.
 */
package com.ixvatro.video.shopping.module.seckill.entity;

import java.util.List;

public class NewSeckillTimeSlotResult {

    private List<SeckillTimeSlotResult> list;

    public List<SeckillTimeSlotResult> getList() {
        return list;
    }

    public void setList(List<SeckillTimeSlotResult> list) {
        this.list = list;
    }
}
