package com.ixvatro.video.shopping.manager.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The app's pull-to-refresh header (App sets it as SmartRefreshLayout's default): a word drawn in
 * outlined letters that fills in as the list is pulled down, a light running across its letters
 * while the refresh lasts, then "刷新完成" or "刷新失败".
 */
public class StoreHouseHeader extends View implements RefreshHeader {

    private static final String TEXT = "LOADING";

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent = 0f;
    private float light = -1f;
    private String finishText = null;
    private ValueAnimator lightAnimator;

    public StoreHouseHeader(Context context) {
        this(context, null);
    }

    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics());
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        outlinePaint.setTextSize(textSize);
        outlinePaint.setFakeBoldText(true);
        outlinePaint.setTextAlign(Paint.Align.CENTER);
        outlinePaint.setColor(Color.parseColor("#999999"));
        fillPaint.set(outlinePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#D81E06"));
        lightPaint.set(fillPaint);
        lightPaint.setColor(Color.parseColor("#FFB400"));
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        Paint.FontMetrics fm = outlinePaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        if (finishText != null) {
            canvas.drawText(finishText, cx, baseline, fillPaint);
            return;
        }
        float textWidth = outlinePaint.measureText(TEXT);
        float left = cx - textWidth / 2f;
        float x = left;
        for (int i = 0; i < TEXT.length(); i++) {
            String letter = String.valueOf(TEXT.charAt(i));
            float width = outlinePaint.measureText(letter);
            float letterCenter = x + width / 2f;
            canvas.drawText(letter, letterCenter, baseline, outlinePaint);
            // Letters fill from left to right as the pull advances.
            if ((i + 1) / (float) TEXT.length() <= percent) {
                canvas.drawText(letter, letterCenter, baseline, fillPaint);
            }
            if (light >= 0 && (int) light == i) {
                canvas.drawText(letter, letterCenter, baseline, lightPaint);
            }
            x += width;
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors != null && colors.length > 0) {
            setBackgroundColor(colors[0]);
            if (colors.length > 1) {
                fillPaint.setColor(colors[1]);
            }
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (lightAnimator == null) {
            this.percent = Math.min(1f, Math.max(0f, percent));
            invalidate();
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        stopLight();
        percent = 1f;
        lightAnimator = ValueAnimator.ofFloat(0f, TEXT.length());
        lightAnimator.setDuration(1000);
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                light = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        lightAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopLight();
        finishText = success ? "刷新完成" : "刷新失败";
        invalidate();
        return 300;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) {
            stopLight();
            finishText = null;
            invalidate();
        }
    }

    private void stopLight() {
        if (lightAnimator != null) {
            lightAnimator.removeAllUpdateListeners();
            lightAnimator.cancel();
            lightAnimator = null;
        }
        light = -1f;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLight();
        super.onDetachedFromWindow();
    }
}
