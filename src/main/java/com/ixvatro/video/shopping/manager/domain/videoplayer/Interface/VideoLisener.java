/*
 * Supplies pldroid player callbacks for one of several videos played together by a
 * MeanwhileQnVideoPlayer. Each instance is bound to a slot position and a video type, and passes
 * both back on success and on error so the shared player can update the matching slot. When a
 * video starts rendering or resumes after buffering, the shared player is paused unless the
 * running activity is NfcpActivity. The listener fields are public so a caller can attach them to
 * that slot's video view.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.Interface;

import android.content.Context;
import android.util.Log;

import com.ixvatro.video.shopping.manager.domain.videoplayer.MeanwhileQnVideoPlayer;
import com.ixvatro.video.shopping.manager.utils.ActivityRunNameUtils;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

/**
 * describe :同时播放多个Video的监听
 */

public class VideoLisener {
    /**
     * Receives every forwarded event; position and videotype tell it which slot the event belongs
     * to.
     */
    private MeanwhileQnVideoPlayer meanwhileQnVideoPlayer;
    private int position;
    private int videotype;
    private Context mContext;

    /**
     * The context is used in this class only to look up the running activity's name in the info
     * callback.
     */
    public VideoLisener(Context mContext,MeanwhileQnVideoPlayer meanwhileQnVideoPlayer, int position, int videotype) {
        this.meanwhileQnVideoPlayer = meanwhileQnVideoPlayer;
        this.position = position;
        this.videotype = videotype;
        this.mContext = mContext;
    }


    public PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int state) {
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    // The slot's cover and loading images are hidden before the pause decision, so
                    // this happens whether or not playback is then paused.
                    meanwhileQnVideoPlayer.defaultImgGoneAndLoadingGone(position, videotype);
                    // Compared with equals against a fully qualified class name, so the lookup
                    // must return a non-null name.
                    String activityName = ActivityRunNameUtils.getRunningActivityName(mContext);
                    if (!activityName.equals("com.ixvatro.video.shopping.module.nfcp.NfcpActivity")) {
                      // pausePlay takes no position, so the pause goes through the shared player
                      // rather than this slot's view.
                      meanwhileQnVideoPlayer.pausePlay();

                    }
                    break;
                default:
                    break;
            }
        }
    };

    //播放出错
    public PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int i) {
            // The slot's error handling runs before the code is examined, so unlisted codes reach
            // it too.
            meanwhileQnVideoPlayer.error(position, videotype);
            switch (i) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    // This branch logs nothing and returns false; every other code, listed or not,
                    // returns true.
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    Log.e("onError", "onError: ERROR_CODE_OPEN_FAILED");
                    return true;
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                    Log.e("onError", "onError: ERROR_CODE_SEEK_FAILED");
                    return true;
                case PLOnErrorListener.ERROR_CODE_CACHE_FAILED:
                    Log.e("onError", "onError:ERROR_CODE_CACHE_FAILED ");
                    return true;
            }
            return true;
        }
    };

    public PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
        }
    };

    public PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int i) {

        }
    };


    public PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {

        }
    };

    public PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] bytes, int i, int i1, int i2, int i3, long l) {

        }
    };


    public PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] bytes, int i, int i1, int i2, int i3, long l) {

        }
    };

}
