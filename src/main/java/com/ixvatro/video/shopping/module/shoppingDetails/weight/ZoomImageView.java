/*
 * Draws the picture through two matrices combined into drawMatrix: baseMatrix fits the drawable
 * into the padded view area, and suppMatrix holds the user's zoom and pan on top of that fit. The
 * gesture callbacks change only suppMatrix, and every change goes through applyMatrix, which
 * rebuilds drawMatrix and clamps it with keepInside. resetMatrix runs on a new drawable or a new
 * size and drops all zoom and pan. onTouchEvent feeds every event to both detectors, then tells
 * the parent whether it may intercept.
 */
package com.ixvatro.video.shopping.module.shoppingDetails.weight;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture viewer page: the picture is fitted into the view, two fingers zoom it (1x to 4x), a
 * double tap toggles 2x, one finger pans a zoomed picture, and a single tap reports to the
 * OnZoomImageViewSingleClickListener (and to an ordinary click listener). While the picture is at
 * 1x the parent (a ViewPager) keeps the horizontal swipes.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnZoomImageViewSingleClickListener listener;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Clamps so the result lands exactly on a bound. At scale 3, a factor of 1.5 would
                // give 4.5, so it becomes 4/3 and the scale becomes 4. At 1.2, a factor of 0.5
                // would give 0.6, so it becomes 1/1.2 and the scale becomes 1.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Fires only once the double-tap timeout passes with no second tap, so a double tap
            // never also counts as a click.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onClick();
                }
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin treats a scale rounded just above 1 as unzoomed. At scale 2.5
                // the factor is 0.4; at 1 the factor is 2, applied about the tap point.
                float target = getScale() > 1.01f ? 1f : DOUBLE_TAP_SCALE;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fit size a drag does nothing here. The distances are the previous position
                // minus the current one, hence the negation to move the picture with the finger.
                if (getScale() > 1.01f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public void setListener(OnZoomImageViewSingleClickListener listener) {
        this.listener = listener;
    }

    /**
     * 1 when the picture just fits the view.
     */
    public float getScale() {
        // Reads suppMatrix alone, so 1 means the baseMatrix fit. Scaling is always uniform and
        // never rotated, so the X scale is enough, and translations do not change it.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Ignores every call, so the constructor goes through super. A layout scaleType attribute,
     * which ImageView's constructor applies through this method, is dropped too.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view places the picture itself.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void resetMatrix() {
        if (suppMatrix == null) {
            // ImageView's constructor sets an XML picture before this view's fields exist.
            return;
        }
        Drawable drawable = getDrawable();
        suppMatrix.reset();
        baseMatrix.reset();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // No picture, no size yet, or no intrinsic size (a plain colour reports -1) gets the
        // identity matrix.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.setImageMatrix(baseMatrix);
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER keeps the aspect ratio. A 1000 by 500 picture in a 500 by 800 area scales by
        // min(0.5, 1.6) = 0.5 to 500 by 250, then shifts down (800 - 250) / 2 = 275.
        baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        keepInside();
        super.setImageMatrix(drawMatrix);
    }

    /**
     * Moves the picture back so no gap opens at an edge; a picture smaller than the view is
     * centred.
     */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // Example with a view 500 wide: a picture 400 wide at left 30 gets dx = 50 - 30 = 20. One
        // 1000 wide at left 40 gets -40. One at left -600 has its right edge at 400, so dx = 100.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        // The shift also goes into suppMatrix, so the next gesture starts from the corrected place
        // instead of drifting further out.
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
    }

    /**
     * super.onTouchEvent is never called, so clicks come only from onSingleTapConfirmed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // A second finger counts as zoomed even at 1x, so the parent cannot take a pinch as it
        // starts. The flag is re-sent on every event.
        boolean zoomed = getScale() > 1.01f || event.getPointerCount() > 1;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(zoomed);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnZoomImageViewSingleClickListener {
        void onClick();
    }
}
