/*
 * Plays a live stream in a PLVideoView for one QnPlayerParam, switching between a loading image
 * and a default image to show its state. start uses the param's URL when it has one, and otherwise
 * asks RequestManager for an RTMP URL by device serial. In both cases it reapplies options and
 * listeners before handing the URL to the view. stop, pause and destory show the default image.
 * stop and destory also end playback and invalidate any pending URL request through the shared
 * rtmpRequestId counter, and destory drops the param, so a later start plays nothing until
 * setParam supplies one.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.PLVideoLisener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.action.IAction;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.homepage.HomeRefeshController;
import com.ixvatro.video.shopping.module.live.entity.LiveRoomResult;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoView;
import com.videogo.openapi.EZPlayer;

import java.util.List;

/**
 * QN视频播放器
 */

public class QnVideoPlayer extends AbstractZwVideoPlayer {
    private QnPlayerParam iPlayerParam;
    private PLVideoView view;  //短视频播放器视图
    private  PLVideoLisener videoLisener;     //短直播视频监听器
    private static String TAG="QnVideoPlayer";
    private Runnable mLastSeekBarRunnable;
    private ImageView imgloading;                //缓冲加载图片
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };
    private OnVideoListener onVideoListener=null;
    /**
     * Generation counter for RTMP lookups. Each lookup takes the next value, and stop or destory
     * bump it, so a reply still in flight no longer matches and is dropped.
     */
    private int rtmpRequestId;
    public QnVideoPlayer(Context context, PLVideoView playerView, QnPlayerParam playerUrl, List<IAction> actions) {
        super(context,playerUrl);
        this.view = playerView;
        iPlayerParam=playerUrl;
    }

    public void setParam(QnPlayerParam playerParam){
        iPlayerParam=playerParam;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener){
        this.onVideoListener=onVideoListener;
    }

    /**
     * 初始化短视频播放器
     * */
    @Override
     void initViedoPlayer() {
        // Without a view there is nothing to attach to. The loading image is added only when no
        // view with its id exists yet, so repeated init calls don't stack copies.
        if(view==null)
            return;

        if(view.findViewById(R.id.defaultLoadingImage)==null){
            view.addView(createLoadingImage(iPlayerParam.getOrientation()));
        }
    }

    /**
     * The listener object is created once and reused, but the mute setting, aspect ratio,
     * AVOptions and every callback are applied to the view again on each start.
     */
    private void typeOneresetListener(){
        if (videoLisener==null)
            videoLisener=new PLVideoLisener(this);
        setLiisner(videoLisener);
    }

    private void setLiisner(PLVideoLisener videoLisener){
            if (iPlayerParam.isMute()) {                                                        //静音
                view.setVolume(0, 0);
            }
            view.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);               //设置切屏模式
            view.setAVOptions(initAVOptions());
            view.setOnInfoListener(videoLisener.mOnInfoListener);
            view.setOnVideoSizeChangedListener(videoLisener.mOnVideoSizeChangedListener);
            view.setOnBufferingUpdateListener(videoLisener.mOnBufferingUpdateListener);
            view.setOnCompletionListener(videoLisener.mOnCompletionListener);
            view.setOnErrorListener(videoLisener.mOnErrorListener);
            view.setOnVideoFrameListener(videoLisener.mOnVideoFrameListener);
            view.setOnAudioFrameListener(videoLisener.mOnAudioFrameListener);
    }


    private ImageView getDefaultImage(){
        return  view.findViewById(R.id.defaultImage);
    }

    private ImageView getLoadingImage(){
        // The first successful lookup is cached in imgloading. While the lookup finds nothing, the
        // field stays null and the search repeats on the next call.
        if (imgloading==null)
            imgloading=   view.findViewById(R.id.defaultLoadingImage);
        return  imgloading;
    }

    private AVOptions initAVOptions() {
        AVOptions options = new AVOptions();
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);                       // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);      // 0 -> sw codec, 1 -> hw codec, 2 -> auto
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);                    //是直播还是点播 1 = 直播；0= 否则点播
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);        //大多数情况下快开就行
        return options;
    }

    @Override
     void start() {
        // When HomeRefeshController reports exit, start returns before touching view visibility or
        // playback.
        if (HomeRefeshController.getInstance().getExit())
            return;
        Log.e(TAG, "start: "+(view!=null && view.isPlaying()) );
        if (view!=null) {
            view.setVisibility(View.VISIBLE);
            view.getChildAt(0).setVisibility(View.VISIBLE);
        }
       startVideoUrl();
    }


    @Override
    public void destory() {
        if (view!=null)
            view.getChildAt(0).setVisibility(View.GONE);   //隐藏加载视图
        detroyVideo();
    }

    @Override
     void stopVideo() {
        if (view!=null)
            view.getChildAt(0).setVisibility(View.GONE);   //隐藏加载视图
        stopsVideo();
    }

    @Override
     void pauseVideo() {
        if (view!=null){
            view.getChildAt(0).setVisibility(View.GONE);   //隐藏加载视图
            // Only pause hides the whole player view. start makes it and child 0 visible again.
            view.setVisibility(View.GONE);   //隐藏播放器视图
        }
        paushsVideo();
    }




    private void startVideoUrl(){
        Log.e("startVideoUrl", "startVideoUrl: "+iPlayerParam+"/"+(iPlayerParam!=null ? iPlayerParam.getUrl() : null));
        if(iPlayerParam==null)
            return;
        // The loading image is shown before the URL is resolved. If there is no URL and no device
        // serial, it stays visible.
        defaultImgGoneAndLoadingVis();
        typeOneresetListener();
        // An empty or null URL falls back to the device serial. Only a null serial stops here; an
        // empty serial is still sent to getLiveRtmpUrl.
        if(TextUtils.isEmpty(iPlayerParam.getUrl())){
            if (iPlayerParam.getDeviceserial() ==null)
                return;
            getLiveRtmpUrl(iPlayerParam.getDeviceserial());
        }else{
            startVideoUrl(iPlayerParam.getUrl());
        }
    }

    private void detroyVideo(){
        defaultImgVisAndLoadingGone();
        // The counter is bumped before the view check, so a pending lookup is discarded even when
        // there is no view to stop.
        rtmpRequestId++;
        iPlayerParam=null;
        if(view==null)
            return;
        view.stopPlayback();
    }

    private void stopsVideo(){
        defaultImgVisAndLoadingGone();
        rtmpRequestId++;
        if(view==null)
            return;
        view.stopPlayback();
    }

    /**
     * Pausing leaves rtmpRequestId unchanged. An RTMP lookup started before the pause can
     * therefore still call startVideoUrl when it returns, and the paused view is no longer
     * playing, so it starts.
     */
    private void paushsVideo(){
        defaultImgVisAndLoadingGone();
        if(view==null)
            return;
        view.pause();
    }


    @Override
    public void setDefaultImage(ImageView defaultImage) {
        super.setDefaultImage(defaultImage);
    }


    private void imgGone(ImageView...imageViews){
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setVisibility(View.GONE);
        }
    }

    private void imgVisbility(ImageView ...imageViews){
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for idle states: stop, pause, destory and a failed RTMP lookup. The default image is
     * touched only when the superclass has one set.
     */
    public void defaultImgVisAndLoadingGone(){
        imgGone(getLoadingImage());
        if (defaultImageView!=null){
            imgVisbility(defaultImageView);
        }
    }

    /**
     * Used when playback is requested, before any stream appears; it is the reverse of
     * defaultImgVisAndLoadingGone.
     */
    public void defaultImgGoneAndLoadingVis(){
        imgVisbility(getLoadingImage());
        if (defaultImageView!=null){
            imgGone(defaultImageView);
        }
    }

    @Override
    public IPlayerParam playerParam() {
        return iPlayerParam;
    }

    @Override
    EZPlayer getEzPlayer() {
        return null;
    }

    /**
     * Unlike the two helpers above, this hides both images so that only the video shows.
     */
    public void videoSuccess(){
        if (defaultImageView!=null){
            imgGone(defaultImageView);                //隐藏背景默认图
        }
        imgGone(getLoadingImage());                      //隐藏加载图
    }

    public void setLisener(int width,int height){
        // Skipped until setOnVideoListener has been called; onVideoListener stays null until
        // then.
        if (onVideoListener!=null)
            onVideoListener.onVideoWidthOrHeight(width,height);
    }


    /**
     * 获取直播流
     * @param deviceSerial
     */
    private void getLiveRtmpUrl(String deviceSerial){
        // Example: the counter is 3, so this lookup takes 4. If stopVideo runs before the reply,
        // the counter becomes 5. onSuccess then sees 4 != 5 and returns, and onError leaves the
        // images alone.
        final int requestId = ++rtmpRequestId;
        RequestManager.getRtmpUrl(deviceSerial, new CommonCallback<LiveRoomResult>() {
            @Override
            public void onSuccess(LiveRoomResult liveRoomResult) {
                Log.e("getLiveRtmpUrl", "onSuccess: "+liveRoomResult.getRTMPVideoUrl() );
                if (requestId != rtmpRequestId)
                    return;
                startVideoUrl(liveRoomResult.getRTMPVideoUrl());
            }

            @Override
            public void onError(int defeaNum, String message) {
                if (requestId == rtmpRequestId)
                    defaultImgVisAndLoadingGone();
            }
        });
    }

    //开启视频
    private void startVideoUrl(String rtmpUrl){
        // While the view is playing, a new URL is ignored and the current stream keeps running.
        // setVideoURI and start run only when isPlaying reports false.
        if(view==null)
            return;
            if (!view.isPlaying()){
                view.setVideoURI(Uri.parse(rtmpUrl));
                view.start();
            }
    }
}
