/*
 * Generic row model for a multi-type list adapter: it carries an item type chosen by the caller, a
 * UserInfo, a typed list and an end flag.
 */
package com.ixvatro.video.shopping.module.exchange.entity;

import com.ixvatro.video.shopping.module.welfare.entity.UserInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeData<T> implements MultiItemEntity {

    private boolean end;

    private UserInfo userInfo;

    private List<T> t;

    /**
     * Returned by getItemType and defaults to 0, so the caller must set it before the item reaches
     * a multi-type adapter.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A null field yields a new empty list each call; adding to that list is not stored back in
     * this object.
     */
    public List<T> getT() {
        if (t == null) {
            return new ArrayList<>();
        }
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
