/*
 * Three fixed codes, 1000 to 1002, each paired with a message string that a callback can show next
 * to the number; the codes do not depend on declaration order.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.common;

/**
 * Errors the socket layer reports to a request's callback.
 */
public enum ErrorCode {

    BUSINESS_EXCEPTION(1000, "业务异常"),
    PARSE_EXCEPTION(1001, "数据格式异常"),
    REQUEST_TIMEOUT(1002, "请求超时");

    private final int code;
    private final String msg;

    ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
