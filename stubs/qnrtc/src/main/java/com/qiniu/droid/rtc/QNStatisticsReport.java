// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNStatisticsReport (never delivered: no media).
package com.qiniu.droid.rtc;

/**
 * Carries only the user, the track and its kind. The SDK's report also carries rates such as
 * bitrate, frame rate and packet loss.
 */
public class QNStatisticsReport {
    public String userId;
    public String trackId;
    public QNTrackKind trackKind;
}
