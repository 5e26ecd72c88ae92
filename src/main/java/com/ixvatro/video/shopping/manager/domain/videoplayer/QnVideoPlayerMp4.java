/*
 * Plays a video from a URL in a PLDroid PLVideoView and serves as that view's own media
 * controller. initViedoPlayer applies volume, aspect ratio, decode options and listeners, sets the
 * path, adds an inflated seek-bar overlay, then registers this object so the view hands back a
 * MediaPlayerControl through setMediaPlayer. isSetMediaController picks one of two modes. In the
 * full mode a play/pause button and seek bars auto-hide, driven by a Handler's FADE_OUT and
 * SHOW_PROGRESS messages. In the bare mode there is only a mute button backed by the shared
 * VolumUtils flag. destory stops playback and nulls view, after which start, stopVideo, pauseVideo
 * and initViedoPlayer return early.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoMp4VisOrGoneListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.MediaController.MediaController;
import com.ixvatro.video.shopping.manager.domain.videoplayer.action.IAction;
import com.ixvatro.video.shopping.manager.utils.VolumUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.videogo.openapi.EZPlayer;

import java.util.List;

/**
 * 用七牛播放器播放mp4视频的实现类
 */
public class QnVideoPlayerMp4 extends AbstractZwVideoPlayer implements IMediaController {
    private PLVideoView view;//七牛真正的视频
    /**
     * Handler message codes. FADE_OUT hides the overlay, and SHOW_PROGRESS refreshes the bars and
     * times, then reschedules itself.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static String TAG = QnVideoPlayerMp4.class.getSimpleName();
    private QnPlayerHttpParam iPlayerParam;
    private SeekBar no_time_seek;//没有顶部只有底部的seekbar
    private SeekBar time_seek;//有顶部和底部的seekbar
    private TextView time_current;//当前进度时间
    private TextView time;//总时间
    private ImageView videostart;//开始按钮
    private ImageView img_volum;//音量按钮
    private RelativeLayout rl_video;//视频回调界面
    private RelativeLayout rl_seekbar;
    private View viewSeek;
    /**
     * Given by the view through setMediaPlayer once setMediaController(this) has run. It is null
     * before that and after destory, which is why setProgress and the drag handler test it.
     */
    private IMediaController.MediaPlayerControl mPlayer;
    private VideoMp4VisOrGoneListener orGoneListener = null;//当前seekbar是否显示的回调
    private OnVideoListener onVideoListener = null;//当前视频的宽高信息的回调
    private boolean isVisSeek = true;//seekbar是否显示，默认显示
    /**
     * Last duration in milliseconds read by setProgress. It stays 0 until the first SHOW_PROGRESS
     * tick, so a drag before then maps every bar position to time 0.
     */
    private long mDuration;
    /**
     * Set only by the play button. While true, startUi in full mode does nothing, so start()
     * cannot undo a user's pause.
     */
    private boolean isManualPau = false;//是否手动暂停，默认不是
    /**
     * Set when rendering starts or buffering ends in full mode. Until then, taps on the video and
     * the play button are ignored.
     */
    private boolean isPlaying = false;//是否已经开始播放，默认否

    /**
     * Only stores references. No view setup happens until initViedoPlayer runs.
     */
    public QnVideoPlayerMp4(Context context, PLVideoView view, QnPlayerHttpParam iPlayerParam, List<IAction> actions) {
        super(context, iPlayerParam);
        this.view = view;
        this.iPlayerParam = iPlayerParam;
    }

    public void setOnVideoMp4VisOrGoneListener(VideoMp4VisOrGoneListener listener) {
        orGoneListener = listener;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    @Override
    void initViedoPlayer() {
        if (view == null)
            return;
        resetListener();//设置监听
        view.setVideoPath(iPlayerParam.getUrl());//设置视频路径
        view.addView(setSeekBar());//设置底部seekbar布局
        view.setMediaController(this);
        initView();
    }

    private void initView() {
        if (view == null)
            return;
        videostart = (ImageView) view.findViewById(R.id.img_start_video);
        img_volum = (ImageView) view.findViewById(R.id.img_volum);
        no_time_seek = (SeekBar) view.findViewById(R.id.no_time_seek);
        time_seek = (SeekBar) view.findViewById(R.id.time_seek);
        time_current = (TextView) view.findViewById(R.id.time_current);
        time = (TextView) view.findViewById(R.id.time);
        rl_video = (RelativeLayout) view.findViewById(R.id.rl_video);
        rl_seekbar = (RelativeLayout) view.findViewById(R.id.rl_seekbar);
        img_volum.setVisibility(iPlayerParam.isSetMediaController() ? View.GONE : View.VISIBLE);
        if (iPlayerParam.isSetMediaController()) {
            no_time_seek.setPadding(0, 0, 0, 0);
            // A max of 1000 makes bar progress a thousandth of the duration. For example, with a
            // duration of 120000 ms, progress 250 means 30000 ms.
            time_seek.setMax(1000);
            no_time_seek.setMax(1000);
            time_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {//设置事件
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Multiplying before dividing keeps precision in long arithmetic. For example,
                    // mDuration 90000 and progress 500 give 45000 ms for the label.
                    String s = MediaController.generateTime(mDuration * progress / 1000);
                    time_current.setText(s);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Stops the periodic refresh and the auto-hide while the thumb is dragged, so
                    // setProgress cannot move the thumb back under the finger.
                    mHandler.removeMessages(FADE_OUT);
                    mHandler.removeMessages(SHOW_PROGRESS);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mPlayer == null) {
                        return;
                    }
                    mPlayer.seekTo(mDuration * seekBar.getProgress() / 1000);
                    // A drag on a paused video also resumes it and shows the pause icon.
                    if (!view.isPlaying()) {
                        videostart.setImageResource(R.mipmap.icon_video_paush);
                        mPlayer.start();
                    }
                    mHandler.removeMessages(SHOW_PROGRESS);
                    // Restarts the progress tick after one second and schedules the overlay to
                    // hide after four.
                    mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), 4000);
                }
            });

            rl_video.setOnClickListener(new View.OnClickListener() {//点击界面
                @Override
                public void onClick(View v) {
                    if (!isPlaying)
                        return;
                    // Taps while paused are ignored, so the overlay that pauseUi shows stays on
                    // screen until play resumes.
                    if (!view.isPlaying())
                        return;
                    if (isVisSeek)
                        visGone();//隐藏seekbar
                    else visView();//显示seekbar
                }
            });
            videostart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isPlaying)
                        return;
                    // The button toggles on the view's real playing state. The manual flag is set
                    // before the UI change, so startUi sees the cleared value.
                    if (view.isPlaying()) {
                        isManualPau = true;
                        pauseUi();//暂停
                    } else {
                        isManualPau = false;
                        startUi();//开始
                    }
                }
            });
        } else {
            // In bare mode the controller widgets are hidden and only the mute button can be
            // shown.
            rl_seekbar.setVisibility(View.GONE);
            videostart.setVisibility(View.GONE);
            // The button appears only when isPlayVolum is false. When it is true, resetListener
            // forces full volume and the shared flag is not used.
            img_volum.setVisibility(!iPlayerParam.isPlayVolum() ? View.VISIBLE : View.GONE);
            img_volum.setImageResource(!VolumUtils.getInstance().isPlay() ? R.mipmap.img_unmute : R.mipmap.img_mute);//静音
            img_volum.setOnClickListener(new View.OnClickListener() {//设置点击事件
                @Override
                public void onClick(View v) {
                    // New state is computed from the old flag, which means muted when true.
                    // Example: flag false (sound on) gives volume 0 and the mute icon, then the
                    // flag flips to true, which resetListener also maps to volume 0.
                    view.setVolume(!VolumUtils.getInstance().isPlay() ? 0 : 1, !VolumUtils.getInstance().isPlay() ? 0 : 1);
                    img_volum.setImageResource(!VolumUtils.getInstance().isPlay() ? R.mipmap.img_mute : R.mipmap.img_unmute);
                    // The flag must be flipped last, because the two lines above read its old
                    // value.
                    VolumUtils.getInstance().setPlay(!VolumUtils.getInstance().isPlay());
                }
            });
        }

    }

    /**
     * 设置底部seekbar
     */
    private View setSeekBar() {
        // Inflated without a parent so the caller can add it to view. It is kept in viewSeek so
        // destory can remove it again.
        viewSeek = LayoutInflater.from(mContext).inflate(R.layout.video_map_layout, null, false);
        return viewSeek;
    }

    /**
     * Created during construction on the constructing thread's Looper, so the object must be built
     * on a thread that has one, such as the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long pos;
            switch (msg.what) {
                case FADE_OUT:
                    visGone();//隐藏
                    break;
                case SHOW_PROGRESS:
                    pos = setProgress();
                    msg = obtainMessage(SHOW_PROGRESS);
                    // Aligns the next tick to the next whole second of playback. Example: pos 3400
                    // gives a delay of 600, so the next refresh lands near 4000. The loop runs
                    // until a drag or destory removes it.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
            }
        }
    };

    //更新进度条和时间，返回当前播放位置
    private long setProgress() {
        if (mPlayer == null) {
            // Returning 0 before a player exists makes the scheduler wait a full 1000 ms.
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (time_seek != null) {
            // Guards against dividing by zero while the duration is unknown. Example: position
            // 15000 and duration 60000 give 250.
            if (duration > 0) {
                long pos = 1000L * position / duration;
                time_seek.setProgress((int) pos);
                no_time_seek.setProgress((int) pos);
            }
            int percent = mPlayer.getBufferPercentage();
            // The buffer percentage (0 to 100) is scaled by 10 onto the 0 to 1000 range of the
            // bars.
            time_seek.setSecondaryProgress(percent * 10);
            no_time_seek.setSecondaryProgress(percent * 10);
        }
        // Refreshed on every tick. The drag listener uses this value to turn bar progress into a
        // seek time.
        mDuration = duration;
        time.setText(MediaController.generateTime(mDuration));
        time_current.setText(MediaController.generateTime(position));
        return position;
    }

    @Override
    public void setMediaPlayer(IMediaController.MediaPlayerControl player) {
        this.mPlayer = player;
    }

    //设置显示
    private void visView() {
        // Acts only when the overlay is hidden. It swaps the thin bar for the full bar with times
        // and schedules a hide in four seconds. isVisSeek is set either way.
        isVisSeek = true;
        if (rl_seekbar.getVisibility() == View.GONE) {
            orGoneListener.onVis();
            videostart.setVisibility(View.VISIBLE);
            rl_seekbar.setVisibility(View.VISIBLE);
            no_time_seek.setVisibility(View.GONE);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), 4000);
        }
    }

    /**
     * 设置消失
     */
    private void visGone() {
        // Also cancels any pending FADE_OUT, even when the overlay was already hidden.
        isVisSeek = false;
        if (rl_seekbar.getVisibility() == View.VISIBLE) {
            orGoneListener.onGone();
            videostart.setVisibility(View.GONE);
            rl_seekbar.setVisibility(View.GONE);
            no_time_seek.setVisibility(View.VISIBLE);
        }
        mHandler.removeMessages(FADE_OUT);
    }

    //设置监听
    private void resetListener() {
        // isPlayVolum forces full volume. Otherwise a true shared flag means muted, the same
        // meaning the mute button uses.
        if (iPlayerParam.isPlayVolum()) {
            view.setVolume(1, 1);
        } else view.setVolume(VolumUtils.getInstance().isPlay() ? 0 : 1, VolumUtils.getInstance().isPlay() ? 0 : 1);
        view.setDisplayAspectRatio(iPlayerParam.isSetMediaController() ? 2 : 1);//有mediacontrol显示和没mediacontrol显示不一样
        view.setBufferingIndicator(iPlayerParam.getLoadingImg());//可刷新的加载图
        view.setCoverView(iPlayerParam.getCoverView());//预览默认图

        // Options are built and applied before the listeners are attached and before
        // initViedoPlayer sets the path.
        AVOptions avOptions = initAVOptions();//设置解码方式，超时时长等参数
        view.setAVOptions(avOptions);
        view.setOnInfoListener(mOnInfoListener);//状态监听
        view.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);//视频大小
        view.setOnBufferingUpdateListener(mOnBufferingUpdateListener);//视频缓冲监听
        view.setOnCompletionListener(mOnCompletionListener);//视频播放完成监听
        view.setOnErrorListener(mOnErrorListener);//设置错误监听
        view.setOnVideoFrameListener(mOnVideoFrameListener);//设置以 YUV 格式回调的视频帧数据的监听
        view.setOnAudioFrameListener(mOnAudioFrameListener);//设置以 PCM 格式回调原始音频帧数据的监听
        view.setLooping(true);// 是否循环播放，,设置 true 为开启
    }

    /**
     * 实例化解码方式，超时时长等参数
     *
     * @return
     */
    private AVOptions initAVOptions() {
        AVOptions options = new AVOptions();

        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        // 1 -> hw codec enable, 0 -> disable
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_SW_DECODE);
        // 是否直播，0为不开启直播模式
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 0);
        // 1 -> fast open
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        return options;
    }

    @Override
    void start() {
        if (view == null)
            return;
        startUi();
    }

    @Override
    public void destory() {
        if (view == null)
            return;
        view.stopPlayback();
        if (viewSeek != null)
            view.removeView(viewSeek);
        if (iPlayerParam.getCoverView() != null)
            view.removeView(iPlayerParam.getCoverView());
        mHandler.removeMessages(FADE_OUT);
        mHandler.removeMessages(SHOW_PROGRESS);
        if (iPlayerParam.getCoverView() != null)
            iPlayerParam.getCoverView().setVisibility(View.VISIBLE);
        iPlayerParam = null;
        mPlayer = null;
        view = null;
    }

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                // Both events mark playback as started and show the bar with the pause icon. In
                // bare mode nothing changes here.
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START://开始渲染视频
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END://缓冲结束
                    if (iPlayerParam.isSetMediaController()) {//设置中间播放按钮显示
                        isPlaying = true;
                        if (iPlayerParam.isSetMediaController())
                            rl_seekbar.setVisibility(View.VISIBLE);
                        videostart.setImageResource(R.mipmap.icon_video_paush);
                    }
                    break;
                case 20002://视频帧率
                    Log.e("VideoFps", "onInfo: " + view.getVideoFps());
                    break;
            }
        }
    };

    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e("onError", "onError: errorCode" + errorCode);
            // Every error hides the loading image and shows the cover before any code-specific
            // handling.
            defaultImgVisAndLoadingGone();
            switch (errorCode) {
                case -5://缓存失败
                    Log.e("onError", "onError:ERROR_CODE_CACHE_FAILED ");
                    break;
                case -4://seek失败
                    Log.e("onError", "onError: ERROR_CODE_SEEK_FAILED");
                    return true;
                // This is the only code for which false is returned. Every other code, including
                // ones not listed, returns true.
                case -3://IO错误
                    return false;
                case -2://打开失败
                    Log.e("onError", "onError: ERROR_CODE_OPEN_FAILED");
                    break;
            }
            return true;
        }
    };

    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.e(TAG, "Play Completed !");
        }
    };

    /**
     * Buffer progress is read from mPlayer in setProgress instead of from this callback.
     */
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
        }
    };

    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        // Passes the decoded video size on to the listener the caller registered.
        @Override
        public void onVideoSizeChanged(int width, int height) {
            // onVideoListener has no default, so a size reported before setOnVideoListener is
            // skipped.
            if (onVideoListener != null)
                onVideoListener.onVideoWidthOrHeight(width, height);
        }
    };

    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {

        }
    };

    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channel, int datawidth, long ts) {
        }
    };

    /**
     * 隐藏加载图，显示封面图
     */
    public void defaultImgVisAndLoadingGone() {
        // Called from the error listener so the cover image replaces the loading indicator.
        imgGone(iPlayerParam.getLoadingImg());
        imgVisbility(iPlayerParam.getCoverView());
    }

    /**
     * 显示加载图，隐藏封面图
     */
    public void defaultImgGoneAndLoadingVis() {
        imgVisbility(iPlayerParam.getLoadingImg());
        imgGone(iPlayerParam.getCoverView());
    }

    /**
     * Varargs helper that hides each view passed in. imgVisbility below does the reverse.
     */
    private void imgGone(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }

    private void imgVisbility(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.VISIBLE);
        }
    }

    @Override
    void stopVideo() {
        if (view == null)
            return;
        pauseUi();
    }

    @Override
    void pauseVideo() {
        if (view == null)
            return;
        // Pauses the view directly without touching the overlay, icon or manual flag.
        view.pause();
    }

    private void pauseUi() {
        // In full mode the overlay is shown and its pending hide is cancelled, so the controls
        // stay up while paused.
        if (iPlayerParam.isSetMediaController()) {
            view.pause();
            visView();//显示seekbar
            mHandler.removeMessages(FADE_OUT);
            videostart.setImageResource(R.mipmap.icon_video_start);
        } else {
            view.pause();
        }
    }

    private void startUi() {
        if (iPlayerParam.isSetMediaController()) {
            // Only the play button clears isManualPau, so outside callers cannot resume a video
            // the user paused.
            if (!isManualPau) {
                view.start();
                videostart.setImageResource(R.mipmap.icon_video_paush);
                // Each start runs a refresh at once, then hides the overlay after three seconds.
                mHandler.sendEmptyMessage(SHOW_PROGRESS);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT), 3000);
            }
        } else {//没有mediacontrol
            view.start();
        }
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void setAnchorView(View view) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void show() {

    }

    @Override
    public void setDefaultImage(ImageView image) {
        super.setDefaultImage(image);
    }

    @Override
    public void show(int i) {

    }

    @Override
    public IPlayerParam playerParam() {
        // Returns null after destory.
        return iPlayerParam;
    }

    @Override
    EZPlayer getEzPlayer() {
        return null;
    }
}
