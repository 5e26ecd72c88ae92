// Stand-in for PLDroidPlayer's com.pili.pldroid.player.PLOnErrorListener: error reports from a video view.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    int MEDIA_ERROR_UNKNOWN = -1;
    int ERROR_CODE_OPEN_FAILED = -2;
    int ERROR_CODE_SEEK_FAILED = -4;
    int ERROR_CODE_IO_ERROR = -5;
    int ERROR_CODE_CACHE_FAILED = -6;
    int ERROR_CODE_HW_DECODE_FAILURE = -2003;

    boolean onError(int errorCode);
}
