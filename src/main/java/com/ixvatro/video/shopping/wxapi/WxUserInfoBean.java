// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.wxapi;

/**
 * Five String fields for a WeChat user, each null until its setter runs; the getters return what
 * was stored without checks.
 */
public class WxUserInfoBean {
    private String openid;
    private String headimgurl;
    private String nickname;
    private String unionid;
    /**
     * The fields and accessors keep the underscores (access_token) and the run-together lower-case
     * names (headimgurl) as they are.
     */
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
