// Stand-in for com.marquee.dingrui.marqueeviewlib.MarqueeView (MarqueeView 1.x): one line of text that scrolls from right
// to left over and over; a list of texts runs as one line.
package com.marquee.dingrui.marqueeviewlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class MarqueeView extends View {

    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String mContent = "";
    private float mTextWidth;
    private float mOffset;
    private float mSpeed;
    private float mDistance;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mSpeed = 1 * density;
        mDistance = 100 * density;
        // The library's attributes, resolved by name in the app's resources when it defines them.
        int colorAttr = context.getResources().getIdentifier("marqueeview_text_color", "attr", context.getPackageName());
        int sizeAttr = context.getResources().getIdentifier("marqueeview_text_size", "attr", context.getPackageName());
        int speedAttr = context.getResources().getIdentifier("marqueeview_text_speed", "attr", context.getPackageName());
        if (attrs != null) {
            if (colorAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{colorAttr});
                mPaint.setColor(a.getColor(0, Color.BLACK));
                a.recycle();
            }
            if (sizeAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{sizeAttr});
                mPaint.setTextSize(a.getDimension(0, mPaint.getTextSize()));
                a.recycle();
            }
            if (speedAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{speedAttr});
                mSpeed = a.getFloat(0, 1f) * density;
                a.recycle();
            }
        }
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mTextWidth = mPaint.measureText(mContent);
        mOffset = getWidth();
        invalidate();
    }

    public void setContent(List<String> strings) {
        StringBuilder builder = new StringBuilder();
        if (strings != null) {
            for (Object text : strings) {
                if (builder.length() > 0) {
                    builder.append("        ");
                }
                builder.append(text);
            }
        }
        setContent(builder.toString());
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float sizeSp) {
        mPaint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
        mTextWidth = mPaint.measureText(mContent);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0) {
            mOffset = w;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mContent.length() == 0) {
            return;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = (getHeight() - (fm.descent - fm.ascent)) / 2f - fm.ascent;
        canvas.drawText(mContent, mOffset, baseline, mPaint);
        // The next round follows once the text has gone by plus a gap.
        if (mOffset + mTextWidth + mDistance < getWidth()) {
            canvas.drawText(mContent, mOffset + mTextWidth + mDistance, baseline, mPaint);
        }
        mOffset -= mSpeed;
        if (mOffset + mTextWidth + mDistance <= 0) {
            mOffset += mTextWidth + mDistance;
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
