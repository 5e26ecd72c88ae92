// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNClientRole.
package com.qiniu.droid.rtc;

public enum QNClientRole {
    BROADCASTER,
    AUDIENCE
}
