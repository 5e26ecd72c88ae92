/*
 * Bundles the PLDroid player callbacks for a QnVideoTexturePlayer into public listener fields that
 * a player view can register one by one. Each callback reaches back into the player passed to the
 * constructor: rendering start and buffering end hide its placeholder images through videoSuccess,
 * an error brings its loading image back, and a size change is passed on through setLisener. The
 * buffering, completion, video-frame and audio-frame callbacks do nothing.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.util.Log;

import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public class PLVideoTextureLisener {
    /**
     * Set once in the constructor. Every active listener below calls into this player, so it must
     * be non-null before any callback fires.
     */
    private QnVideoTexturePlayer mQnVideoPlayerl;
    public PLVideoTextureLisener(QnVideoTexturePlayer mQnVideoPlayerl) {
        this.mQnVideoPlayerl =mQnVideoPlayerl;
    }
    /**
     * Both cases share one branch, so the first rendered frame and the end of a rebuffer each
     * count as success. Any other info code is ignored, as is extra.
     */
    public PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:      // 开始渲染
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:    // 缓冲结束
                    mQnVideoPlayerl.videoSuccess();
                    break;
            }
        }
    };
    /**
     * The loading image is shown before the code is inspected, so it appears for every error. IO
     * errors return false. Seek returns true directly, while open, cache and any other code reach
     * the final return true.
     */
    public PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            mQnVideoPlayerl.defaultImgGoneAndLoadingVis();
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                     Log.e("onError","onError: ERROR_CODE_IO_ERROR");
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    Log.e("onError","onError: ERROR_CODE_OPEN_FAILED");
                    break;
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                     Log.e("onError","onError: ERROR_CODE_SEEK_FAILED");
                    return true;
                case PLOnErrorListener.ERROR_CODE_CACHE_FAILED:
                    Log.e("onError","onError:ERROR_CODE_CACHE_FAILED ");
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
        public void onBufferingUpdate(int precent) {

        }
    };
    public PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {

        @Override
        public void onVideoSizeChanged(int width, int height) {
            mQnVideoPlayerl.setLisener(width,height);
        }
    };
    public PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
        }
    };
    public PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channel, int datawidth, long ts) {

        }
    };
}
