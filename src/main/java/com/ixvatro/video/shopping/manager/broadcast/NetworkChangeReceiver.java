/*
 * Reacts to a connectivity broadcast after a one-second delay. With an active Wi-Fi or mobile
 * network, it reconnects the WsManager socket and restarts video for the screen on top. Otherwise
 * it shows a network-error toast. The Context passed to the constructor is used to find the top
 * activity, while the broadcast's Context drives the network check and the toast.
 */
package com.ixvatro.video.shopping.manager.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.ActivityRunNameUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.manager.websocket.websocket.WsManager;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private Context mContext;

    public NetworkChangeReceiver(Context context){
        this.mContext = context;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Handler() binds to the Looper of the thread calling onReceive, so run() executes there a
        // second later. Each broadcast schedules its own check.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                // Wi-Fi and mobile networks are handled alike. Any other network type, or no
                // active network, falls to the toast.
                if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    reConnect();
                } else if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    reConnect();
                } else {
                    ToastUtils.showToast(context,"网络异常,请检查网络");
                }

            }
        },1000);
    }

    /**
     * Always reconnects the socket. Playback is restarted only when ShopLiveActivity or
     * RootActivity is on top, each with its own page id.
     */
    private void reConnect(){
        WsManager.getInstance().reconnect();
        //需要切一次流
        if (ActivityRunNameUtils.getRunningActivityName(mContext).
                equals("com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity")){
            ZwVideoController.getInstance().start(VideoPageIdConfig.SHOPLIVEPAGE);
        }else if (ActivityRunNameUtils.getRunningActivityName(mContext).
                equals("com.ixvatro.video.shopping.module.RootActivity")){
            ZwVideoController.getInstance().start(VideoPageIdConfig.HEARTSHOPPAGE);
        }
    }

    /**
     * Only stores the listener; the code shown never calls netContent.
     */
    public void setNetConnectedListener(NetConnectedListener listener){
        netConnectedListener = listener;
    }
    private NetConnectedListener netConnectedListener;
    public interface NetConnectedListener{
        void netContent(boolean isContent);
    }
}
