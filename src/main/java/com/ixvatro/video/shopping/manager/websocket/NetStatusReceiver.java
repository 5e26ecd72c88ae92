/*
 * Reacts to connectivity broadcasts by asking the shared WsManager to reconnect whenever the
 * active network is connected. It keeps no state, so every broadcast that qualifies makes another
 * reconnect call.
 */
package com.ixvatro.video.shopping.manager.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;

/**
 * Registered for CONNECTIVITY_ACTION while a live room is open: when the network comes back the
 * socket is reconnected.
 */
public class NetStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network, or one not yet connected, means the broadcast reports a loss or a
        // change in progress, so the socket is left alone.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            WsManager.getInstance().reconnect();
        }
    }
}
