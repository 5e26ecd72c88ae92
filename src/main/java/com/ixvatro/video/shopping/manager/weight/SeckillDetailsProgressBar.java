package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Rounded horizontal progress bar with the percentage written in its middle: the sold share of a
 * seckill item, and the download of a new app version. setMax and setProgress work as on
 * ProgressBar; a max of 0 draws an empty bar.
 */
public class SeckillDetailsProgressBar extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress = 0;

    public SeckillDetailsProgressBar(Context context) {
        this(context, null);
    }

    public SeckillDetailsProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeckillDetailsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColors(Color.parseColor("#FADBD8"), Color.parseColor("#D81E06"), Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    protected void setColors(int backColor, int progressColor, int textColor) {
        backPaint.setColor(backColor);
        progressPaint.setColor(progressColor);
        textPaint.setColor(textColor);
    }

    public synchronized void setMax(int max) {
        this.max = Math.max(0, max);
        if (progress > this.max) {
            progress = this.max;
        }
        postInvalidate();
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        float fraction = max > 0 ? progress / (float) max : 0f;
        if (fraction > 0f) {
            rect.right = getPaddingLeft() + Math.max(height, width * fraction);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        String text = (int) (fraction * 100) + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getPaddingTop() + height / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, getPaddingLeft() + width / 2f, baseline, textPaint);
    }
}
