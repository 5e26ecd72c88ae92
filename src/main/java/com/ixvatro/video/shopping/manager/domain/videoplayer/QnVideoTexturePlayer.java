/*
 * Plays live streams in a PLVideoTextureView. start either plays the parameter's URL directly or,
 * when the URL is empty, asks RequestManager for a stream URL by device serial and plays the
 * result. urlRequestToken is a counter shared by the fetch, stop and destroy: each fetch takes a
 * fresh value, and stop and destroy advance it, so a response that arrives after them is dropped.
 * The inherited loading and default images are swapped around each step: loading is shown while
 * starting, and the default image comes back on stop, pause, destroy or fetch error. One listener
 * object is created lazily and reapplied on every start.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.action.IAction;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.homepage.HomeRefeshController;
import com.ixvatro.video.shopping.module.live.entity.LiveRoomResult;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.videogo.openapi.EZPlayer;

import java.util.List;

public class QnVideoTexturePlayer extends AbstractZwVideoPlayer {
    private QnPlayerParam iPlayerParam;
    private PLVideoTextureView view;
    private PLVideoTextureLisener videoLisener;
    /**
     * Incremented by each fetch, by stopsVideo and by detroyVideo; a fetch callback acts only
     * while its captured value is still current.
     */
    private int urlRequestToken;
    private static String TAG ="QnVideoPlayer";
    public QnVideoTexturePlayer(Context context, PLVideoTextureView view, QnPlayerParam iPlayerParam, List<IAction> iActionList) {
        super(context, iPlayerParam);
        this.view = view;
        this.iPlayerParam = iPlayerParam;

    }

    /**
     * detroyVideo nulls the parameter, so a new one must be set here before start can play again.
     */
    public void setParam(QnPlayerParam iPlayerParam){
        this.iPlayerParam = iPlayerParam;
    }


    private OnVideoListener onVideoListener = null;
    public void setOnVideoListener(OnVideoListener onVideoListener){
        this.onVideoListener =onVideoListener;
    }

    @Override
    void initViedoPlayer() {

    }


    private void typeOneresetListener() {
        // Created once and reused; setLiisner reapplies it and the options to the view on every
        // start.
        if(videoLisener == null){
            videoLisener = new PLVideoTextureLisener(this);
        }
        setLiisner(videoLisener);
    }

    private void setLiisner(PLVideoTextureLisener videoLisener){
        // Only forces silence; when not muted, the view keeps whatever volume it already has.
        if(iPlayerParam.isMute()){
            view.setVolume(0,0);
        }
        view.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        view.setAVOptions(initAVOptions());
        view.setOnInfoListener(videoLisener.mOnInfoListener);
        view.setOnVideoSizeChangedListener(videoLisener.mOnVideoSizeChangedListener);
        view.setOnBufferingUpdateListener(videoLisener.mOnBufferingUpdateListener);
        view.setOnCompletionListener(videoLisener.mOnCompletionListener);
        view.setOnErrorListener(videoLisener.mOnErrorListener);
        view.setOnVideoFrameListener(videoLisener.mOnVideoFrameListener);
        view.setOnAudioFrameListener(videoLisener.mOnAudioFrameListener);
    }

    private AVOptions initAVOptions() {
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_TIMEOUT, 10 * 1000);
        // Automatic codec choice, live mode (1) and fast open, with a 10000 ms timeout.
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        return options;
    }


    @Override
    void start() {
        // Does nothing while HomeRefeshController reports exit.
        if(HomeRefeshController.getInstance().getExit()){
            return;
        }
        startVideoUrl();
    }

    @Override
    public void destory() {
        detroyVideo();
    }

    @Override
    void stopVideo() {
        stopsVideo();
    }

    @Override
    void pauseVideo() {
        paushsVideo();
    }

    private void startVideoUrl() {
        Log.e("startVideoUrl", "startVideoUrl: "+iPlayerParam +"/"+(iPlayerParam == null ? null : iPlayerParam.getUrl()) );
        if(iPlayerParam == null){
            return;
        }

        // Loading is shown before the URL is known, so it also covers the time the fetch takes.
        defaultImgGoneAndLoadingVis();

        typeOneresetListener();
        if(TextUtils.isEmpty(iPlayerParam.getUrl())){
            // With neither a URL nor a serial there is nothing to play, so it returns.
            if(iPlayerParam.getDeviceserial() == null){
                return;
            }
            getLiveRtmpUrl(iPlayerParam.getDeviceserial());
        }else {

            Log.e("startVideoUrl:1", "startVideoUrl: "+"/rtmp://rtmp01open.ys7.com/openlive/YOUR_STREAM_ID.hd" );
            startVideoUrl(iPlayerParam.getUrl());
        }

    }


    private void detroyVideo (){
        // Advancing the token first turns any pending fetch response into a no-op.
        urlRequestToken++;
        defaultImgVisAndLoadingGone();
        iPlayerParam = null;
        if(view == null){
            return;
        }
        if(view.isPlaying()){
            // stopPlayback runs on a separate thread, so destory returns without waiting for it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    view.stopPlayback();
                }
            }).start();

        }
        Log.e("ldj:PLVideoDetroy: ",view.isPlaying()+"");
    }

    private void stopsVideo (){
        urlRequestToken++;
        defaultImgVisAndLoadingGone();
        if(view == null){
            return;
        }
        if(view.isPlaying()){
            view.stopPlayback();
        }
    }


    private void paushsVideo(){
        // Unlike stop and destroy, pause leaves the token alone, so a fetch still in flight can
        // start playback after a pause.
        defaultImgVisAndLoadingGone();
        if(view == null){
            return;
        }
        if(view.isPlaying()){
            view.pause();
        }
    }


    @Override
    public void setDefaultImage(ImageView imgView) {
        super.setDefaultImage(imgView);
    }


    private void imgGone(ImageView... imgs){
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setVisibility(View.GONE);
        }
    }

    private void imgVisbility(ImageView... imgs){
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setVisibility(View.VISIBLE);
        }
    }


    public void defaultImgVisAndLoadingGone(){
        imgGone(loadingImageView);
        if(defaultImageView != null){
            imgVisbility(defaultImageView);
        }

    }

    public void defaultImgGoneAndLoadingVis(){
        imgVisbility(loadingImageView);
        if(defaultImageView != null){
            imgGone(defaultImageView);
        }
    }

    @Override
    public IPlayerParam playerParam() {
        return iPlayerParam;
    }

    public void videoSuccess (){
        // Hides both images once video is showing; the null check covers a default image that was
        // never set.
        if(defaultImageView != null){
            imgGone(defaultImageView);
        }

        imgGone(loadingImageView);
    }

    @Override
    EZPlayer getEzPlayer(){
        return null;
    }

    /**
     * Skipped until setOnVideoListener has been called; the field starts null.
     */
    public void setLisener(int width, int height){
        if(onVideoListener != null){
            onVideoListener.onVideoWidthOrHeight(width,height);
        }
    }


    private void getLiveRtmpUrl(String deviceSerial) {
        // Example: if this fetch takes token 3 and stopsVideo then raises the counter to 4, the
        // later onSuccess sees 3 != 4 and returns without playing. onError likewise restores the
        // images only when its token is current.
        final int token = ++urlRequestToken;
        RequestManager.getRtmpUrl(deviceSerial, new CommonCallback<LiveRoomResult>() {
            @Override
            public void onSuccess(LiveRoomResult liveRoomResult) {
                if(token != urlRequestToken){
                    return;
                }
                Log.e("getLiveRtmpUrl", "onSuccess: "+liveRoomResult.getRTMPVideoUrl() );
                startVideoUrl(liveRoomResult.getRTMPVideoUrl());
            }
            @Override
            public void onError(int code, String error) {
                Log.e("getLiveRtmpUrl", "onError: "+code+"/"+error );
                if(token == urlRequestToken){
                    defaultImgVisAndLoadingGone();
                }
            }
        });
    }




    private void startVideoUrl(String url) {
        Log.e( "startVideoUrl: ",  url);
        if(view == null){
            return;
        }
        // If the view is already playing, the new URL is ignored and the current stream keeps
        // playing.
        if(!view.isPlaying()){
            view.setVideoURI(Uri.parse(url));
            view.start();
        }
    }
}
