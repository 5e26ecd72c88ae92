// Stand-in for cn.bingoogolapple.qrcode.core.ScanBoxView (BGAQRCode 1.3): the scan frame drawn over the preview (dimmed
// surround, corner marks) with the tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFramingRect = new Rect();
    private String mTipText = "将二维码/条码放入框内，即可自动扫描";
    private int mMaskColor = 0x33FFFFFF;
    private int mCornerColor = Color.WHITE;

    public ScanBoxView(Context context) {
        super(context);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    public Rect getFramingRect() {
        return mFramingRect;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is always a square centred in the view, at most 200dp and at most three
        // quarters of the shorter side (a 1080 by 1920 view at density 3 gives min(600, 810) =
        // 600px, with its left edge at 240). The library instead sizes and places the frame from
        // its scan-box attributes.
        int size = Math.min(dp(200), Math.min(w, h) * 3 / 4);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mFramingRect.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFramingRect.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        Rect f = mFramingRect;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMaskColor);
        canvas.drawRect(0, 0, width, f.top, mPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom, mPaint);
        canvas.drawRect(f.right, f.top, width, f.bottom, mPaint);
        canvas.drawRect(0, f.bottom, width, height, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mCornerColor);
        mPaint.setStrokeWidth(dp(3));
        int len = dp(20);
        canvas.drawLine(f.left, f.top, f.left + len, f.top, mPaint);
        canvas.drawLine(f.left, f.top, f.left, f.top + len, mPaint);
        canvas.drawLine(f.right, f.top, f.right - len, f.top, mPaint);
        canvas.drawLine(f.right, f.top, f.right, f.top + len, mPaint);
        canvas.drawLine(f.left, f.bottom, f.left + len, f.bottom, mPaint);
        canvas.drawLine(f.left, f.bottom, f.left, f.bottom - len, mPaint);
        canvas.drawLine(f.right, f.bottom, f.right - len, f.bottom, mPaint);
        canvas.drawLine(f.right, f.bottom, f.right, f.bottom - len, mPaint);
        if (mTipText != null && mTipText.length() > 0) {
            StaticLayout layout = new StaticLayout(mTipText, mTipPaint, width - dp(40), Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);
            canvas.save();
            canvas.translate(dp(20), f.bottom + dp(20));
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
