/*
 * Plays an on-demand video from the param's URL in a PLVideoView with looping and software
 * decoding, and can add a seek bar and a play/pause button driven by a MediaController.
 * initViedoPlayer builds those controls, then resetListener configures the view and creates the
 * controller from them, and only then is the path set. The fristLoad flag, set by the
 * rendering-start event, decides whether start also updates the button icon and the controller.
 * destory stops playback, removes the added controls and clears the view, param and controller,
 * after which every method that checks view returns at once.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.MediaController.MediaController;
import com.ixvatro.video.shopping.manager.domain.videoplayer.action.IAction;
import com.ixvatro.video.shopping.manager.utils.SaveDoubleUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.pili.pldroid.player.AVOptions;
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
 * 短视频 播放器
 * */

public class QnVideoPlayerHttp extends AbstractZwVideoPlayer {

    private QnPlayerHttpParam iPlayerParam;
    private ImageView imgPlay;
    private Context context;
    private PLVideoView view;
    private MediaController mMediaController;
    private static String TAG="QnVideoPlayerHttp";
    private SeekBar seekBar;
    /**
     * Stays false until the first MEDIA_INFO_VIDEO_RENDERING_START. From then on, start also
     * updates the button icon and the controller, and nothing in this class sets it back.
     */
    private boolean fristLoad=false;
    private OnVideoListener onVideoListener=null;
    public QnVideoPlayerHttp(Context context, PLVideoView view, QnPlayerHttpParam iPlayerParam, List<IAction> actions) {
        super(context,iPlayerParam);
        this.context=context;
        this.view=view;
        this.iPlayerParam=iPlayerParam;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener){
           this.onVideoListener=onVideoListener;
    }

    @Override
    void initViedoPlayer() {
        // Both the view and the param are required. If either is null, nothing is built and no
        // path is set.
        if(view==null || iPlayerParam ==null)
            return;

        // The seek bar and button are created only when a media controller is wanted. Otherwise
        // both stay null and resetListener creates no controller.
        if (iPlayerParam.isSetMediaController()) {
            seekBar = createSeekBar();                                 //进度条
            if (seekBar != null) {
                view.addView(seekBar);
            }
            imgPlay = createPlayBtn();                //视频播放和暂停按钮
            if (imgPlay != null) {
                view.addView(imgPlay);
                // The toggle asks the view whether it is playing rather than reading the icon, so
                // it follows the real state even if playback was paused from elsewhere.
                imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (view.isPlaying()) {
                            if (mMediaController != null)             //让控制器能暂停下显示
                                mMediaController.setVisPro(true);
                            pauseVideo();
                        } else {
                            start();
                        }
                    }
                });
            }
        }
        // resetListener must come after the controls are created, because the MediaController it
        // builds is handed seekBar and imgPlay. The path is set last, once options and listeners
        // are in place.
        resetListener();
        view.setVideoPath(iPlayerParam.getUrl());
    }

    private void resetListener(){
        if (iPlayerParam.getLoadingImg()!=null)
            view.setBufferingIndicator(iPlayerParam.getLoadingImg());
        if(iPlayerParam.getCoverView()!=null)
            view.setCoverView(iPlayerParam.getCoverView());
        view.setAVOptions(initAVOptions());

        // A stored size is used only when both sides are non-zero, which keeps the divisions below
        // off a zero video dimension. Otherwise the video fills the parent.
        if(iPlayerParam.getVideoWidth()!=0 && iPlayerParam.getVideoHeight()!=0) {
            view.setDisplayAspectRatio(iPlayerParam.getVideoWidth() / iPlayerParam.getVideoHeight());
            // Example: a 1080-pixel-wide screen and a 1920x1080 video give 1080 * (1080 / 1920.0)
            // = 607.5. That value passes through SaveDoubleUtils.saveOneBitTwo, and intValue then
            // drops any fraction. The ratio passed next is screen width over that height.
            double saveBitOne = SaveDoubleUtils.saveOneBitTwo(ScreenUtils.getScreenWidth(context) * ( iPlayerParam.getVideoHeight() / (double) iPlayerParam.getVideoWidth()));
            int defaultViewHeight = new Double(saveBitOne).intValue();//获取到的是视频的高
            view.setDisplayAspectRatio( ScreenUtils.getScreenWidth(context) / defaultViewHeight);
        }else{
            view.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
        }
        view.setOnInfoListener(mOnInfoListener);
        view.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        view.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        view.setOnCompletionListener(mOnCompletionListener);
        view.setOnErrorListener(mOnErrorListener);
        view.setOnVideoFrameListener(mOnVideoFrameListener);
        view.setOnAudioFrameListener(mOnAudioFrameListener);
        view.setLooping(true);

        // The controller is created after the listeners and gets the same view, seek bar and
        // button. Its speed choices come back through mOnClickSpeedAdjustListener.
        if (iPlayerParam.isSetMediaController()){
            mMediaController = new MediaController(context, true, false,seekBar,imgPlay,view);
            mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
            view.setMediaController(mMediaController);
        }
    }

    private AVOptions initAVOptions() {
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);                       // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_SW_DECODE);      // 1 -> hw codec enable, 0 -> disable [recommended]
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 0);                    //是直播还是点播 1 = 直播；0= 否则点播
        return options;
    }

    @Override
    void start() {
        if (view==null)
            return;
        view.start();
        // Before the first frame has rendered, only view.start runs. The icon and controller are
        // first updated by the rendering-start event, which also sets fristLoad.
        if (fristLoad){
            if (imgPlay!=null)
                imgPlay.setImageResource(R.mipmap.icon_video_paush);
            if (mMediaController!=null)
                mMediaController.sendMes(4000);
        }
    }

    @Override
    public void destory() {
        if(view==null)
            return;

        view.stopPlayback();
        // Order matters here: the added controls are removed while view is still set, and only
        // afterwards is view cleared.
        if (seekBar!=null){
            view.removeView(seekBar);
            seekBar=null;
        }
        if (imgPlay!=null){
            view.removeView(imgPlay);
            imgPlay=null;
        }
        view=null;
        iPlayerParam=null;
        if (mMediaController!=null){
            // The controller's window is dismissed only if it is showing, and then the controller
            // reference is dropped.
            if (mMediaController.getWindow_2().isShowing())
                mMediaController.getWindow_2().dismiss();
            mMediaController=null;
        }
    }

    @Override
    void stopVideo() {
        // This behaves the same as pauseVideo: it resets the icon, calls removeMes and pauses the
        // view. stopPlayback runs only in destory.
        if(view==null)
            return;
       if (imgPlay!=null)
           imgPlay.setImageResource(R.mipmap.icon_video_start);
       if(mMediaController!=null)
           mMediaController.removeMes();
        view.pause();
    }

    @Override
    void pauseVideo() {
        if(view==null)
            return;
        if (imgPlay!=null)
            imgPlay.setImageResource(R.mipmap.icon_video_start);
        if(mMediaController!=null)
            mMediaController.removeMes();
        view.pause();
    }


    /**
     * Each option sets its own fixed speed value on the view and does nothing once destory has
     * cleared the view.
     */
    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            if (view==null)
                return;
            view.setPlaySpeed(0x10001);
        }

        @Override
        public void onClickFaster() {
            if (view==null)
                return;
            view.setPlaySpeed(0x20001);
        }

        @Override
        public void onClickSlower() {
            if (view==null)
                return;
            view.setPlaySpeed(0x10002);
        }

    };


    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                // On every rendering start, the button switches to its pause icon and the
                // controller receives sendMes(1000). start uses 4000 instead, once fristLoad is
                // set.
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:     //开始渲染之后
                    fristLoad=true;
                    if (imgPlay!=null) {
                        Log.e(TAG, "onInfo: ");
                        imgPlay.setImageResource(R.mipmap.icon_video_paush);   //开始播放后按钮改为暂停图标
                    }
                    if (mMediaController!=null)
                        mMediaController.sendMes(1000);
                    break;
                case 20002:     //视频帧率
                    // The frame rate is only read and logged; playback is not changed.
                    float fps = view.getVideoFps();
                    Log.e("VideoFps", "onInfo: "+fps );
                    break;
            }
        }
    };

    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e("onError", "onError: errorCode"+errorCode);
            // IO errors return false. Seek returns true directly, while open, cache and any other
            // code reach the final return true. No UI state changes here.
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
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
            // Skipped until setOnVideoListener has been called; onVideoListener stays null
            // until then.
            if (onVideoListener!=null)
                onVideoListener.onVideoWidthOrHeight(width,height);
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



    @Override
    public void setDefaultImage(ImageView defaultImage) {
        super.setDefaultImage(defaultImage);
    }


    @Override
    public IPlayerParam playerParam() {
        return iPlayerParam;
    }

    @Override
    EZPlayer getEzPlayer() {
        return null;
    }
}
