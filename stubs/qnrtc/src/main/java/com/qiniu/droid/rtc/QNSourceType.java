// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNSourceType.
package com.qiniu.droid.rtc;

public enum QNSourceType {
    AUDIO,
    VIDEO_CAMERA,
    VIDEO_SCREEN,
    VIDEO_EXTERNAL
}
