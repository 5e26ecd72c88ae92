/*
 * Holds only constants, each the same string SocketContent defines, so comparing against either
 * name gives the same result.
 */
package com.ixvatro.video.shopping.manager.websocket.websocket.request;

import com.ixvatro.video.shopping.manager.websocket.websocket.common.SocketContent;

/**
 * Request types WsManager lets through before the socket is authorised.
 */
public class Action {
    public static final String LOGIN = SocketContent.LOGINSOCKET;
    public static final String HEARTBEAT = SocketContent.SOCKETHEART;
    public static final String LOGOUT = SocketContent.LOGOUT;
}
