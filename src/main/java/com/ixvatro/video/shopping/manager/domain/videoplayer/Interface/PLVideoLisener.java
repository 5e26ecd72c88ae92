/*
 * Bundles pldroid player callbacks for one QnVideoPlayer into public listener fields that a caller
 * attaches to a player. Each anonymous listener reaches the player passed to the constructor.
 * Rendering start and buffering end report success to that player. Errors switch it to its loading
 * state, and size changes are forwarded to it.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer.Interface;

import android.util.Log;

import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayer;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

/**
 * describe : 七牛的播放监听
 */

public class PLVideoLisener {
    /**
     * The listeners read this field when a callback fires, not when they are created, so the
     * constructor's assignment is seen even though field initializers run before the constructor
     * body.
     */
    private QnVideoPlayer mQnVideoPlayerl;

    public PLVideoLisener(QnVideoPlayer mQnVideoPlayerl) {
        this.mQnVideoPlayerl = mQnVideoPlayerl;
    }

    public PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int state) {
            // First-frame rendering and the end of a buffering stall both mean frames are showing
            // again, so they share one success call; other info codes fall to default and are
            // ignored.
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    mQnVideoPlayerl.videoSuccess();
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
            // Runs before the code is inspected, so every error, listed or not, changes the
            // player's views.
            mQnVideoPlayerl.defaultImgGoneAndLoadingVis();
            switch (i) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    Log.e("onError", "onError: ERROR_CODE_IO_ERROR");
                    // Only the IO error returns false; each other listed code and any unlisted one
                    // return true.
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
            // Forwards the reported size unchanged, e.g. a 1280x720 stream calls setLisener(1280,
            // 720).
            mQnVideoPlayerl.setLisener(width, height);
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
