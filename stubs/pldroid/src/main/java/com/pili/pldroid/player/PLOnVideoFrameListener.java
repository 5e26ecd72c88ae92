// Stand-in for PLDroidPlayer's com.pili.pldroid.player.PLOnVideoFrameListener (never called: no decoding).
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
