/*
 * Deserialized response envelope; code stays -1 unless parsing sets it, and getResult/setResult
 * access field data.
 */
package com.ixvatro.video.shopping.manager.http.callresult;

public class Result<T> {

    private int code = -1;
    private String msg ;
    T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return data;
    }

    public void setResult(T data) {
        this.data = data;
    }
}
