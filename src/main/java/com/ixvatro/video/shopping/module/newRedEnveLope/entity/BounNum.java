// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.newRedEnveLope.entity;

/**
 * Holds expire, unused and used as three independent strings. Nothing keeps them consistent with
 * one another or checks that they are numeric, so a caller adding them must parse each one first.
 */
public class BounNum {
    private String expire;
    private String unused;
    private String used;

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getUnused() {
        return unused;
    }

    public void setUnused(String unused) {
        this.unused = unused;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }
}
