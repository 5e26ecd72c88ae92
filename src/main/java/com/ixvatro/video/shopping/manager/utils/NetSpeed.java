/*
 * Gives the receive rate for one uid as the difference between two readings of the TrafficStats
 * byte counter, so an instance has to be called again and again, and its very first call always
 * returns 0.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.net.TrafficStats;

/**
 * Download speed of one app (by uid) since the previous reading.
 */
public class NetSpeed {

    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;

    /**
     * Speed in KB/s as text, e.g. "12 kb/s".
     */
    public String getNetSpeed(int uid) {
        long nowTotalRxBytes = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        long speed = 0;
        if (lastTimeStamp > 0 && nowTimeStamp > lastTimeStamp) {
            // Both counters are in KB: 300 KB more over 1500 ms gives 300 * 1000 / 1500 = 200, and
            // integer division drops any fraction. The same millisecond, or a clock that went
            // backwards, leaves 0.
            speed = (nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp);
        }
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        return speed + " kb/s";
    }

    private long getTotalRxBytes(int uid) {
        long bytes = TrafficStats.getUidRxBytes(uid);
        // A uid whose counter is UNSUPPORTED reads as 0, so it always shows 0 kb/s.
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes / 1024;
    }
}
