/*
 * Websocket connection states: authenticated, socket connected, failed, connecting, and
 * disconnecting, as described in the constants' own comments.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.common;

public enum  WsStatus {
    /**
     * 连接成功标志
     */
    AUTH_SUCCESS,
    /*
    * socket连接成功
    *
    * */
    CONNECT_SUCCESS,
    /**
     * 连接失败标志
     */
    CONNECT_FAIL,
    /**
     * 连接中！
     */
    CONNECTING,
    /**
     * 断开中！
     */
    NOCONNECTING;




}
