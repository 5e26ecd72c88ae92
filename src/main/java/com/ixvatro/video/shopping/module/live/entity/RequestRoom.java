/*
 * Holds a room request with a token, a visitor count and a value, all as Strings, so the count is
 * text to parse rather than an int like LiveMsg's visitor_num.
 */
package com.ixvatro.video.shopping.module.live.entity;

public class RequestRoom {

    private String token;

    private String visitor_num;

    private String value;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVisitor_num() {
        return visitor_num;
    }

    public void setVisitor_num(String visitor_num) {
        this.visitor_num = visitor_num;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
