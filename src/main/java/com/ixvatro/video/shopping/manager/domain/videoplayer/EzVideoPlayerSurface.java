/*
 * Plays one device's real-time stream through the EZOpenSDK player, drawing it into the
 * SurfaceView of a given PLVideoView and switching the loading and cover ImageViews taken from the
 * parameter object. initViedoPlayer registers a SurfaceHolder callback and creates the player with
 * mHandler as its message target, and start then begins real play. Results arrive as messages on
 * mHandler. On success the handler attaches the surface, starts a net-speed timer that posts back
 * to the same handler, and hides the overlays; on failure it brings back the cover. Each timer
 * tick compares how much the stream flow grew against a threshold and may show a throttled
 * unstable-network toast, and destory stops the timer, releases the player and drops the view.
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
import com.ixvatro.video.shopping.manager.utils.NetSpeed;
import com.ixvatro.video.shopping.manager.utils.NetSpeedTimer;
import com.ixvatro.video.shopping.manager.utils.SPUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.pili.pldroid.player.widget.PLVideoView;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

public class EzVideoPlayerSurface extends AbstractZwVideoPlayer {
    private Context context ;
    private EzPlayerParam ezPlayerParam;//播放器参数
    /**
     * 高清分辨率
     **/
    private int resolving = 1920 * 1080;
    /**
     * 更新数据
     **/
    private long videoData = -100000L;
    /**
     * 判断高低清，true-高清，false-标清
     **/
    private boolean isGQPQ = true;
    /**
     * 萤石播放器
     **/
    private EZPlayer mEZPlayer;
    /**
     * 萤石播放Surface
     **/
    private SurfaceHolder mRealPlaySh;
    /**
     * 我的播放器View
     **/
    private PLVideoView view;
    /**
     * 检测网速
     **/
    private NetSpeedTimer mNetSpeedTimer;

    public EzVideoPlayerSurface(Context context, PLVideoView v, EzPlayerParam ezPlayerParam) {
        super(context,ezPlayerParam);
        this.view = v;
        this.ezPlayerParam = ezPlayerParam;
        this.context = context;
    }

    public void setEzVideoPlayerListener(EzVideoPlayerListener onEzVideoPlayerListener) {
        this.onEzVideoPlayerListener = onEzVideoPlayerListener;
    }

    private EzVideoPlayerListener onEzVideoPlayerListener = null;
    /**
     * Receives both the SDK messages, because initSDKPlay hands it to the player, and the
     * net-speed timer ticks. The no-argument Handler constructor binds it to the looper of the
     * thread that builds this object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //判断播放状态
                case 102:// 播放成功
                    Log.e("mEZPlayer", "MSG_REALPLAY_PLAY_SUCCESS: ");
                    // A success message can arrive after destory has cleared the player, so it is
                    // ignored then.
                    if (mEZPlayer == null) return;
                    // Attaches whatever holder the surface callback last stored, which is null if
                    // the surface is currently destroyed.
                    mEZPlayer.setSurfaceHold(mRealPlaySh);
                    // Only one timer is created per play: the first tick comes after 1000 ms, then
                    // one every 2000 ms, each posted to this handler as NET_SPEED_TIMER_DEFAULT.
                    if (mNetSpeedTimer == null) {
                        mNetSpeedTimer = new NetSpeedTimer(context, new NetSpeed(), mHandler).setDelayTime(1000)
                                .setPeriodTime(2000);
                        mNetSpeedTimer.startSpeedTimer();
                    }
                    imgGone(ezPlayerParam.getImageloading(),ezPlayerParam.getImageCover());
                    onEzVideoPlayerListener.onEzVideoSuccess();;
                    break;
                case 103:// 播放失败
                    // msg.obj is cast to ErrorInfo, so a different object here would throw
                    // ClassCastException.
                    ErrorInfo err = (ErrorInfo) msg.obj;
                    int errCode = err.errorCode;//错误码
                    String desc = err.description;//错误描述
                    // Failure leaves the cover visible and the spinner hidden, and stopping the
                    // timer prevents network toasts for a stream that is not playing.
                    imgGone(ezPlayerParam.getImageloading());
                    imgVisbility(ezPlayerParam.getImageCover());
                    if (mNetSpeedTimer != null) {
                        mNetSpeedTimer.stopSpeedTimer();
                        mNetSpeedTimer = null;
                    }
                    Log.e("mEZPlayer", "MSG_REALPLAY_PLAY_FAIL: " + desc);
                    break;

                case 134:// 视频宽高
                    try {
                        // msg.obj is parsed as "width:height". For example, "1280:720" gives
                        // 921600, which is below 2073600, so the 60000 threshold applies. A
                        // malformed string is caught and logged, leaving isGQPQ unchanged.
                        String size = (String) msg.obj;
                        String[] strarr = size.split(":");
                        int width = Integer.parseInt(strarr[0]);
                        int height = Integer.parseInt(strarr[1]);
                        onEzVideoPlayerListener.onGetVideoSize(width,height);
                        if (width * height >= resolving) {
                            isGQPQ = true;
                        } else {
                            isGQPQ = false;
                        }
                        // Resetting the baseline keeps the next tick from comparing against a flow
                        // total taken before the size change.
                        videoData = -100000L;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 120006:
                    Log.e("mEZPlayer", "ERROR_WEB_NET_EXCEPTION: ");
                    break;
                case 391009:
                    Log.e("mEZPlayer", "ERROR_CONNECT_VTM_TIMEOUT: ");
                    break;
                case 400022:
                    Log.e("mEZPlayer", "ERROR_INNER_NETWORK_CONNECT_FAIL: ");
                    break;

                case NetSpeedTimer.NET_SPEED_TIMER_DEFAULT:
                    //数据的更新，观察网速变化
                    if (isGQPQ) {//高清100k提示
                        netWordTips(100000);
                    } else {//标清60k提示
                        netWordTips(60000);
                    }
                    break;
            }
        }
    };

    /**
     * 网络提示
     *
     * @param number
     */
    private void netWordTips(int number) {
        if (mEZPlayer != null) {
            Log.e("netWordTips", String.valueOf(mEZPlayer.getStreamFlow() - videoData));
            if (((System.currentTimeMillis() / 1000) - SPUtils.getLong(mContext, "timestamp", 0)) > 15
                    && (mEZPlayer.getStreamFlow() - videoData) < number
                    && (mEZPlayer.getStreamFlow() - videoData) > 0) {//如果15秒给一次提示，更新视频的速率
                ToastUtils.getInstanc(mContext).showToast("当前本机网络不稳定");
                // Stores the toast time in seconds, matching the division in the check above.
                SPUtils.putLong(mContext, "timestamp", System.currentTimeMillis() / 1000);
            }
            // The baseline moves on every tick, toast or not, so each growth value covers one
            // timer period of about 2000 ms.
            videoData = mEZPlayer.getStreamFlow();
        }
    }

    @Override
    void initViedoPlayer() {
        // Without a view there is no surface and no player, so a later start does nothing.
        if (view == null) return;
        mRealPlaySh = view.getSurfaceView().getHolder();//监听SurfaceView
        // Keeps mRealPlaySh in step with the SurfaceView's life, and passes each new or lost
        // surface straight to a player that already exists.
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
                // Detaches the surface from the player when it goes away and clears the field, so
                // a later success message passes null.
                if (mEZPlayer != null) {
                    mEZPlayer.setSurfaceHold(null);
                }
                mRealPlaySh = null;
            }
        });
        initSDKPlay();//加载数据
    }

    /**
     * Needs a non-empty device serial. The App token getter runs before the player is created. An
     * exception from createPlayer is swallowed, leaving mEZPlayer null, so startPlay later does
     * nothing.
     */
    private void initSDKPlay() {
        if (ezPlayerParam == null) return;
        Log.e("initSDKPlay", "initSDKPlay: " + ezPlayerParam.getDeviceSerial());
        if (TextUtils.isEmpty(ezPlayerParam.getDeviceSerial())) return;
        App.getApplication().getToken();
        try {
            mEZPlayer = EZOpenSDK.getInstance().createPlayer(ezPlayerParam.getDeviceSerial(), ezPlayerParam.getChannelNo());
        } catch (Exception e) {
        }
        if (mEZPlayer != null) {
            mEZPlayer.setHandler(mHandler);
        }
    }

    /**
     * An empty serial shows the cover and hides the spinner without playing. Otherwise both
     * overlays show until the success message hides them.
     */
    public void startPlay() {
        if (ezPlayerParam == null) return;
        if (TextUtils.isEmpty(ezPlayerParam.getDeviceSerial())) {
            imgGone(ezPlayerParam.getImageloading());
            imgVisbility(ezPlayerParam.getImageCover());
            return;
        }
        if (mEZPlayer != null) {
            imgVisbility(ezPlayerParam.getImageloading(),ezPlayerParam.getImageCover());
            mEZPlayer.startRealPlay();
        }
    }

    /**
     * Has no null check, so every ImageView passed must be non-null.
     */
    private void imgGone(ImageView... img) {
        for (int i = 0; i < img.length; i++)
            img[i].setVisibility(View.GONE);
    }

    private void imgVisbility(ImageView... img) {
        for (int i = 0; i < img.length; i++)
            img[i].setVisibility(View.VISIBLE);
    }

    /**
     * Shows both overlays, stops the speed timer so no toast fires while stopped, then stops real
     * play.
     */
    private void stopPlay() {
        imgVisbility(ezPlayerParam.getImageloading(),ezPlayerParam.getImageCover());
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
            mNetSpeedTimer = null;
        }
        if (mEZPlayer != null)
            mEZPlayer.stopRealPlay();
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
            mNetSpeedTimer = null;
        }
    }

    /**
     * Shows both overlays and pauses the player, but leaves the speed timer running.
     */
    private void pausePlay() {
        imgVisbility(ezPlayerParam.getImageloading(),ezPlayerParam.getImageCover());
        if (mEZPlayer != null)
            mEZPlayer.pausePlayback();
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
        if (mEZPlayer != null) {
            try {
                mEZPlayer.stopPlayback();
                mEZPlayer.release();
            } catch (Exception e) {
                Log.e("mEZPlayer", "destory: " + e.getMessage());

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
        // An exception from pausing, such as a null parameter object, is logged rather than
        // thrown.
        try {
            pausePlay();
        } catch (Exception ex) {
            Log.e("pauseVideo", "pauseVideo: " + ex.getMessage());
        }
    }

    @Override
    public EZPlayer getEzPlayer() {
        if (mEZPlayer == null)
            return null;
        return mEZPlayer;
    }

    @Override
    public IPlayerParam playerParam() {
        return ezPlayerParam;
    }
}
