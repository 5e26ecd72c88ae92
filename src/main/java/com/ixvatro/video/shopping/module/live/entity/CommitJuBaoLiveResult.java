// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;

/**
 * A Serializable holder of one string, info, which stays null until setInfo is called.
 */
public class CommitJuBaoLiveResult implements Serializable {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
