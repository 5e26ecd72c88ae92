/*
 * Forwards to the NetWorkUtil singleton's isConnected and adds nothing of its own.
 */
package com.ixvatro.video.shopping.manager.utils;

import com.ixvatro.video.shopping.manager.http.utils.NetWorkUtil;

/**
 * Whether the device is online; the state NetWorkUtil reads.
 */
public class NetWorkStatus {

    public static boolean isConnectIsNomarl() {
        return NetWorkUtil.getInstance().isConnected();
    }
}
