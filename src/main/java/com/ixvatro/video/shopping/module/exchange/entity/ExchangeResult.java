/*
 * Groups one exchange response: the ExchangeList rows, a BeansExchangeList list, the user's
 * UserInfo and an end flag. Both list getters fall back to a new empty list when the field is
 * null, so callers can iterate without null checks. Adding to that fallback list does not store it
 * in this object.
 */
package com.ixvatro.video.shopping.module.exchange.entity;

import com.ixvatro.video.shopping.module.welfare.entity.UserInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeResult implements MultiItemEntity {

    private boolean end;

    private List<BeansExchangeList> beansExchangeList;

    private UserInfo userInfo;

    private List<ExchangeList> list;

    public List<BeansExchangeList> getBeansExchangeList() {
        if (beansExchangeList == null) {
            return new ArrayList<>();
        }
        return beansExchangeList;
    }

    public void setBeansExchangeList(List<BeansExchangeList> beansExchangeList) {
        this.beansExchangeList = beansExchangeList;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * Unlike the two lists, this getter can return null.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<ExchangeList> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ExchangeList> list) {
        this.list = list;
    }


    /**
     * Fixed at 0, the same view type that ExchangeList reports.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
