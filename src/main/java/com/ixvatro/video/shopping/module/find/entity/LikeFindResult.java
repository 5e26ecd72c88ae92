// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.find.entity;

import java.io.Serializable;

/**
 * The result of a like action. praiseNum is kept as text, so it can be shown directly but must be
 * parsed before any arithmetic. praiseStatus reads false when it was never set.
 */
public class LikeFindResult implements Serializable {
    private String praiseNum;
    private boolean praiseStatus;

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public boolean isPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }
}
