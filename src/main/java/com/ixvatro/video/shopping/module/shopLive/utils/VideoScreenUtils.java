/*
 * Computes Android LayoutParams that size a video view from the video's pixel size and either the
 * screen size or a given height. Every video-sizing method needs both video dimensions to be
 * positive and otherwise returns null, so callers must handle a null result. The full-screen
 * variants fit the video to a reference width (the screen width or a fixed 400) and center it in a
 * FrameLayout. The height variants keep a caller-supplied height and scale the width by the aspect
 * ratio. The view-data variants choose the height from the screen orientation, and the root-view
 * helpers wrap a given height at full width.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.utils.ScreenUtils;

public class VideoScreenUtils {

    /**
     * 全屏 （播放器可能会超过屏幕边界）
     */
    public static   FrameLayout.LayoutParams getVideoFullScreen(Context context, double videoWidth, double videoHeight) {
        // Stays null unless both video dimensions are positive.
        FrameLayout.LayoutParams layoutParams = null;
        double screenWidth = ScreenUtils.getScreenWidth(context);
        if (videoWidth > 0 && videoHeight > 0) {
            double videoRatio = videoWidth / videoHeight;
            // Height that keeps the video's aspect ratio when the video is stretched to the screen
            // width, computed in double so nothing is truncated yet.
            double newVideoHeight = screenWidth * videoHeight / videoWidth;
            // Either branch yields the screen width: for a 1920x1080 video on a 1080-wide screen
            // the height is 1080*1080/1920 = 607.5, and 1920*607.5/1080 = 1080.
            double newVideoWidth = videoRatio <= (screenWidth / newVideoHeight) ? videoWidth * newVideoHeight / videoHeight : screenWidth;
            // The int casts truncate, so 607.5 becomes 607.
            layoutParams = new FrameLayout.LayoutParams((int)newVideoWidth,(int)newVideoHeight);
            // With CENTER gravity, FrameLayout subtracts the bottom margin from the centered top
            // edge, so this lifts the view 50 dp above true center.
            layoutParams.bottomMargin = ScreenUtils.dp2px(context,50);
            layoutParams.gravity = Gravity.CENTER;
        }
        return layoutParams;
    }

    /**
     * 待购物车的全屏 （播放器可能会超过屏幕边界）
     */
    public static   FrameLayout.LayoutParams getShopLiveVideoFullScreen(Context context, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams layoutParams = null;
        // Same fit-to-width sizing as getVideoFullScreen, but in int arithmetic and with no bottom
        // margin.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        if (videoWidth > 0 && videoHeight > 0) {
            double videoRatio = videoWidth / videoHeight;
            int newVideoHeight = screenWidth * videoHeight / videoWidth;
            // For a 1920x1080 video on a 1080-wide screen, videoRatio is 1920/1080 = 1, the height
            // is 1166400/1920 = 607, 1080/607 = 1, so the width is 1920*607/1080 = 1079.
            int newVideoWidth = videoRatio <= (screenWidth / newVideoHeight) ? videoWidth * newVideoHeight / videoHeight : screenWidth;
            layoutParams = new FrameLayout.LayoutParams(newVideoWidth,newVideoHeight);
            layoutParams.gravity = Gravity.CENTER;
        }
        return layoutParams;
    }

    /**
     * 全屏 （播放器可能会超过屏幕边界）
     */
    public static   FrameLayout.LayoutParams getSmallVideoFullScreen(Context context, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams layoutParams = null;
        // Fixed 400 px reference width used in place of the screen width; the context is not
        // consulted.
        int screenWidth = 400;
        if (videoWidth > 0 && videoHeight > 0) {
            double videoRatio = videoWidth / videoHeight;
            int newVideoHeight = screenWidth * videoHeight / videoWidth;
            // For 1920x1080 the height is 400*1080/1920 = 225 and the width 1920*225/1080 = 400,
            // giving 400x225.
            int newVideoWidth = videoRatio <= (screenWidth / newVideoHeight) ? videoWidth * newVideoHeight / videoHeight : screenWidth;
            layoutParams = new FrameLayout.LayoutParams(newVideoWidth,newVideoHeight);
            layoutParams.gravity = Gravity.CENTER;
        }
        return layoutParams;
    }

    /**
     * 居中
     */
    public static   FrameLayout.LayoutParams getVideoHeight(Context context, int videoWidth, int videoHeight, int viewHeight) {
        FrameLayout.LayoutParams layoutParams = null;
        Log.e("getVideoHeight", "getVideoHeight: "+viewHeight+"/"+BaseFragment.getStatusBarHeight(context)+ScreenUtils.dp2px(context,80));
        if (videoWidth > 0 && videoHeight > 0) {
            // The viewHeight argument is used as the height, and the width is scaled from it. For
            // example, 600 with a 1920x1080 video gives a width of 600*1920/1080 = 1066.
            int newVideoHeight = viewHeight;
            int newVideoWidth = viewHeight * videoWidth / videoHeight;
            layoutParams = new FrameLayout.LayoutParams(newVideoWidth,newVideoHeight);
            layoutParams.gravity = Gravity.CENTER;
        }
        return layoutParams;
    }

    /***
     * 居中
     */
    public static   RelativeLayout.LayoutParams getSmallVideoHeight(Context context, int videoWidth, int videoHeight, int viewHeight) {
        RelativeLayout.LayoutParams layoutParams = null;
        Log.e("getVideoHeight", "getVideoHeight: "+viewHeight);
        if (videoWidth > 0 && videoHeight > 0) {
            int newVideoHeight = viewHeight;
            // The height is taken as given and the width follows the ratio: with a 300 px height
            // and a 1280x720 video the width is 300*1280/720 = 533.
            int newVideoWidth = viewHeight * videoWidth / videoHeight;
            layoutParams = new RelativeLayout.LayoutParams(newVideoWidth,newVideoHeight);
            // Unlike getVideoHeight, centering here is a RelativeLayout rule rather than a
            // gravity.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        return layoutParams;
    }

    //直播间
    public static   LinearLayout.LayoutParams getLVideoViewData(Context context, int videoWidth, int videoHeight) {
        // The returned params depend only on orientation and screen width; the video dimensions
        // only decide whether params are returned at all.
        LinearLayout.LayoutParams format = null;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int newVideoHeight = 1080;
        int newVideoWidth = 1920;
        if (videoWidth > 0 && videoHeight > 0) {
            if(context.getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT){
                 newVideoHeight = screenWidth*1080/1920;
                //这里screenWidth是1920为准
                newVideoWidth = videoWidth/videoHeight <= (screenWidth / newVideoHeight) ? screenWidth : videoWidth * newVideoHeight / videoHeight;

                // Full width with a 16:9 height taken from the screen width: a 1080 px wide screen
                // gives 1080*1080/1920 = 607.
                format = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(context)*1080/1920);
            }else {
                int screenHeight = ScreenUtils.getScreenHeight(context);
                newVideoHeight = videoWidth/videoHeight <= (screenWidth / screenHeight) ? videoHeight * screenWidth / videoWidth : screenHeight;
                newVideoWidth = videoWidth/videoHeight <= (screenWidth / screenHeight) ? screenWidth : videoWidth * screenHeight / videoHeight;

                // In landscape the view fills its parent in both directions.
                format = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT);
            }
        }
        return format;
    }

    /**
     * Full width at the given pixel height.
     */
    public static   RelativeLayout.LayoutParams getRRootViewHeight(int h) {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,h);
    }

    /**
     * LinearLayout counterpart of getRRootViewHeight: full width, h pixels tall.
     */
    public static   LinearLayout.LayoutParams getLRootViewHeight(int h) {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,h);
    }

    //小窗口
    public static   RelativeLayout.LayoutParams getRVideoViewData(Context context, int videoWidth, int videoHeight) {
        // Stays null unless both video dimensions are positive; otherwise the width is always
        // MATCH_PARENT and only the height varies.
        RelativeLayout.LayoutParams format = null;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int newVideoHeight;
        int newVideoWidth;
        if (videoWidth > 0 && videoHeight > 0) {
            if(context.getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT){
                // Starts from a 16:9 strip: a 1080 px wide screen gives 607.
                newVideoHeight = screenWidth*1080/1920;
                //这里screenWidth是1920为准
                newVideoWidth = videoWidth/videoHeight <= (screenWidth / newVideoHeight) ? screenWidth : videoWidth * newVideoHeight / videoHeight;

                // Keeps the strip height unless the integer ratio videoWidth/videoHeight exceeds
                // screenWidth/newVideoHeight: 1920x1080 on a 1080 screen gives 1 <= 1 and keeps
                // 607, while 3840x1080 gives 3 > 1 and 1080*1080/3840 = 303.
                newVideoHeight = videoWidth/videoHeight <= (screenWidth / newVideoHeight) ? newVideoHeight : videoHeight *screenWidth / videoWidth;

                format = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, newVideoHeight);
            }else {
                int screenHeight = ScreenUtils.getScreenHeight(context);
                // With a 2340x1080 screen the screen ratio is 2: a 1920x1080 video (ratio 1) gets
                // the full height of 1080, while a 3840x1080 video (ratio 3) gets 1080*2340/3840 =
                // 658.
                newVideoHeight = videoWidth/videoHeight <= (screenWidth / screenHeight) ? screenHeight : videoHeight * screenWidth / videoWidth;
                newVideoWidth = videoWidth/videoHeight <= (screenWidth / screenHeight) ? screenWidth : videoWidth * screenHeight / videoHeight;

                format = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,  newVideoHeight);
            }
        }
        return format;
    }
}
