// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.expressage.bean;

/**
 * One tracking step: a datetime string and a remark, both unparsed and null until set, so the
 * order of steps comes only from their place in a list.
 */
public class ExpressageData {
    private String datetime;
    private String remark;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
