/*
 * Holds one page of bean detail records, together with the user's info and an isEnd flag that
 * tells whether the list is finished.
 */
package com.ixvatro.video.shopping.module.weavingbeans.bean;

import com.ixvatro.video.shopping.module.welfare.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class BeansDetailResult {

    private boolean isEnd;
    private UserInfo userInfo;
    private List<BeansDetailList> list;

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * When no list was set, each call returns a new empty list. Items added to that list are not
     * kept, so callers should use setList to store data.
     */
    public List<BeansDetailList> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<BeansDetailList> list) {
        this.list = list;
    }

}
