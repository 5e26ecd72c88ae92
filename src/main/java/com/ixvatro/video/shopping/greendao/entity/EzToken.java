/*
 * Plain holder for the two EZ_TOKEN text columns; EzTokenDao builds it with the two-argument
 * constructor and refills an existing one through the setters.
 */
package com.ixvatro.video.shopping.greendao.entity;

/**
 * The camera SDK access token and its expiry, a millisecond timestamp kept as text (App compares
 * Long.parseLong(expireTime) with the current time). Stored by EzTokenDao.
 */
public class EzToken {
    private String accessToken;
    private String expireTime;

    public EzToken(String accessToken, String expireTime) {
        this.accessToken = accessToken;
        this.expireTime = expireTime;
    }

    /**
     * Leaves both fields null, which EzTokenDao.bindValues stores as SQL NULL.
     */
    public EzToken() {
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
