// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNCustomMessage: a message from another room member.
package com.qiniu.droid.rtc;

public class QNCustomMessage {
    private final String mMsgId;
    private final String mUserId;
    private final String mContent;
    private final long mTimestamp;

    public QNCustomMessage(String msgId, String userId, String content, long timestamp) {
        mMsgId = msgId;
        mUserId = userId;
        mContent = content;
        mTimestamp = timestamp;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getContent() {
        return mContent;
    }

    public long getTimestamp() {
        return mTimestamp;
    }
}
