/*
 * Runs a one-second animation that moves a small copy of a captured bitmap from the picture area
 * towards the videotape icon, then cleans up. playAnimation reads three window positions and makes
 * them relative to rl_land_video_up. It adds a MoveImageView to that container and starts an
 * ObjectAnimator with this object as the listener. onAnimationEnd removes the view, sets the
 * activity's isCapture flag and shows a saved toast.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.ixvatro.video.shopping.manager.utils.ScreenUtils;
import com.ixvatro.video.shopping.manager.utils.ToastUtils;
import com.ixvatro.video.shopping.module.shopLive.ShopLiveActivity;
import com.ixvatro.video.shopping.module.shopLive.controller.LiveInfo;
import com.ixvatro.video.shopping.module.shopLive.weight.MoveImageView;
import com.ixvatro.video.shopping.module.shopLive.weight.PointFTypeEvaluator;

/*
 * description: 动画工具
 */
public class AnmationUtils implements Animator.AnimatorListener {

    private LiveInfo mLiveinfo;
    private Context mContext;

    /*
     * 传入view的上下文对象，和数据liveInfo
     */
    public AnmationUtils(Context context, LiveInfo liveInfo) {
        this.mContext = context;
        this.mLiveinfo = liveInfo;
    }


    /**
     * 截屏数据播放上传动画
     */
    public void playAnimation(Bitmap bitmap) {
        // 大图片的坐标
        int bitmapPoint[] = new int[2];
        // 视频上传窗体的坐标
        int loactionCompleUp[] = new int[2];
        // 视频带的坐标
        int loactionVideotape[] = new int[2];
        // All three positions are window coordinates. Subtracting the container's position below
        // makes them relative to rl_land_video_up, which is the parent of the moving view.
        mLiveinfo.rl_shoplive_picture.getLocationInWindow(bitmapPoint);
        mLiveinfo.rl_land_video_up.getLocationInWindow(loactionCompleUp);
        mLiveinfo.img_shop_videotape.getLocationInWindow(loactionVideotape);
        // 拷贝图片图标数据
        MoveImageView ivImg = new MoveImageView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dp2px(mContext, 40), ScreenUtils.dp2px(mContext, 30));
        ivImg.setLayoutParams(layoutParams);
        ivImg.setX(bitmapPoint[0] + mLiveinfo.rl_shoplive_picture.getWidth() / 2 - loactionCompleUp[0]);
        ivImg.setY(bitmapPoint[1] + mLiveinfo.rl_shoplive_picture.getWidth() / 2 - loactionCompleUp[1]);
        ivImg.setImageBitmap(bitmap);
        mLiveinfo.rl_land_video_up.addView(ivImg);
        // 确认动画的动画轨迹
        PointF start, end, mid;
        //获取开始点的数据
        start = new PointF();
        end = new PointF();
        mid = new PointF();
        start.x = bitmapPoint[0] - loactionCompleUp[0];
        start.y = bitmapPoint[1] - loactionCompleUp[1];
        // 计算坐标点
        end.x = loactionVideotape[0] - loactionCompleUp[0];
        end.y = loactionVideotape[1] - loactionCompleUp[1];
        // The control point takes the end's x and the start's y, so the evaluator bends the path;
        // for example, start (100,400) and end (600,50) give mid (600,400).
        mid.x = end.x;
        mid.y = start.y;
        // ObjectAnimator sets the "mPointF" property through a matching setMPointF setter on
        // MoveImageView, so renaming that setter stops the motion.
        ObjectAnimator valueAnimator = ObjectAnimator.ofObject(ivImg, "mPointF", new PointFTypeEvaluator(mid), start, end);
        valueAnimator.setDuration(1000);
        valueAnimator.addListener(this);
        valueAnimator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 动画移除
        ObjectAnimator valueAnimator = (ObjectAnimator) animation;
        // The view is read from the animator rather than from a field, so one listener instance
        // cleans up every animation it was added to. Android also calls this after a cancel, so
        // the view is removed then too.
        View ivImg = (View) valueAnimator.getTarget();
        mLiveinfo.rl_land_video_up.removeView(ivImg);
        // isCapture is set only when the context is a ShopLiveActivity; other contexts still get
        // the view removed and the toast.
        if (mContext instanceof ShopLiveActivity) {
            ((ShopLiveActivity) mContext).isCapture = true;
        }
        ToastUtils.getInstanc(mContext).showToast("图片已保存");
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
