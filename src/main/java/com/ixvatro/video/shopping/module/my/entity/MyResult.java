/*
 * Groups collection info, order info, a hasParentId flag and two LoginResult values, userInfo and
 * friendInfo, which share one type. Each accessor only reads or writes its own field. Object
 * fields start as null, and hasParentId starts as false because it is a primitive.
 */
package com.ixvatro.video.shopping.module.my.entity;

import com.ixvatro.video.shopping.module.login.loginbean.LoginResult;

public class MyResult {
    private CollectInfo collectInfo;
    private LoginResult userInfo;
    private LoginResult friendInfo;

    public LoginResult getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(LoginResult friendInfo) {
        this.friendInfo = friendInfo;
    }

    public boolean isHasParentId() {
        return hasParentId;
    }

    public void setHasParentId(boolean hasParentId) {
        this.hasParentId = hasParentId;
    }

    private boolean hasParentId;
    private MyOrderInfo orderInfo;

    public MyOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(MyOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public CollectInfo getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(CollectInfo collectInfo) {
        this.collectInfo = collectInfo;
    }

    public LoginResult getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginResult userInfo) {
        this.userInfo = userInfo;
    }
}
