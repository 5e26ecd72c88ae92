// Stand-in for com.lzy.ninegrid.NineGridViewWrapper (NineGridView 1.x): a grid picture that can show "+N" for the pictures left out.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The mask colour, text size and text colour are fixed here, while NineGridView's wrapper has
 * setters for them.
 */
public class NineGridViewWrapper extends AppCompatImageView {

    private int moreNum = 0;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public NineGridViewWrapper(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(35 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        invalidate();
    }

    public int getMoreNum() {
        return moreNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (moreNum > 0) {
            canvas.drawColor(0x88000000);
            float baseY = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText("+" + moreNum, getWidth() / 2f, baseY, textPaint);
        }
    }
}
