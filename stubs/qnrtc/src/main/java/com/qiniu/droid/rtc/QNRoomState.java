// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNRoomState.
package com.qiniu.droid.rtc;

public enum QNRoomState {
    IDLE,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    RECONNECTED
}
