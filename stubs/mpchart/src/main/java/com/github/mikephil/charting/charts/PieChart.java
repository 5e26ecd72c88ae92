// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart 3.1): draws the slices of its PieData
// (with hole, transparent circle, center text, entry labels and values inside or outside the slices on value lines),
// animates them in, and reports a tapped slice to its OnChartValueSelectedListener when tapping highlights.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Locale;

public class PieChart extends View {

    private PieData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;

    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private float mPhaseY = 1f;
    private int mHighlightedIndex = -1;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();
    private final RectF mShiftBox = new RectF();
    private float mDownX, mDownY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(PieData data) {
        mData = data;
        mHighlightedIndex = -1;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * The legend is kept but never drawn in this stub, while MPAndroidChart draws it unless it is
     * disabled.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(newValue, 0.999f));
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** Entry label text size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    /** Center text size in dp. */
    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /**
     * Only stored, like the friction coefficient: this stub never rotates the pie, while
     * MPAndroidChart turns it on drag and slows a fling by that coefficient.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** Highlights the slices named (x = slice index); null clears. Does not call the listener. */
    public void highlightValues(Highlight[] highs) {
        // Only the first Highlight counts here; MPAndroidChart highlights every entry in the
        // array.
        mHighlightedIndex = highs == null || highs.length == 0 || highs[0] == null ? -1 : (int) highs[0].getX();
        invalidate();
    }

    /** Opens the slices from nothing to full over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private String valueText(ValueFormatter formatter, float value, PieEntry entry) {
        if (formatter != null) {
            return formatter.getPieLabel(value, entry);
        }
        return String.format(Locale.getDefault(), "%.1f", value) + (mUsePercentValues ? " %" : "");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float shift = dp(set.getSelectionShift());
        float left = getPaddingLeft() + dp(mExtraLeft) + shift;
        float top = getPaddingTop() + dp(mExtraTop) + shift;
        float right = getWidth() - getPaddingRight() - dp(mExtraRight) - shift;
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottom) - shift;
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = set.getYValueSum();
        int count = set.getEntryCount();
        float angle = mRotationAngle;
        float[] starts = new float[count];
        float[] sweeps = new float[count];
        for (int i = 0; i < count; i++) {
            float sweep = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * mPhaseY;
            starts[i] = angle;
            sweeps[i] = sweep;
            if (sweep > 0f) {
                RectF box = mCircleBox;
                if (i == mHighlightedIndex) {
                    mShiftBox.set(cx - radius - shift, cy - radius - shift, cx + radius + shift, cy + radius + shift);
                    box = mShiftBox;
                }
                mSlicePaint.setStyle(Paint.Style.FILL);
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawArc(box, angle, sweep, true, mSlicePaint);
            }
            angle += sweep;
        }
        // The gaps between slices, drawn in the hole's color.
        if (set.getSliceSpace() > 0f && count > 1) {
            // Lines in the hole color are painted over the slice edges; MPAndroidChart instead
            // leaves real gaps between the slices, through which the background shows.
            mLinePaint.setColor(mHoleColor);
            mLinePaint.setStrokeWidth(dp(set.getSliceSpace()));
            for (int i = 0; i < count; i++) {
                double rad = Math.toRadians(starts[i]);
                canvas.drawLine(cx, cy, cx + (float) ((radius + shift) * Math.cos(rad)),
                        cy + (float) ((radius + shift) * Math.sin(rad)), mLinePaint);
            }
        }
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mSlicePaint.setColor(mTransparentCircleColor);
                mSlicePaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
                mSlicePaint.setAlpha(255);
            }
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mSlicePaint);
        }
        drawValues(canvas, set, total, starts, sweeps, cx, cy, radius);
        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(mCenterTextSize));
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            int width = Math.max(1, (int) (holeRadius * 2f * 0.9f));
            StaticLayout layout = new StaticLayout(mCenterText, mTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        if (mDescription.isEnabled() && mDescription.getText() != null && mDescription.getText().length() > 0) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(8));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5), getHeight() - getPaddingBottom() - dp(5), mTextPaint);
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total, float[] starts, float[] sweeps,
                            float cx, float cy, float radius) {
        ValueFormatter formatter = mData.getValueFormatter();
        float holeFraction = mDrawHole ? mHoleRadiusPercent / 100f : 0f;
        float labelRadiusOffset = mDrawHole ? (radius - radius * holeFraction) / 2f : radius / 10f * 3.6f;
        float labelRadius = radius - labelRadiusOffset;
        float valueSize = dp(mData.getValueTextSize());
        float labelSize = dp(mEntryLabelTextSize);
        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean labelsOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (sweeps[i] <= 0f) {
                continue;
            }
            PieEntry entry = set.getEntryForIndex(i);
            float value = mUsePercentValues && total != 0f ? Math.abs(entry.getY()) / total * 100f : entry.getY();
            String valueText = valueText(formatter, value, entry);
            String labelText = mDrawEntryLabels ? entry.getLabel() : null;
            float mid = starts[i] + sweeps[i] / 2f;
            double rad = Math.toRadians(mid);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            if (valuesOutside || labelsOutside) {
                float line1Radius = mDrawHole
                        ? (radius - radius * holeFraction) * set.getValueLinePart1OffsetPercentage() / 100f + radius * holeFraction
                        : radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float x0 = cx + line1Radius * cos;
                float y0 = cy + line1Radius * sin;
                float x1 = cx + labelRadius * (1 + set.getValueLinePart1Length()) * cos;
                float y1 = cy + labelRadius * (1 + set.getValueLinePart1Length()) * sin;
                float width2 = labelRadius * set.getValueLinePart2Length();
                float normalized = ((mid % 360f) + 360f) % 360f;
                boolean toLeft = normalized >= 90f && normalized <= 270f;
                float x2 = toLeft ? x1 - width2 : x1 + width2;
                mLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                mLinePaint.setStrokeWidth(dp(1));
                canvas.drawLine(x0, y0, x1, y1, mLinePaint);
                canvas.drawLine(x1, y1, x2, y1, mLinePaint);
                float textX = toLeft ? x2 - dp(5) : x2 + dp(5);
                mTextPaint.setTextAlign(toLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float y = y1;
                if (valuesOutside && valueText != null) {
                    mTextPaint.setColor(mData.getValueTextColor());
                    mTextPaint.setTextSize(valueSize);
                    canvas.drawText(valueText, textX, y, mTextPaint);
                    y += valueSize * 1.2f;
                }
                if (labelsOutside && labelText != null) {
                    mTextPaint.setColor(mEntryLabelColor);
                    mTextPaint.setTextSize(labelSize);
                    canvas.drawText(labelText, textX, y, mTextPaint);
                }
            }
            float ix = cx + labelRadius * cos;
            float iy = cy + labelRadius * sin;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (!valuesOutside && valueText != null) {
                mTextPaint.setColor(mData.getValueTextColor());
                mTextPaint.setTextSize(valueSize);
                canvas.drawText(valueText, ix, iy, mTextPaint);
                iy += valueSize * 1.2f;
            }
            if (!labelsOutside && labelText != null) {
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTextSize(labelSize);
                canvas.drawText(labelText, ix, iy, mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTapEnabled || mData == null || mData.getDataSet() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    tapAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tapAt(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float radius = mCircleBox.width() / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        int index = -1;
        if (distance <= radius && (!mDrawHole || distance >= radius * mHoleRadiusPercent / 100f)) {
            float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
            float fromStart = (((angle - mRotationAngle) % 360f) + 360f) % 360f;
            float total = set.getYValueSum();
            float acc = 0f;
            for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
                acc += Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
                if (fromStart < acc) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0 || index == mHighlightedIndex) {
            mHighlightedIndex = -1;
            invalidate();
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlightedIndex = index;
            invalidate();
            if (mSelectionListener != null) {
                PieEntry entry = set.getEntryForIndex(index);
                mSelectionListener.onValueSelected(entry, new Highlight(index, entry.getY(), 0));
            }
        }
    }
}
