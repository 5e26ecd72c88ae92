// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.root.entity;

import java.io.Serializable;

/**
 * An entry with author info and text; the nested UserInfoBean is Serializable too, which Java
 * serialization needs because it writes userInfo along with the entry.
 */
public class PLListBean implements Serializable {
    /**
     * Null until setUserInfo is called, so check it before calling its getters.
     */
    private UserInfoBean userInfo;
    private String content;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static nested, so it holds no hidden reference to an outer PLListBean and can be built on
     * its own.
     */
    public static class UserInfoBean implements Serializable {
        private String headImg;
        private String userName;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
