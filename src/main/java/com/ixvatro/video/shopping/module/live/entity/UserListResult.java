// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.live.entity;

import java.io.Serializable;

/**
 * A Serializable holder of a client name, a user id and a win flag; win defaults to false, and its
 * getter uses the isWin form for boolean properties.
 */
public class UserListResult implements Serializable {
    private String client_name;
    private boolean win;
    private String user_id;

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public boolean isWin() {
        return win;
    }

    public void setWin(boolean win) {
        this.win = win;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
