/*
 * Drives NetSpeed on a java.util.Timer. startSpeedTimer schedules a task that reads the speed for
 * this app's uid and sends the text to the handler, and stopSpeedTimer cancels it. The setters
 * take effect only on the next startSpeedTimer, so call them first. Each reading runs on the
 * Timer's background thread, and the handler delivers it on its own looper.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reads NetSpeed every period and posts it to the handler as message NET_SPEED_TIMER_DEFAULT
 * (obj = the speed text), after a first delay.
 */
public class NetSpeedTimer {

    /**
     * Receivers tell these messages apart from others by comparing msg.what with this value.
     */
    public static final int NET_SPEED_TIMER_DEFAULT = 101010;

    private final Context context;
    private final NetSpeed netSpeed;
    private final Handler handler;
    private long delayTime = 1000;
    private long periodTime = 1000;
    private Timer timer;

    public NetSpeedTimer(Context context, NetSpeed netSpeed, Handler handler) {
        this.context = context;
        this.netSpeed = netSpeed;
        this.handler = handler;
    }

    public NetSpeedTimer setDelayTime(long delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
        return this;
    }

    public void startSpeedTimer() {
        // Stopping first means a second start replaces the running timer instead of adding
        // another.
        stopSpeedTimer();
        timer = new Timer();
        // Fixed-delay scheduling: each run is timed from the start of the one before, and a zero
        // or negative period, or a negative delay, makes schedule throw IllegalArgumentException.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.what = NET_SPEED_TIMER_DEFAULT;
                msg.obj = netSpeed.getNetSpeed(context.getApplicationInfo().uid);
                handler.sendMessage(msg);
            }
        }, delayTime, periodTime);
    }

    /**
     * cancel does not interrupt a run already underway, so one more message can arrive after
     * stopping.
     */
    public void stopSpeedTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
