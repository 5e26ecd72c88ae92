// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.updateUser.entity;

/**
 * A reply of code, msg and a String data; code reads 0 and the Strings read null for any field
 * never set.
 */
public class UpFileResult {
    private String data;
    private int code;
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
