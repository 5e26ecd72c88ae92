// Stand-in for Qiniu RTC 2.x com.qiniu.droid.rtc.QNTrackInfo and its Builder: one audio or video track.
package com.qiniu.droid.rtc;

public class QNTrackInfo {
    private static int sNextId = 1;

    private final String mTrackId;
    private final String mUserId;
    private final QNSourceType mSourceType;
    private final boolean mMaster;
    private final String mTag;
    private boolean mMuted;

    QNTrackInfo(String trackId, String userId, QNSourceType sourceType, boolean master, String tag) {
        mTrackId = trackId;
        mUserId = userId;
        mSourceType = sourceType;
        mMaster = master;
        mTag = tag;
    }

    public String getTrackId() {
        return mTrackId;
    }

    public String getUserId() {
        return mUserId;
    }

    public QNSourceType getSourceType() {
        return mSourceType;
    }

    public QNTrackKind getTrackKind() {
        return mSourceType == QNSourceType.AUDIO ? QNTrackKind.AUDIO : QNTrackKind.VIDEO;
    }

    public boolean isAudio() {
        return getTrackKind() == QNTrackKind.AUDIO;
    }

    public boolean isVideo() {
        return getTrackKind() == QNTrackKind.VIDEO;
    }

    public boolean isMaster() {
        return mMaster;
    }

    public String getTag() {
        return mTag;
    }

    public boolean isMuted() {
        return mMuted;
    }

    void setMuted(boolean muted) {
        mMuted = muted;
    }

    public static class Builder {
        private final String mUserId;
        private QNSourceType mSourceType = QNSourceType.AUDIO;
        private boolean mMaster;
        private String mTag = "";

        Builder(String userId) {
            mUserId = userId;
        }

        public Builder setSourceType(QNSourceType sourceType) {
            mSourceType = sourceType;
            return this;
        }

        public Builder setMaster(boolean master) {
            mMaster = master;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public QNTrackInfo create() {
            synchronized (QNTrackInfo.class) {
                return new QNTrackInfo("track-" + (sNextId++), mUserId, mSourceType, mMaster, mTag);
            }
        }
    }
}
