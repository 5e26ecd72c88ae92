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
 * Ring that fills clockwise from the top as a task advances: setTotalProgress sets what a full
 * ring means and setProgress how much is done (whole or fractional amounts). A total of 0 draws
 * an empty ring.
 */
public class TasksCompletedView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double totalProgress = 100;
    private double progress = 0;
    private float strokeWidth;

    public TasksCompletedView(Context context) {
        this(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TasksCompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        setColors(Color.parseColor("#33FFFFFF"), Color.parseColor("#D81E06"));
    }

    protected void setColors(int ringColor, int progressColor) {
        ringPaint.setColor(ringColor);
        progressPaint.setColor(progressColor);
    }

    public void setTotalProgress(double totalProgress) {
        this.totalProgress = Math.max(0, totalProgress);
        postInvalidate();
    }

    public double getTotalProgress() {
        return totalProgress;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, progress);
        postInvalidate();
    }

    public double getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - strokeWidth / 2f;
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        if (totalProgress > 0 && progress > 0) {
            float sweep = (float) (360 * Math.min(progress, totalProgress) / totalProgress);
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
