/*
 * Base class for video players behind IZwVideoPlayer. It holds the context and IPlayerParam,
 * builds the stock overlay views (a cover image, a loading image, a progress bar and a play
 * button), and forwards each public interface call to a package-private abstract hook that a
 * subclass supplies. Because those hooks are package-private, any concrete subclass has to live in
 * this package. release() unregisters the page from PlayingVideoManager before handing off to
 * destory().
 */
package com.ixvatro.video.shopping.manager.domain.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.videogo.openapi.EZPlayer;

public abstract class AbstractZwVideoPlayer implements IZwVideoPlayer {
    protected Context mContext;
    protected IPlayerParam param;
    protected ImageView loadingImageView;
    protected ImageView defaultImageView;

    public AbstractZwVideoPlayer(Context mContext,IPlayerParam param) {
        this.mContext = mContext;
        this.param = param;
    }

    /**
     * Cover view sized to fill a RelativeLayout parent. Its picture is loaded from
     * param.getDefaultImgUrl() through GlideUtils and stretched with FIT_XY, so the aspect ratio
     * is not kept.
     */
    protected ImageView createDefaultImage() {
        ImageView defaultImage = new ImageView(mContext);
        defaultImage.setId(R.id.defaultImage);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        GlideUtils.loadSizeImage(mContext,param.getDefaultImgUrl(),defaultImage);
        defaultImage.setScaleType(ImageView.ScaleType.FIT_XY);
        defaultImage.setLayoutParams(layoutParams);
        return defaultImage;
    }

    protected ImageView createLoadingImage(String flag) {
        // loadingImg
        ImageView loadingImage = new ImageView(mContext);
        loadingImage.setId(R.id.defaultLoadingImage);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A null or empty flag becomes "0", so only the exact value "1" picks port_video_loading.
        // Every other value, including null, falls to video_loading.
        flag = TextUtils.isEmpty(flag)?"0":flag;
        loadingImage.setBackgroundColor(Color.parseColor("#000317"));
        if (flag.equals("1")){
            GlideUtils.loadImage(mContext,R.mipmap.port_video_loading,loadingImage);
        }else {
            GlideUtils.loadImage(mContext,R.mipmap.video_loading,loadingImage);
        }
        loadingImage.setLayoutParams(layoutParams);

        return loadingImage;
    }

    /**
     * Progress bar with no thumb and no padding, 2 dp tall and pinned to the bottom of a
     * FrameLayout parent.
     */
    protected SeekBar createSeekBar() {
        SeekBar loadingSeekBar = new SeekBar(mContext);
        loadingSeekBar.setThumb(null);
        loadingSeekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_adjust_seek_bar));
        loadingSeekBar.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams layoutParams  = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 2));
        layoutParams.gravity = Gravity.BOTTOM;
        loadingSeekBar.setLayoutParams(layoutParams);
        return loadingSeekBar;
    }

    /**
     * Start icon at its natural size, centred in a FrameLayout parent.
     */
    protected ImageView createPlayBtn(){
        ImageView startVideoBtn = new ImageView(mContext);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startVideoBtn.setImageResource(R.mipmap.icon_video_start);
        frameLayoutParams.gravity = Gravity.CENTER;
        startVideoBtn.setLayoutParams(frameLayoutParams);
        return startVideoBtn;
    }

    @Override
    public void initVideoPlayer() {
        initViedoPlayer();
    }

    /**
     * Only stores the view; nothing in this class shows or hides it.
     */
    @Override
    public void setDefaultLoading(ImageView imageView) {
        loadingImageView = imageView;
    }

    @Override
    public void setDefaultImage(ImageView imageView) {
        defaultImageView = imageView;
    }

    @Override
    public void play() {
        start();

    }

    @Override
    public void stop() {
        stopVideo();
    }

    @Override
    public void pause() {
        pauseVideo();

    }

    /**
     * The page's entry is removed from PlayingVideoManager first, keyed by the param's page id;
     * then the subclass tears down its player in destory().
     */
    @Override
    public  void release(){
        PlayingVideoManager.getInstance().removeVideo(param.getPageId());
        destory();
    }


    @Override
    public EZPlayer ezPlayer() {
        return getEzPlayer();
    }

    /**
     * Returns the same param object the constructor received; a subclass may override this to
     * return its own typed param.
     */
    @Override
    public IPlayerParam playerParam() {
        return param;
    }
    /**
     * Hooks behind the public methods: play→start, stop→stopVideo, pause→pauseVideo,
     * initVideoPlayer→initViedoPlayer, release→destory, ezPlayer→getEzPlayer.
     */
    abstract EZPlayer getEzPlayer();

    abstract  void  start();
    abstract  void  stopVideo();
    abstract  void  pauseVideo();
    abstract  void  initViedoPlayer();
    abstract  void  destory();
}
