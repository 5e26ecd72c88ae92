// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNRTCUser: a room member and the data it joined with.
package com.qiniu.droid.rtc;

public class QNRTCUser {
    private final String mUserId;
    private final String mUserData;

    public QNRTCUser(String userId, String userData) {
        mUserId = userId;
        mUserData = userData;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserData() {
        return mUserData;
    }
}
