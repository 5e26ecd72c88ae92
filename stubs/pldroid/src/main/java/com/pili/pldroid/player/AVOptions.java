// Stand-in for PLDroidPlayer's com.pili.pldroid.player.AVOptions: the option map the app hands to its
// video views. Only the keys and values the app sets are named here.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_FAST_OPEN = "fast-open";

    public static final int MEDIA_CODEC_SW_DECODE = 0;
    public static final int MEDIA_CODEC_HW_DECODE = 1;
    public static final int MEDIA_CODEC_AUTO = 2;

    public static final int LIVE_STREAMING_OFF = 0;
    public static final int LIVE_STREAMING_ON = 1;

    /**
     * Only KEY_LIVE_STREAMING is read back by these views; the player also applies the codec,
     * timeout and fast-open keys.
     */
    private final Map<String, Object> mValues = new HashMap<>();

    public void setInteger(String key, int value) {
        mValues.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean containsKey(String key) {
        return mValues.containsKey(key);
    }
}
