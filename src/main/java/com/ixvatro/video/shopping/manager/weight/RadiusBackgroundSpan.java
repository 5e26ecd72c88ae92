/*
 * Replaces the spanned characters with a self-drawn badge. getSize measures the text and stores
 * the width in size, which draw reuses, so draw relies on getSize having run for the same text
 * first.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text in textColor on a rounded rectangle of bgColor (corner radius in px), the text
 * at textSize px, vertically centred on the line.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final int radius;
    private final int textSize;
    private int size;

    public RadiusBackgroundSpan(int bgColor, int textColor, int radius, int textSize) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.textSize = textSize;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint textPaint = textPaint(paint);
        // Width is the text plus radius on each side: text 40 px wide with radius 8 gives 56 px,
        // drawn from x + 8. fm is left alone, so the line keeps the height of the text around it.
        size = (int) (textPaint.measureText(text, start, end) + 2 * radius);
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint textPaint = textPaint(paint);
        Paint.FontMetrics textMetrics = textPaint.getFontMetrics();
        Paint.FontMetrics lineMetrics = paint.getFontMetrics();
        // Ascent is negative, so this is the middle of the line's glyphs: ascent -30 and descent 8
        // put it at y - 11.
        float lineCenter = y + (lineMetrics.ascent + lineMetrics.descent) / 2;
        float textHeight = textMetrics.descent - textMetrics.ascent;
        Paint bgPaint = new Paint(paint);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        RectF rect = new RectF(x, lineCenter - textHeight / 2, x + size, lineCenter + textHeight / 2);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        textPaint.setColor(textColor);
        // Shifts the baseline so the badge text's own middle lands on lineCenter.
        float baseline = lineCenter - (textMetrics.ascent + textMetrics.descent) / 2;
        canvas.drawText(text, start, end, x + radius, baseline, textPaint);
    }

    private Paint textPaint(Paint paint) {
        // Copied, so the TextView's paint keeps its size and colour for the text around the span.
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        return textPaint;
    }
}
