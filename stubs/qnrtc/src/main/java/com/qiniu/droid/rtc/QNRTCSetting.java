// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNRTCSetting: engine settings (the app keeps the defaults).
package com.qiniu.droid.rtc;

public class QNRTCSetting {
    private boolean mAudioOnly;

    public QNRTCSetting setAudioOnly(boolean audioOnly) {
        mAudioOnly = audioOnly;
        return this;
    }

    public boolean isAudioOnly() {
        return mAudioOnly;
    }
}
