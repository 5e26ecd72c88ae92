// Stand-in for com.kaisengao.likeview.like.KsgLikeView (KsgLikeView 1.x): each addFavor floats one of the added like
// images up from the bottom along a random curve, fading out, then removes it.
package com.kaisengao.likeview.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KsgLikeView extends RelativeLayout {

    private final List<Drawable> mLikeDrawables = new ArrayList<>();
    private final Random mRandom = new Random();
    private int mEnterDuration = 1500;
    private int mCurveDuration = 4500;

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLikeImage(Drawable drawable) {
        if (drawable != null) {
            mLikeDrawables.add(drawable);
        }
    }

    public void addLikeImages(List<Drawable> drawables) {
        for (Drawable drawable : drawables) {
            addLikeImage(drawable);
        }
    }

    public void addFavor() {
        if (mLikeDrawables.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        final ImageView likeView = new ImageView(getContext());
        Drawable drawable = mLikeDrawables.get(mRandom.nextInt(mLikeDrawables.size()));
        likeView.setImageDrawable(drawable);
        int size = Math.max(drawable.getIntrinsicWidth(), (int) (30 * getResources().getDisplayMetrics().density));
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(likeView, lp);

        final float width = getWidth();
        final float height = getHeight();
        final PointF start = new PointF((width - size) / 2f, height - size);
        final PointF end = new PointF(mRandom.nextFloat() * (width - size), 0);
        final PointF p1 = new PointF(mRandom.nextFloat() * width, height * 3 / 4f);
        final PointF p2 = new PointF(mRandom.nextFloat() * width, height / 4f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(mCurveDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                float u = 1 - t;
                // A cubic Bezier from the bottom center to a random point on top.
                float x = u * u * u * start.x + 3 * u * u * t * p1.x + 3 * u * t * t * p2.x + t * t * t * end.x;
                float y = u * u * u * start.y + 3 * u * u * t * p1.y + 3 * u * t * t * p2.y + t * t * t * end.y;
                likeView.setX(x);
                likeView.setY(y);
                float enter = Math.min(1f, t * mCurveDuration / mEnterDuration);
                likeView.setScaleX(0.4f + 0.6f * enter);
                likeView.setScaleY(0.4f + 0.6f * enter);
                likeView.setAlpha(1f - t);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(likeView);
            }
        });
        animator.start();
    }
}
