/*
 * Wraps one CountDownTimer at a time. Each start cancels the previous timer, splits every tick's
 * remaining ms into days, hours, minutes and seconds, and passes them to the callback.
 * CountDownTimer delivers ticks through a Handler on the thread that started it, so that thread
 * needs a Looper.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.os.CountDownTimer;

/**
 * A one-second countdown that reports days, hours, minutes and seconds left. start counts down a
 * duration; liveStart counts down to a moment (ms since epoch) on the server-corrected clock.
 * onDestroy stops it.
 */
public class CountDownUtil {

    private static final long INTERVAL = 1000;

    private CountDownTimer timer;

    public interface OnCountDownCallBack {
        void onProcess(int day, int hour, int minute, int seconds);

        void onFinish();
    }

    /**
     * Counts down millisInFuture ms.
     */
    public void start(long millisInFuture, final OnCountDownCallBack callBack) {
        // Cancels any running countdown, so only the newest one reports.
        onDestroy();
        // Nothing left to count: onFinish runs at once, with no ticks.
        if (millisInFuture <= 0) {
            if (callBack != null) {
                callBack.onFinish();
            }
            return;
        }
        timer = new CountDownTimer(millisInFuture, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callBack != null) {
                    // For example, 90061000 ms is 90061 s, which splits into 1 day, 1 hour, 1
                    // minute and 1 second.
                    long totalSeconds = millisUntilFinished / 1000;
                    int day = (int) (totalSeconds / (24 * 3600));
                    int hour = (int) (totalSeconds % (24 * 3600) / 3600);
                    int minute = (int) (totalSeconds % 3600 / 60);
                    int second = (int) (totalSeconds % 60);
                    callBack.onProcess(day, hour, minute, second);
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Counts down to the moment targetTime (ms since epoch).
     */
    public void liveStart(long targetTime, OnCountDownCallBack callBack) {
        // A target at or before the value from TimeUtils.getServerAndLocalTime goes straight to
        // onFinish.
        start(targetTime - TimeUtils.getServerAndLocalTime(), callBack);
    }

    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
