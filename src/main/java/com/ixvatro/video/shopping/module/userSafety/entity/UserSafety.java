// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.userSafety.entity;

/**
 * Carries one String, status, which is null until setStatus is called; any check on it is a string
 * comparison.
 */
public class UserSafety {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
