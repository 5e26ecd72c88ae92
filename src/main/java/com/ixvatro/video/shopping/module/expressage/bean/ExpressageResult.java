/*
 * Holds a list of ExpressageResultInfo entries as a mutable bean with a plain getter and setter.
 */
package com.ixvatro.video.shopping.module.expressage.bean;

import java.util.List;

public class ExpressageResult {
    private List<ExpressageResultInfo> info;

    public List<ExpressageResultInfo> getInfo() {
        return info;
    }

    public void setInfo(List<ExpressageResultInfo> info) {
        this.info = info;
    }
}
