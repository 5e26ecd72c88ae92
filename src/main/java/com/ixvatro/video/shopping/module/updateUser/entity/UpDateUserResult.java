// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.updateUser.entity;

import com.ixvatro.video.shopping.module.shopLive.entity.RedEnvelList;

import java.util.List;

/**
 * Holds a list of RedEnvelList items; getList returns the held list itself, so changes made to it
 * show through this object.
 */
public class UpDateUserResult {
    private List<RedEnvelList> list;

    public List<RedEnvelList> getList() {
        return list;
    }

    public void setList(List<RedEnvelList> list) {
        this.list = list;
    }
}
