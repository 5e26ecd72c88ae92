/*
 * Watches call state while the service runs and forwards changes through the default EventBus.
 * onCreate registers a call-state PhoneStateListener and a receiver for outgoing-call broadcasts,
 * and onDestroy unregisters both. When the state becomes idle or ringing, the listener sets a type
 * string on one shared EventBusValue and posts it.
 */
package com.ixvatro.video.shopping.manager.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 电话服务类(监听来电和去电)
 */

public class PhoneListenService extends Service{
    private static final String tag = "PhoneListenService";
    //来电服务
    private MyPhoneStateListener myPhoneStateListener;
    private TelephonyManager mTelephonyManager;
    //去电服务
    private InnerOutCallReceiver mInnerOutCallReceiver;

    /**
     * One instance is reused for every post, and its type is overwritten first, so a subscriber
     * holding a reference always sees the latest value.
     */
    private EventBusValue eventBusValue;


    @Override
    public void onCreate() {

        //监听通话状态
        mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        myPhoneStateListener = new MyPhoneStateListener();
        // Until LISTEN_NONE is passed in onDestroy, the system calls onCallStateChanged for each
        // call-state change.
        mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);


        mInnerOutCallReceiver = new InnerOutCallReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
        // Registered dynamically, so the receiver only gets outgoing-call broadcasts while this
        // service is alive.
        registerReceiver(mInnerOutCallReceiver, intentFilter);


        eventBusValue =new EventBusValue();

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The null checks let onDestroy run even if onCreate did not finish registering.
        if (mTelephonyManager != null && myPhoneStateListener != null) {
            mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (mInnerOutCallReceiver != null) {
            unregisterReceiver(mInnerOutCallReceiver);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    /**
     * 去电监听
     */
    class InnerOutCallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }


    class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:// 电话挂断，处于空闲状态
                    // Subscribers must match the exact strings "idel" and "callring".
                    eventBusValue.setType("idel");
                    EventBus.getDefault().post(eventBusValue);
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //响铃
                    eventBusValue.setType("callring");
                    EventBus.getDefault().post(eventBusValue);
                    break;
                // The off-hook state ends up here and posts nothing.
                default:
                    break;
            }
        }
    }
}
