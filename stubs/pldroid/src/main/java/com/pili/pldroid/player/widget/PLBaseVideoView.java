// Stand-in for the player core shared by PLDroidPlayer's PLVideoView and PLVideoTextureView. Nothing is
// decoded: the view takes a path, and on the main looper reports prepared, rendering start, buffering,
// completion and errors to the listeners in the order a player does. A missing local file fails to open;
// any other path plays. An on-demand stream lasts sVodDurationMs (a test may change it); a live stream
// (AVOptions.KEY_LIVE_STREAMING 1, or an rtmp path without that option) never completes.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.File;

public abstract class PLBaseVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    public static final int ASPECT_RATIO_16_9 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;

    /** How long an on-demand stream plays before completion, in ms (no media is read). */
    public static long sVodDurationMs = 15000;

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final View mRenderView;
    private String mPath;
    private AVOptions mOptions;
    private int mState = STATE_IDLE;
    private boolean mTargetPlaying;
    private boolean mRenderingStarted;
    private long mPositionMs;
    private long mStartedAt;
    private float mSpeed = 1f;
    private boolean mLooping;
    private int mAspectRatio = ASPECT_RATIO_FIT_PARENT;
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;
    private View mBufferingIndicator;
    private View mCoverView;
    private IMediaController mMediaController;

    private PLOnInfoListener mOnInfoListener;
    private PLOnErrorListener mOnErrorListener;
    private PLOnCompletionListener mOnCompletionListener;
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener;
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private PLOnVideoFrameListener mOnVideoFrameListener;
    private PLOnAudioFrameListener mOnAudioFrameListener;

    private final Runnable mPrepareTask = new Runnable() {
        @Override
        public void run() {
            if (isMissingLocalFile(mPath)) {
                fail(PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
                return;
            }
            mState = STATE_PREPARED;
            if (mMediaController != null) {
                mMediaController.setEnabled(true);
            }
            if (mTargetPlaying) {
                beginPlaying();
            }
        }
    };

    private final Runnable mCompletionTask = new Runnable() {
        @Override
        public void run() {
            if (mLooping) {
                mPositionMs = 0;
                mStartedAt = SystemClock.uptimeMillis();
                scheduleCompletion();
                return;
            }
            mPositionMs = getDuration();
            mState = STATE_COMPLETED;
            mTargetPlaying = false;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        }
    };

    public PLBaseVideoView(Context context) {
        this(context, null);
    }

    public PLBaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLBaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRenderView = createRenderView(context);
        addView(mRenderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    abstract View createRenderView(Context context);

    View getRenderView() {
        return mRenderView;
    }

    public void setAVOptions(AVOptions options) {
        mOptions = options;
    }

    public void setVideoPath(String path) {
        mHandler.removeCallbacksAndMessages(null);
        mPath = path;
        mPositionMs = 0;
        mRenderingStarted = false;
        mState = STATE_IDLE;
        show(mCoverView, true);
        openVideo();
    }

    public void setVideoURI(Uri uri) {
        setVideoPath(uri == null ? null : uri.toString());
    }

    private void openVideo() {
        if (mPath == null || mPath.length() == 0) {
            return;
        }
        mState = STATE_PREPARING;
        show(mBufferingIndicator, true);
        mHandler.post(mPrepareTask);
    }

    private void beginPlaying() {
        mState = STATE_PLAYING;
        mStartedAt = SystemClock.uptimeMillis();
        if (!mRenderingStarted) {
            mRenderingStarted = true;
            show(mBufferingIndicator, false);
            show(mCoverView, false);
            if (mOnInfoListener != null) {
                mOnInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
            if (!isLive() && mOnBufferingUpdateListener != null) {
                mOnBufferingUpdateListener.onBufferingUpdate(100);
            }
        }
        scheduleCompletion();
    }

    private void scheduleCompletion() {
        mHandler.removeCallbacks(mCompletionTask);
        if (isLive() || mState != STATE_PLAYING) {
            return;
        }
        long remaining = (long) ((getDuration() - mPositionMs) / mSpeed);
        mHandler.postDelayed(mCompletionTask, Math.max(0, remaining));
    }

    private void fail(int errorCode) {
        mState = STATE_ERROR;
        mTargetPlaying = false;
        show(mBufferingIndicator, false);
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(errorCode);
        }
    }

    private boolean isLive() {
        if (mOptions != null && mOptions.containsKey(AVOptions.KEY_LIVE_STREAMING)) {
            return mOptions.getInteger(AVOptions.KEY_LIVE_STREAMING, 0) == AVOptions.LIVE_STREAMING_ON;
        }
        return mPath != null && mPath.startsWith("rtmp");
    }

    private static boolean isMissingLocalFile(String path) {
        if (path.startsWith("file://")) {
            return !new File(Uri.parse(path).getPath()).exists();
        }
        return path.startsWith("/") && !new File(path).exists();
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void start() {
        mTargetPlaying = true;
        if (mState == STATE_PREPARED || mState == STATE_PAUSED) {
            beginPlaying();
        } else if (mState == STATE_COMPLETED) {
            mPositionMs = 0;
            beginPlaying();
        } else if (mState == STATE_IDLE) {
            openVideo();
        }
    }

    @Override
    public void pause() {
        mTargetPlaying = false;
        if (mState == STATE_PLAYING) {
            mPositionMs = getCurrentPosition();
            mState = STATE_PAUSED;
            mHandler.removeCallbacks(mCompletionTask);
        }
    }

    public void stopPlayback() {
        mHandler.removeCallbacksAndMessages(null);
        mState = STATE_IDLE;
        mPath = null;
        mPositionMs = 0;
        mTargetPlaying = false;
        mRenderingStarted = false;
        show(mBufferingIndicator, false);
        show(mCoverView, true);
    }

    @Override
    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    @Override
    public long getDuration() {
        if (isLive() || mState == STATE_IDLE || mState == STATE_PREPARING || mState == STATE_ERROR) {
            return 0;
        }
        return sVodDurationMs;
    }

    @Override
    public long getCurrentPosition() {
        if (mState != STATE_PLAYING) {
            return mPositionMs;
        }
        long position = mPositionMs + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return isLive() ? position : Math.min(position, getDuration());
    }

    @Override
    public void seekTo(long pos) {
        if (mState == STATE_IDLE || mState == STATE_ERROR || isLive()) {
            return;
        }
        mPositionMs = Math.max(0, Math.min(pos, getDuration()));
        if (mState == STATE_PLAYING) {
            mStartedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        } else if (mState == STATE_COMPLETED) {
            mState = STATE_PAUSED;
        }
    }

    @Override
    public int getBufferPercentage() {
        return mState >= STATE_PREPARED && !isLive() ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return !isLive();
    }

    @Override
    public boolean canSeekForward() {
        return !isLive();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    /** Speed as (numerator << 16) | denominator, e.g. 0x20001 is 2x and 0x10002 is 0.5x. */
    public void setPlaySpeed(int speed) {
        int numerator = speed >> 16;
        int denominator = speed & 0xFFFF;
        if (numerator <= 0 || denominator <= 0) {
            return;
        }
        mPositionMs = getCurrentPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = numerator / (float) denominator;
        scheduleCompletion();
    }

    /**
     * Always 0 here, because no frames are decoded; the player reports the frame rate of the
     * stream it is rendering.
     */
    public float getVideoFps() {
        return 0f;
    }

    /**
     * The levels are stored and never read again, so nothing gets louder or quieter, unlike the
     * player, which scales its audio output by them.
     */
    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
    }

    /**
     * The ratio is kept only for getDisplayAspectRatio, and the render view always fills this
     * layout; the player sizes its render view to the chosen ratio instead.
     */
    public void setDisplayAspectRatio(int ratio) {
        mAspectRatio = ratio;
        requestLayout();
    }

    public int getDisplayAspectRatio() {
        return mAspectRatio;
    }

    public void setBufferingIndicator(View view) {
        mBufferingIndicator = view;
        show(view, mState == STATE_PREPARING);
    }

    public void setCoverView(View view) {
        mCoverView = view;
        show(view, !mRenderingStarted);
    }

    public void setMediaController(IMediaController controller) {
        mMediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(mState >= STATE_PREPARED);
        }
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    /**
     * This listener is held but never called, because no video size is ever known here; the player
     * calls it once it reads the stream's width and height.
     */
    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
        mOnVideoFrameListener = listener;
    }

    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
        mOnAudioFrameListener = listener;
    }
}
