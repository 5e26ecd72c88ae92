/*
 * Shows a preview of one video: the video's size and path come from a VideoBean in the launching
 * intent, the preview container is resized to the full screen width while keeping the video's
 * aspect ratio, and playback is then started through the shared ZwVideoController. initView fills
 * videoPath, width and height, and startVideo in initData reads videoPath, so it relies on
 * initView having run first. The player is configured through a QnPlayerHttpParam that carries the
 * URL, this screen's page id, the loading view and the cover view, and is wrapped in a
 * QnVideoPlayerMp4 before being handed to the controller.
 */
package com.ixvatro.video.shopping.module.videPreview;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.VideoBaseActivity;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.OnVideoListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.Interface.VideoMp4VisOrGoneListener;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnPlayerHttpParam;
import com.ixvatro.video.shopping.manager.domain.videoplayer.QnVideoPlayerMp4;
import com.ixvatro.video.shopping.manager.domain.videoplayer.VideoPageIdConfig;
import com.ixvatro.video.shopping.manager.domain.videoplayer.ZwVideoController;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.SaveDoubleUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.module.findPush.entity.VideoBean;
import com.pili.pldroid.player.widget.PLVideoView;

public class VideoPreViewActivity extends VideoBaseActivity {
    @BindView(R.id.pv_videoView)
    PLVideoView pvVideoView;
    @BindView(R.id.iv_coverView)
    ImageView ivCoverView;
    @BindView(R.id.ll_loadingView)
    LinearLayout llLoadingView;
    @BindView(R.id.fl_video_preview)
    RelativeLayout flVideoPreview;

    /**
     * These are the fallbacks when the intent carries no VideoBean: an empty path and a 1920x1080
     * size, which gives a height-to-width ratio of 0.5625.
     */
    private String videoPath="";
    private int width=1920;
    private int height=1080;

    @Override
    protected void initView() {
        setTitle("视频预览");

        VideoBean videoBean= (VideoBean) getIntent().getSerializableExtra("activity_intent_Tag");
        if (videoBean!=null){
            width=videoBean.getWidth();
            height=videoBean.getHeight();
            videoPath=videoBean.getPath();
        }

        // Converting to double avoids integer division; 1080/1920 in int arithmetic would be 0 and
        // collapse the container to zero height.
        double h = (double)height;
        double w = (double)width;

        // The height is the screen width scaled by height/width. With the defaults and a 1080 px
        // wide screen this is 1080/1920*1080 = 607.5 before the SaveDoubleUtils call.
        double scaledHeight=SaveDoubleUtils.saveOneBitTwo(h/w*ScreenUtils.getScreenWidth(VideoPreViewActivity.this));
        // intValue drops any fractional part, so 607.5 would become 607.
        int videoViewHeight = new Double(scaledHeight).intValue();
        ViewGroup.LayoutParams layoutParams=flVideoPreview.getLayoutParams();
        // The width is set to the same screen width used in the height calculation, so the
        // container keeps the video's ratio.
        layoutParams.width=ScreenUtils.getScreenWidth(VideoPreViewActivity.this);
        layoutParams.height=videoViewHeight;
        flVideoPreview.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        startVideo();
    }

    /**
     * 开启视频播放
     */
    private void startVideo(){
        // The cover image is loaded from the video path itself, and the same ivCoverView is then
        // passed to the player parameters as its cover view.
        GlideUtils.loadSizeImage(VideoPreViewActivity.this,videoPath,ivCoverView);
        QnPlayerHttpParam qnPlayerHttpParam=new QnPlayerHttpParam();
        // The page id comes from getPageId, so the player is tagged with this screen's
        // VideoPageIdConfig constant.
        qnPlayerHttpParam.setPageId(getPageId());
        qnPlayerHttpParam.setUrl(videoPath);
        qnPlayerHttpParam.setLoadingImg(llLoadingView);//加载指示动画view
        qnPlayerHttpParam.setCoverView(ivCoverView);
        qnPlayerHttpParam.setSetMediaController(true);
        QnVideoPlayerMp4 videoPlayerMp4=new QnVideoPlayerMp4(VideoPreViewActivity.this,pvVideoView,qnPlayerHttpParam,null);
        videoPlayerMp4.setOnVideoListener(new OnVideoListener() {
            @Override
            public void onVideoWidthOrHeight(int videoWidth, int videoHeight) {

            }
        });
        videoPlayerMp4.setOnVideoMp4VisOrGoneListener(new VideoMp4VisOrGoneListener() {
            @Override
            public void onVis() {

            }

            @Override
            public void onGone() {

            }
        });
        // The controller is a singleton, so the player is registered with it, initialized and then
        // started, in that order.
        ZwVideoController.getInstance()
                .setVideoPlayer(videoPlayerMp4)//设置播放器
                .initVideoPlayer()//初始化播放器
                .start();

    }


    @Override
    protected String getPageId() {
        return VideoPageIdConfig.VIDEOPREVIEWACTIVITYPAGE;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_pre_view;
    }

    @Override
    protected boolean isTitle() {
        return true;
    }

}
