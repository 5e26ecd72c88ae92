/*
 * Plays a live camera stream through EZOpenSDK into the SurfaceView of a PLVideoView and reports
 * results to an EzVideoPlayerListener. initViedoPlayer() tracks the surface and creates the SDK
 * player, and start() calls startRealPlay. SDK results come back as messages to mHandler, which
 * also receives ticks from a NetSpeedTimer made on the first success. On each tick, the growth in
 * stream flow since the last tick is compared with a limit chosen by video size, and a good or
 * not-good event is posted on EventBus.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.broadcast.EventBusValue;
import com.ixvatro.video.shopping.manager.utils.NetSpeed;
import com.ixvatro.video.shopping.manager.utils.NetSpeedTimer;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.pili.pldroid.player.widget.PLVideoView;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import org.greenrobot.eventbus.EventBus;

public class EzVideoPlayer extends AbstractZwVideoPlayer {

    private PLVideoView view;
    private SurfaceHolder mRealPlaySh;
    private EZPlayer mEZPlayer;
    private EzPlayerParam ezPlayerParam;
    private Context context;
    private NetSpeedTimer mNetSpeedTimer;

    /**
     * Pixel-count threshold for the higher speed limit: 1920*1080 = 2073600.
     */
    private int resolving = 1920*1080;

    /**
     * Stream-flow reading from the previous tick. It is reset to -100000 when a video size
     * arrives, so with a non-negative flow the next delta is at least 100000 and that tick reports
     * a good network under either limit.
     */
    private long videoData = -100000;
    /**
     * True when the last reported size reaches the threshold; it selects the 100000 limit instead
     * of 60000.
     */
    private boolean isGQPQ = true;

    public EzVideoPlayer(Context context, PLVideoView view, EzPlayerParam ezPlayerParam) {
        super(context, ezPlayerParam);
        this.view = view;
        this.ezPlayerParam = ezPlayerParam;
        this.context = context;

    }


    /**
     * Called from mHandler on success, failure and size messages, so it has to be set before
     * startPlay().
     */
    private EzVideoPlayerListener onEzVideoPlayerListener = null;

    public void setEzVideoPlayerListener(EzVideoPlayerListener onEzVideoPlayerListener) {
        this.onEzVideoPlayerListener = onEzVideoPlayerListener;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object. The SDK
     * player (via setHandler) and the speed timer both post here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Logged as play success: the player is rebound to the current surface, the speed
                // timer is created and started only once, and both the loading and cover views are
                // hidden.
                case 102: {
                    Log.e("mEZPlayer", "MSG_REALPLAY_PLAY_SUCCESS: ");
                    if (mEZPlayer == null) {
                        return;
                    }
                    mEZPlayer.setSurfaceHold(mRealPlaySh);
                    if (mNetSpeedTimer == null) {
                        mNetSpeedTimer = new NetSpeedTimer(context, new NetSpeed(), mHandler).setDelayTime(1000).setPeriodTime(2000);
                        mNetSpeedTimer.startSpeedTimer();
                    }
                    imgGone(ezPlayerParam.getImageloading(), ezPlayerParam.getImageCover());
                    onEzVideoPlayerListener.onEzVideoSuccess();
                }

                break;

                // On failure the error description is only logged. The cover returns, the loading
                // view hides, and the timer is stopped and dropped so that a later success creates
                // a new one.
                case 103: {
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    int erroCode = errorInfo.errorCode;
                    String errorString = errorInfo.description;

                    imgGone(ezPlayerParam.getImageloading());
                    imgVisbility(ezPlayerParam.getImageCover());
                    if (mNetSpeedTimer != null) {
                        mNetSpeedTimer.stopSpeedTimer();
                        mNetSpeedTimer = null;
                    }
                    onEzVideoPlayerListener.onEzVideoError();
                    Log.e("mEZPlayer", "MSG_REALPLAY_PLAY_FAIL: " +errorString );
                }
                break;
                case 400022: {
                    Log.e("mEZPlayer", "ERROR_INNER_NETWORK_CONNECT_FAIL: " );
                }
                break;
                case 391009: {
                    Log.e("mEZPlayer", "ERROR_CONNECT_VTM_TIMEOUT: " );
                }
                break;
                case 120006: {
                    Log.e("mEZPlayer", "ERROR_WEB_NET_EXCEPTION: " );
                }
                break;

                // video size reported as "width:height"
                case 134:

                    // msg.obj is split as "width:height". For example, "1280:720" gives 921600
                    // pixels, below 2073600, so isGQPQ becomes false and ticks use the 60000
                    // limit. A malformed string is caught, and the previous state is kept.
                    try {
                        String result = (String) msg.obj;
                        String[] parts = result.split(":");
                        int width = Integer.parseInt(parts[0]);
                        int height = Integer.parseInt(parts[1]);
                        onEzVideoPlayerListener.onGetVideoSize(width,height);

                        int pixels = width*height;
                       if (pixels>=resolving){
                           isGQPQ = true;
                       }else {
                           isGQPQ = false;
                       }
                        videoData = -100000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // periodic net speed tick
                case NetSpeedTimer.NET_SPEED_TIMER_DEFAULT:
                    if (isGQPQ){
                        netWordTips(100000);
                    }else {
                        netWordTips(60000);
                    }
                    break;
            }
        }
    };

    /**
     * Growth counts as poor only when 0 < delta < netLimitSpeed; zero or negative growth counts as
     * good. With the 60000 limit, readings of 500000 then 540000 give 40000, so "eventNetNotGood"
     * is posted. The toast is rate-limited by the "timestamp" stored in SPUtils in seconds: it
     * appears only if more than 15 seconds have passed. videoData is updated last so that each
     * delta spans one timer period.
     */
    private void netWordTips(int netLimitSpeed) {
        if (mEZPlayer!=null){
            Log.e("netWordTips",mEZPlayer.getStreamFlow()-videoData+"");
            long nowSeconds = System.currentTimeMillis()/1000;
            if (nowSeconds-SPUtils.getLong(mContext,"timestamp",0)>15 && mEZPlayer.getStreamFlow() - videoData <netLimitSpeed && mEZPlayer.getStreamFlow() - videoData>0){
                ToastUtils.getInstanc(mContext).showToast("当前本机网络不稳定");
                SPUtils.putLong(mContext,"timestamp",System.currentTimeMillis()/1000);
            }

            EventBusValue eventBusValue = new EventBusValue();
            if (mEZPlayer.getStreamFlow() - videoData <netLimitSpeed && mEZPlayer.getStreamFlow() - videoData>0){
                eventBusValue.setType("eventNetNotGood");
            }else {
                eventBusValue.setType("eventNetgood");
            }
            EventBus.getDefault().post(eventBusValue);
            videoData = mEZPlayer.getStreamFlow();
        }

    }

    @Override
    void initViedoPlayer() {
        if (view == null) {
            return;
        }

        // The callback keeps mRealPlaySh in step with the surface lifecycle, so the success case
        // attaches the current holder, or null once the surface is destroyed.
        mRealPlaySh = view.getSurfaceView().getHolder();
        mRealPlaySh.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mEZPlayer != null) {
                    mEZPlayer.setSurfaceHold(holder);
                }
               mRealPlaySh = holder;
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
               if (mEZPlayer != null) {
                    mEZPlayer.setSurfaceHold(null);
                }
                mRealPlaySh = null;
            }
        });

        initSDKPlay();
    }

    /**
     * Does nothing without params or a device serial. If createPlayer throws, the exception is
     * dropped and mEZPlayer stays null, so start, stop and pause skip their SDK calls.
     */
    private void initSDKPlay() {
        if (ezPlayerParam==null){
            return;
        }
        Log.e("initSDKPlay", "initSDKPlay: "+ezPlayerParam.getDeviceSerial() );
        if (TextUtils.isEmpty(ezPlayerParam.getDeviceSerial())) {
            return;
        }
        App.getApplication().getToken();
        try {
            mEZPlayer = EZOpenSDK.getInstance().createPlayer(ezPlayerParam.getDeviceSerial(), ezPlayerParam.getChannelNo());
        } catch (Exception e) {

        }
        if (mEZPlayer != null) {
            mEZPlayer.setHandler(mHandler);
        }

    }

    public void startPlay() {
        Log.e("startPlay", "startPlay: ");
        if (ezPlayerParam==null){
            return;
        }
        // With no serial there is nothing to play: the cover shows at once, and the loading view
        // hides after 500 ms.
        if (TextUtils.isEmpty(ezPlayerParam.getDeviceSerial())){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgGone(ezPlayerParam.getImageloading());
                }
            },500);

            imgVisbility(ezPlayerParam.getImageCover());
            return;
        }

        // The loading view stays up until mHandler receives a success or failure message.
        if (mEZPlayer != null) {
            imgVisbility(ezPlayerParam.getImageloading());
            imgGone(ezPlayerParam.getImageCover());
            mEZPlayer.startRealPlay();
        }
    }

    private void stopPlay() {
        imgGone(ezPlayerParam.getImageloading());
        imgVisbility(ezPlayerParam.getImageCover());
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
            mNetSpeedTimer = null;
        }
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }

        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
            mNetSpeedTimer = null;
        }
    }

    /**
     * Every element must be non-null; each call site passes views taken from ezPlayerParam.
     */
    private void imgGone(ImageView ... imageView){
        for (int i=0;i<imageView.length;i++){
            imageView[i].setVisibility(View.GONE);
        }
    }

    private void imgVisbility(ImageView ... imageView){
        for (int i=0;i<imageView.length;i++){
            imageView[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the loading view is shown; the cover is left as it is and the speed timer keeps
     * running.
     */
    private void pausePlay() {
        imgVisbility(ezPlayerParam.getImageloading());
        if (mEZPlayer != null) {
            mEZPlayer.pausePlayback();
        }
    }

    @Override
    void start() {
        startPlay();
    }

    @Override
    void destory() {
        imgVisbility(ezPlayerParam.getImageCover());
        imgGone(ezPlayerParam.getImageloading());
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
            mNetSpeedTimer = null;
        }
        // mEZPlayer is cleared in finally even if stopping or releasing throws, so later calls
        // find no player. view is also dropped, which makes a later initViedoPlayer() return at
        // once.
        if (mEZPlayer != null) {
            try {
                mEZPlayer.stopPlayback();
                mEZPlayer.release();
            } catch (Exception e) {
                Log.e("mEZPlayer", "destory: "+e.getMessage() );
            } finally {
                mEZPlayer = null;
            }
        }
        view = null;
    }

    @Override
    void stopVideo() {
        stopPlay();
    }

    @Override
    void pauseVideo() {
        try{
            pausePlay();
        }catch (Exception e){
            Log.e("pauseVideo", "pauseVideo: "+e.getMessage() );
        }
    }


    @Override
    public EZPlayer getEzPlayer() {
        if (mEZPlayer == null) {
            return null;
        }
        return mEZPlayer;
    }

    @Override
    public IPlayerParam playerParam() {
        return ezPlayerParam;
    }
}
