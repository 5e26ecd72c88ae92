/*
 * Plays one looping on-demand video from the parameter's URL in a PLVideoTextureView that it adds
 * to the given RelativeLayout, along with an inflated overlay that holds a volume toggle. isPlay
 * guards every player action: it needs the view, the parameter and a non-empty URL. Once destory
 * nulls the view and the parameter, later start, pause and stop calls do nothing. initViedoPlayer
 * sets up the view, sets the path, builds the layout and wires the toggle; start only calls
 * view.start, so that path must already be set. Mute state is shared through the VolumUtils
 * singleton, and a true flag there is treated as muted.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.action.IAction;
import com.ixvatro.video.shopping.manager.utils.VolumUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.videogo.openapi.EZPlayer;

import java.util.List;

public class QnVideoTextTrueMp4 extends AbstractZwVideoPlayer {
    /**
     * Set in the constructor and nulled by destory; playerParam returns this field, so it reads
     * null after destruction.
     */
    private QnPlayerHttpParam iPlayerParam;
    private PLVideoTextureView view;
    private RelativeLayout relativeLayout;
    private ImageView img_volum;
    private static String TAG = "QnVideoTextTrueMp4";

    /**
     * Only stores references; nothing is configured or added to the layout until initViedoPlayer
     * runs.
     */
    public QnVideoTextTrueMp4(Context context, RelativeLayout relativeLayout, PLVideoTextureView view, QnPlayerHttpParam iPlayerParam, List<IAction> iActionList) {
        super(context, iPlayerParam);
        this.view = view;
        this.iPlayerParam = iPlayerParam;
        this.relativeLayout = relativeLayout;
    }


    private OnVideoListener onVideoListener = null;

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }


    @Override
    void initViedoPlayer() {
        if (isPlay()) {
            resetListener();
            view.setVideoPath(iPlayerParam.getUrl());
            // Index 0 puts the video below every existing child and below the overlay added next,
            // so the overlay's controls draw on top of it.
            relativeLayout.addView(view, 0);
            relativeLayout.addView(setSeekBar());
            // The cast relies on the view having just been added to a RelativeLayout, which gives
            // it that layout's params type; the centering rule then applies inside relativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(layoutParams);
            // Must run after the overlay is added, because it finds img_volum by searching
            // relativeLayout's current children.
            initView();
        }
    }

    private void initView() {
        img_volum = ((ImageView) relativeLayout.findViewById(R.id.img_volum));
        // The icon follows the shared flag: true shows img_mute and false shows img_unmute.
        img_volum.setImageResource(VolumUtils.getInstance().isPlay() ? R.mipmap.img_mute : R.mipmap.img_unmute);
        img_volum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the flag true (muted), a click sets volume 1 on both channels,
                // shows img_unmute and flips the flag to false; the next click reverses all three.
                // Each line reads the flag before it is flipped, so the flip has to stay last.
                view.setVolume(VolumUtils.getInstance().isPlay() ? 1 : 0, VolumUtils.getInstance().isPlay() ? 1 : 0);
                img_volum.setImageResource(VolumUtils.getInstance().isPlay() ? R.mipmap.img_unmute : R.mipmap.img_mute);
                VolumUtils.getInstance().setPlay(VolumUtils.getInstance().isPlay() ? false : true);
            }
        });
    }


    private View setSeekBar() {
        // A null parent with attachToRoot false returns the inflated root unattached; addView then
        // gives it default layout params.
        return LayoutInflater.from(mContext).inflate(R.layout.video_texture_layout, null, false);
    }

    private void resetListener() {
        // isPlayVolum forces full volume whatever the shared flag says; otherwise a true flag
        // gives volume 0 and a false flag gives 1 on both channels.
        if (iPlayerParam.isPlayVolum()) {
            view.setVolume(1, 1);
        } else {
            view.setVolume(VolumUtils.getInstance().isPlay() ? 0 : 1, VolumUtils.getInstance().isPlay() ? 0 : 1);
        }
        view.setDisplayAspectRatio(iPlayerParam.isSetMediaController() ? 2 : 1);
        view.setBufferingIndicator(iPlayerParam.getLoadingImg());
        view.setCoverView(iPlayerParam.getCoverView());
        view.setAVOptions(initAVOptions());
        view.setOnInfoListener(mOnInfoListener);
        view.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        view.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        view.setOnCompletionListener(mOnCompletionListener);
        view.setOnErrorListener(mOnErrorListener);
        view.setOnVideoFrameListener(mOnVideoFrameListener);
        view.setOnAudioFrameListener(mOnAudioFrameListener);
        view.setLooping(true);
    }

    private AVOptions initAVOptions() {
        AVOptions options = new AVOptions();
        // 10 * 1000 is a 10000 millisecond timeout; software decoding, non-live mode (0) and fast
        // open suit file playback, unlike the live settings in QnVideoTexturePlayer.
        options.setInteger(AVOptions.KEY_TIMEOUT, 10 * 1000);
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_SW_DECODE);
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 0);
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        return options;
    }


    @Override
    void start() {
        startUi();
    }

    @Override
    public void destory() {
        // Acts only while isPlay holds; because it nulls both fields, a second call is a no-op.
        if (isPlay() && !TextUtils.isEmpty(iPlayerParam.getUrl())) {
            view.stopPlayback();
            iPlayerParam = null;
            view = null;
        }
    }


    /**
     * Shows the cover and hides the loading image; both come from the parameter, so iPlayerParam
     * must be non-null when this is called.
     */
    public void defaultImgVisAndLoadingGone() {
        imgGone(iPlayerParam.getLoadingImg());
        imgVisbility(iPlayerParam.getCoverView());

    }

    public void defaultImgGoneAndLoadingVis() {
        imgVisbility(iPlayerParam.getLoadingImg());
        imgGone(iPlayerParam.getCoverView());

    }

    private void imgGone(View... imgs) {
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setVisibility(View.GONE);
        }
    }

    private void imgVisbility(View... imgs) {
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setVisibility(View.VISIBLE);
        }
    }


    @Override
    void stopVideo() {
        // Stopping here only pauses; the source and listeners stay attached until destory.
        if (isPlay()) {
            pauseUi();
        }
    }

    private boolean isPlay() {
        if (null == view) {
            return false;
        }

        if (null == iPlayerParam) {
            return false;
        }
        if (TextUtils.isEmpty(iPlayerParam.getUrl())) {
            return false;
        }
        return true;
    }


    @Override
    void pauseVideo() {
        if (isPlay()) {
            view.pause();
        }
    }


    private void pauseUi() {
        if (isPlay()) {
            view.pause();
        }

    }

    private void startUi() {
        if (isPlay()) {
            view.start();
        }

    }


    @Override
    public void setDefaultImage(ImageView imageView) {
        super.setDefaultImage(imageView);
    }

    @Override
    public IPlayerParam playerParam() {
        // Returns null after destory.
        return iPlayerParam;
    }

    @Override
    EZPlayer getEzPlayer() {
        // This player type has no EZPlayer; ZwVideoController only asks EzVideoPlayer instances
        // for one.
        return null;
    }

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            // Buffering end and the first rendered frame both decide the volume icon: it is always
            // shown when isViewPlayVolum is set; otherwise it is hidden when isPlayVolum forces
            // sound and shown when it does not.
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                    if (iPlayerParam.isViewPlayVolum()) {
                        img_volum.setVisibility(View.VISIBLE);
                    } else {
                        img_volum.setVisibility(iPlayerParam.isPlayVolum() ? View.GONE : View.VISIBLE);
                    }
                    break;
                // Only logs the view's frame rate.
                case 20002:
                    Log.e("VideoFps", "onInfo: " + view.getVideoFps());
                    break;
                default:
                    break;
            }
        }
    };
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            // The cover is shown and loading hidden before any code check. An IO error returns
            // false; open, seek and cache failures and every other code return true.
            Log.e("onError", "onError: errorCode" + errorCode);
            defaultImgVisAndLoadingGone();
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    Log.e("onError", "onError: ERROR_CODE_OPEN_FAILED");
                    break;
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:

                    Log.e("onError", "onError: ERROR_CODE_SEEK_FAILED");
                    return true;

                case PLOnErrorListener.ERROR_CODE_CACHE_FAILED:

                    Log.e("onError", "onError:ERROR_CODE_CACHE_FAILED ");
                    break;
                default:
                    break;
            }
            return true;
        }
    };
    /**
     * Completion only logs; nothing else here reacts to the end of playback.
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.e(TAG, "Play Completed !");
        }
    };
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
        }
    };
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            // The field starts null, so size changes that arrive before setOnVideoListener are
            // skipped.
            if (onVideoListener != null)
                onVideoListener.onVideoWidthOrHeight(width, height);
        }
    };
    /**
     * Registered in resetListener, but the body is empty, so decoded video frames are ignored.
     */
    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
        }
    };
    /**
     * Registered in resetListener, but the body is empty, so decoded audio frames are ignored.
     */
    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {
        }
    };
}
