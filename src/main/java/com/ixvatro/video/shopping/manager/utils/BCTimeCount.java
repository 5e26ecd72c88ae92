/*
 * Wraps a single process-wide countdown timer that reports whole seconds remaining and completion
 * to one listener. It also formats a count of seconds as HH:MM:SS. Because create returns the
 * existing instance, its arguments only take effect on the first call or after destroy, and the
 * caller still has to start the timer.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.os.CountDownTimer;

public class BCTimeCount extends CountDownTimer {

    private TimeCountListener listener;
    private static BCTimeCount INSTANCE = null;

    private BCTimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Both arguments are in milliseconds, total duration then tick interval, as CountDownTimer
     * expects; later calls ignore them until destroy clears the instance.
     */
    public static BCTimeCount create(long maxSecond, long maxSecond2) {
        if (INSTANCE == null) {
            INSTANCE = new BCTimeCount(maxSecond, maxSecond2);
        }
        return INSTANCE;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            // Integer division truncates, so 2999 ms left reports 2 seconds.
            long second = millisUntilFinished / 1000;
            listener.onTick(second);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public BCTimeCount setListener(TimeCountListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Cancels and clears the shared instance, whichever reference this is called on.
     */
    public void destroy() {
        if (INSTANCE != null) {
            INSTANCE.cancel();
        }
        INSTANCE = null;
    }

    public interface TimeCountListener {

        public void onTick(long leaveMs);

        public void onFinish();
    }

    //返回“00:00:00”样式的时间计数
    public static String getMill(int mill) {
        String timeRemaining = "";
        // For 3725 seconds this gives 1 hour, 2 minutes, 5 seconds, or "01:02:05"; hours do not
        // wrap, so 90000 gives "25:00:00".
        int hourOfDay = mill / 60 / 60;
        int minute = mill / 60 % 60;
        int second = mill % 60;
        timeRemaining =
                String.format("%02d:%02d:%02d", hourOfDay, minute, second);
        return timeRemaining;
    }
}
