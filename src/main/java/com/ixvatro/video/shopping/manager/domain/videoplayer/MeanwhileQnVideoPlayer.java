/*
 * Drives several PLVideoView players at once, each described by one entry of the parameter's video
 * list with its own view, URL, type and overlay views. Initialisation, pause and teardown touch
 * only entries flagged isPlay. Initialisation gives on-demand entries (type 0) their own
 * VideoLisener, path, buffering view and looping; live entries (type 1) without a URL fetch an
 * RTMP URL over HTTP and start when it arrives. start plays idle flagged entries and rebinds live
 * entries to their URL. Stop and pause both pause on-demand views and stop live ones, and destory
 * restores the overlays and stops every flagged view.
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoLisener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.action.IAction;
import com.ixvatro.video.shopping.manager.domain.videoplayer.entity.VideoParamList;
import com.ixvatro.video.shopping.manager.http.RequestManager;
import com.ixvatro.video.shopping.manager.http.callback.CommonCallback;
import com.ixvatro.video.shopping.module.live.entity.LiveRoomResult;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoView;
import com.videogo.openapi.EZPlayer;

import java.util.List;

/**
 * described: 同时播放多个视频
 */
public class MeanwhileQnVideoPlayer extends AbstractZwVideoPlayer {
    private MeanwhileQnPlayerHttpParam iPlayerParam;
   private static String TAG= "MeanwhileQnVideoPlayer";
    /**
     * Type codes compared against each entry's getVideoType.
     */
    private static int VIDEOLive=1;//直播
    private static int VIDEOMP4=0;//点播
    public  MeanwhileQnVideoPlayer(Context context, MeanwhileQnPlayerHttpParam playerParam, List<IAction> mActions) {
        super(context, playerParam);
        this.iPlayerParam = playerParam;
    }

    @Override
    void initViedoPlayer() {
        //给每个视频初始化

        for (int i = 0; i < iPlayerParam.getVideoParamLists().size(); i++) {
            // Entries not flagged isPlay are left as they are.
            if(iPlayerParam.getVideoParamLists().get(i).isPlay()) {//播放判断，
                if (iPlayerParam.getVideoParamLists().get(i).getVideoType() == VIDEOMP4) {//点播
                    // The listener must be attached before the path is set, so that prepare and
                    // info callbacks reach this entry's VideoLisener.
                    resetListener(i);
                    iPlayerParam.getVideoParamLists().get(i).getVideoView().setVideoPath(iPlayerParam.getVideoParamLists().get(i).getUrl());
                    iPlayerParam.getVideoParamLists().get(i).getVideoView().setBufferingIndicator(setLoadingView());
                    //循环播放
                    iPlayerParam.getVideoParamLists().get(i).getVideoView().setLooping(true);
                } else {//直播
                    // A live entry hides its cover and shows its loading image while its URL is
                    // fetched and the stream opens.
                    imgGone(iPlayerParam.getVideoParamLists().get(i).getCoverImg());
                    imgVisbility(iPlayerParam.getVideoParamLists().get(i).getLoadingImg());
                     // Only live entries without a URL are fetched, with an empty room id. A live
                     // entry that already has a URL gets nothing here and is bound later by
                     // startVideoUrl.
                     if(TextUtils.isEmpty(iPlayerParam.getVideoParamLists().get(i).getUrl())){
                         getLiveRtmpUrl(i,"");//暂时没有roomid
                     }

                }
            }
        }
    }

    /**
     * Gives entry i a fresh listener that carries its index and video type.
     */
    private void resetListener(int i) {
        VideoLisener v = new VideoLisener(mContext,
                MeanwhileQnVideoPlayer.this, i, iPlayerParam.getVideoParamLists().get(i).getVideoType());
        setVideoListener(v,i);
    }

    //用同一个listener 播放，避免重复加载用此方法
    private void typeOneresetListener(int i) {
        if (videoLisener == null) {
            videoLisener = new VideoLisener(mContext,
                    MeanwhileQnVideoPlayer.this, i, iPlayerParam.getVideoParamLists().get(i).getVideoType());
        }
        setVideoListener(videoLisener,i);
    }

    private VideoLisener videoLisener;
    /**
     * Applies to one view: zero volume when the parameter is muted, a paved aspect ratio, options
     * built from the entry's type, then every callback from the given listener.
     */
    private void setVideoListener(VideoLisener v,int position) {
        //设置播放监听，解析音频文件
        if (iPlayerParam.isMute())
            iPlayerParam.getVideoParamLists().get(position).getVideoView().setVolume(0,0);
        //播放器宽高比
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
        //MEDIA_CODEC_SW_DECODE	软解码
        //MEDIA_CODEC_HW_DECODE	硬解码
        //MEDIA_CODEC_AUTO	智能解码
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setAVOptions(initAVOptions(iPlayerParam.getVideoParamLists().get(position).getVideoType()));

        //获取播放的音视频信息，如帧率，码率
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setOnInfoListener(v.mOnInfoListener);
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setOnVideoSizeChangedListener(v.mOnVideoSizeChangedListener);
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setOnBufferingUpdateListener(v.mOnBufferingUpdateListener);
        //播放完成
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setOnCompletionListener(v.mOnCompletionListener);
        //播放错误
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setOnErrorListener(v.mOnErrorListener);
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setOnVideoFrameListener(v.mOnVideoFrameListener);
        iPlayerParam.getVideoParamLists().get(position).getVideoView().setOnAudioFrameListener(v.mOnAudioFrameListener);
    }

    /**
     * Inflates a new view on each call, with no parent and attachToRoot false, so each player gets
     * its own unattached buffering indicator.
     */
    private android.view.View setLoadingView() {

      return   LayoutInflater.from(mContext).inflate(R.layout.include_mean_loading_video, null,false);

    }

    /**
     * Options: a 10 s prepare timeout, automatic choice between hardware and software decoding,
     * and fast open.
     */
    private AVOptions initAVOptions(int viodo_type) {
        AVOptions options = new AVOptions();
        //连接超时(timeout)设置10s:
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        //解码方式：智能解码
        options.setInteger(AVOptions.KEY_MEDIACODEC, AVOptions.MEDIA_CODEC_AUTO);
        //参数用来设置视频的类型：
        //直播流直接设置为 AVOptions.LIVE_STREAMING_ON，否则设置为 AVOptions.LIVE_STREAMING_OFF
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, viodo_type);
        //参数用来快速打开视频流 - 适合短视频
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        return options;
    }



    @Override
    void start() {
        startVideoUrl();
    }


    @Override
    public void destory() {
        detory();
    }

    /**
     * Stopping is the same as pausing here: live views are stopped, on-demand views are paused and
     * keep their position.
     */
    @Override
    void stopVideo() {
        pausePlay();
    }

    @Override
    void pauseVideo() {
        pausePlay();
    }

    @Override
    public void setDefaultImage(ImageView ivMute) {
        super.setDefaultImage(ivMute);
    }

    @Override
    EZPlayer getEzPlayer() {
        return null;
    }
    @Override
    public IPlayerParam playerParam() {
        return iPlayerParam;
    }

    /**
     * 获取RTMP链接
     */
    private void getLiveRtmpUrl(final int position, String roomid) {
        // position is captured at request time. On success the URL is stored on that entry and its
        // view gets its listener and URI and is started if idle. On failure the
        // entry's error UI is shown.
        RequestManager.getRtmpUrl(roomid, new CommonCallback<LiveRoomResult>() {
            @Override
            public void onSuccess(LiveRoomResult data) {
                // A null result changes nothing: no URL is stored and no error overlay is shown.
                if (data == null) return;
                iPlayerParam.getVideoParamLists().get(position).setUrl(data.getRTMPVideoUrl());
                typeOneresetListener(position);
                iPlayerParam.getVideoParamLists().get(position).getVideoView().setVideoURI(Uri.parse(data.getRTMPVideoUrl()));
                // start is skipped when the view is already playing, so a running stream is not
                // restarted.
                if(!iPlayerParam.getVideoParamLists().get(position).getVideoView().isPlaying())
                iPlayerParam.getVideoParamLists().get(position).getVideoView().start();

            }

            @Override
            public void onError(int errorCode, String msg) {
                // Uses the entry's own type, so a live entry shows its time view and cover and
                // hides its loading image.
                error(position,iPlayerParam.getVideoParamLists().get(position).getVideoType());
            }

        });
    }

    private void startVideoUrl() {
        // Does nothing when the entry list is null.
        if(iPlayerParam.getVideoParamLists()==null)return;
        for (int i = 0; i < iPlayerParam.getVideoParamLists().size(); i++) {
            // The nested if starts only flagged entries that are not already playing.
            if(iPlayerParam.getVideoParamLists().get(i).isPlay())
            if(!iPlayerParam.getVideoParamLists().get(i).getVideoView().isPlaying())
            iPlayerParam.getVideoParamLists().get(i).getVideoView().start();
            // This block sits outside the isPlay check, so every live entry, flagged or not, gets
            // the shared listener and its stored URL set as the URI.
            if (iPlayerParam.getVideoParamLists().get(i).getVideoType() == VIDEOLive) {
                typeOneresetListener(i);
                iPlayerParam.getVideoParamLists().get(i).getVideoView().setVideoURI(Uri.parse(iPlayerParam.getVideoParamLists().get(i).getUrl()));
            }
        }
    }

    /**
     * Views that are not playing are left alone. A playing on-demand view pauses, and a playing
     * live view stops because a live stream cannot be resumed from a position.
     */
    public void pausePlay() {

        for (int i = 0; i < iPlayerParam.getVideoParamLists().size(); i++) {
            if(iPlayerParam.getVideoParamLists().get(i).isPlay()) {
                if (iPlayerParam.getVideoParamLists().get(i).getVideoView().isPlaying()){
                    if (iPlayerParam.getVideoParamLists().get(i).getVideoType()==VIDEOMP4)
                        iPlayerParam.getVideoParamLists().get(i).getVideoView().pause();
                    else
                        iPlayerParam.getVideoParamLists().get(i).getVideoView().stopPlayback();
                }
            }
        }


    }

    /**
     * These overloads all ignore null. The ImageView versions are picked for ImageView arguments
     * and the View versions for any other view.
     */
    private void imgGone(ImageView img) {
        if(img!=null)
            img.setVisibility(View.GONE);
    }
    private void imgGone(View img) {
        if(img!=null)
            img.setVisibility(View.GONE);
    }
    private void imgVisbility(View img) {
        if(img!=null)
            img.setVisibility(View.VISIBLE);
    }

    private void imgVisbility(ImageView img) {
        if(img!=null)
            img.setVisibility(View.VISIBLE);
    }

    /**
     * For each flagged entry it brings back the cover plus either the play image (on-demand) or
     * the time view with the loading image hidden (live), then stops playback even if the view is
     * not playing.
     */
    public void detory() {
        for (int i = 0; i < iPlayerParam.getVideoParamLists().size(); i++) {
            if(iPlayerParam.getVideoParamLists().get(i).isPlay()) {
                if (iPlayerParam.getVideoParamLists().get(i).getCoverImg()!=null)
                    imgVisbility(iPlayerParam.getVideoParamLists().get(i).getCoverImg());

                if (iPlayerParam.getVideoParamLists().get(i).getVideoType()==VIDEOMP4){
                    imgVisbility(iPlayerParam.getVideoParamLists().get(i).getPlayImg());
                    }else {
                    imgVisbility(iPlayerParam.getVideoParamLists().get(i).getVideoTime());
                    imgGone(iPlayerParam.getVideoParamLists().get(i).getLoadingImg());

                    }
                iPlayerParam.getVideoParamLists().get(i).getVideoView().stopPlayback();
            }

        }
    }

    /**
     * Shows one entry's failure overlays: the cover, plus the time view with the loading image
     * hidden for live, or the play image for on-demand.
     */
    public void error(int position,int videoType) {
        if (iPlayerParam.getVideoParamLists().get(position).getCoverImg()!=null)
            imgVisbility(iPlayerParam.getVideoParamLists().get(position).getCoverImg());

        if (videoType==VIDEOLive){
            imgVisbility(iPlayerParam.getVideoParamLists().get(position).getVideoTime());
            imgGone(iPlayerParam.getVideoParamLists().get(position).getLoadingImg());

        }else {
            imgVisbility(iPlayerParam.getVideoParamLists().get(position).getPlayImg());
        }
    }

    /**
     * The inverse of error for one entry: it hides the cover and either the time view and loading
     * image (live) or the play image (on-demand).
     */
    public void defaultImgGoneAndLoadingGone(int position,int videoType) {
        if (iPlayerParam.getVideoParamLists().get(position).getCoverImg()!=null)
            imgGone(iPlayerParam.getVideoParamLists().get(position).getCoverImg());

        if (videoType==VIDEOLive){
            imgGone(iPlayerParam.getVideoParamLists().get(position).getVideoTime());
            imgGone(iPlayerParam.getVideoParamLists().get(position).getLoadingImg());

        }else {
            imgGone(iPlayerParam.getVideoParamLists().get(position).getPlayImg());
        }
    }
}
