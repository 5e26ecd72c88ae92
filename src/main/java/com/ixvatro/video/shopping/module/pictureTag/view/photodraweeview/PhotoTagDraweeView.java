/*
 * All zoom state lives in zoomMatrix. The gesture callbacks change it, and onDraw applies it to
 * the canvas before Fresco draws, so Fresco's fitted drawing is only transformed. Taps are mapped
 * back through the matrix's inverse and then against the fitted picture rectangle worked out from
 * the size given to update. onTouchEvent feeds both detectors and, while the picture is zoomed or
 * touched by several fingers, asks the parent not to intercept, so panning does not turn into
 * paging.
 */
package com.ixvatro.video.shopping.module.pictureTag.view.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco picture of a post preview page that can be zoomed: with setEnableScale(true) two fingers
 * zoom (1x to 3x), a double tap toggles 2x and one finger pans a zoomed picture. update(width,
 * height) gives the picture's own size, so a tap can be reported by OnPhotoTapListener as a
 * fraction 0..1 of the picture's width and height (taps beside the picture are not reported).
 */
public class PhotoTagDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    /**
     * Only uniform scales and translations are post-applied, so MSCALE_X is the zoom level, and 1
     * means unzoomed.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix inverse = new Matrix();
    /**
     * A scratch array reused by getScale so that nothing is allocated per touch event.
     */
    private final float[] values = new float[9];
    private final RectF pictureRect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private boolean enableScale = false;
    private int imageWidth;
    private int imageHeight;
    private OnPhotoTapListener onPhotoTapListener;

    public PhotoTagDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoTagDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context);
    }

    public PhotoTagDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoTagDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // FIT_CENTER makes Fresco draw the picture fitted and centred, the layout that
        // fittedPictureRect assumes.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Example: at 2.5x a pinch factor of 1.5 would give 3.75x, so the factor is cut to
                // 3 / 2.5 = 1.2.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    // Likewise, at 1.2x a factor of 0.5 becomes 1 / 1.2, landing exactly on 1x.
                    factor = 1f / scale;
                }
                // Scaling about the fingers' focus point keeps the spot under them in place;
                // keepInside then pulls any open edge back.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only once a double tap is ruled out, so a double tap
                // never also reports a tap.
                reportTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!enableScale) {
                    return false;
                }
                // Anything above 1.01 counts as zoomed, which leaves room for float error after
                // scaling back; for example, at 1.5x the target is 1 and the factor is 1 / 1.5.
                float target = getScale() > 1.01f ? 1f : 2f;
                float factor = target / getScale();
                zoomMatrix.postScale(factor, factor, e.getX(), e.getY());
                keepInside();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (enableScale && getScale() > 1.01f) {
                    // The distances are the finger's movement since the last scroll with the
                    // opposite sign, so negating them moves the picture with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    keepInside();
                }
                return true;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        // Turning zoom off also drops any current zoom back to 1x.
        if (!enableScale) {
            zoomMatrix.reset();
            invalidate();
        }
    }

    public void setOnPhotoTapListener(OnPhotoTapListener onPhotoTapListener) {
        this.onPhotoTapListener = onPhotoTapListener;
    }

    /**
     * The picture's own width and height in pixels.
     */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        // Sizes of 0 or below are still stored, but they make fittedPictureRect fall back to the
        // whole view.
        if (imageWidth > 0 && imageHeight > 0) {
            getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        }
        // A new picture always starts unzoomed.
        zoomMatrix.reset();
        invalidate();
    }

    public float getScale() {
        zoomMatrix.getValues(values);
        // This is valid as the scale on both axes because only uniform scale and translation are
        // ever applied.
        return values[Matrix.MSCALE_X];
    }

    private void keepInside() {
        // At 1x the picture sits where Fresco put it; zoomed, no gap may open at the view's edges.
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        // Maps the view's own rectangle through the matrix to see where its edges land on screen.
        zoomMatrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        // Example: zoomed 2x about the top-left of a 1000-wide view, the bounds span 0..2000; a
        // pan of +100 gives 100..2100, so dx = -100 brings the left edge back to 0.
        if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < getWidth()) {
            dx = getWidth() - bounds.right;
        }
        if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < getHeight()) {
            dy = getHeight() - bounds.bottom;
        }
        zoomMatrix.postTranslate(dx, dy);
        invalidate();
    }

    /**
     * Where the picture lies inside the view at 1x (fitted and centred).
     */
    private void fittedPictureRect(RectF out) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (imageWidth <= 0 || imageHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            out.set(0, 0, viewWidth, viewHeight);
            return;
        }
        // Example: a 2000x1000 picture in a 1000x1000 view gives a scale of min(0.5, 1) = 0.5, so
        // the rectangle is 1000x500, running from top 250 to 750.
        float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        float width = imageWidth * scale;
        float height = imageHeight * scale;
        out.set((viewWidth - width) / 2f, (viewHeight - height) / 2f, (viewWidth + width) / 2f, (viewHeight + height) / 2f);
    }

    private void reportTap(float x, float y) {
        if (onPhotoTapListener == null) {
            // With no listener set, a tap becomes a normal click.
            performClick();
            return;
        }
        float[] point = {x, y};
        // Undoing the zoom puts the touch point back into unzoomed view coordinates, the space
        // fittedPictureRect works in.
        zoomMatrix.invert(inverse);
        inverse.mapPoints(point);
        fittedPictureRect(pictureRect);
        // Example: with the 1000x500 rectangle at top 250, an unzoomed point (500, 300) is
        // reported as (0.5, 0.1).
        if (pictureRect.contains(point[0], point[1]) && pictureRect.width() > 0 && pictureRect.height() > 0) {
            onPhotoTapListener.onPhotoTap(this, (point[0] - pictureRect.left) / pictureRect.width(),
                    (point[1] - pictureRect.top) / pictureRect.height());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // concat puts the zoom on top of the canvas transform the view already has.
        canvas.concat(zoomMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled view gets plain SimpleDraweeView handling, with no zoom and no tap
            // reports.
            return super.onTouchEvent(event);
        }
        if (enableScale) {
            // The scale detector is skipped entirely while zoom is off, so pinches change nothing.
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        // Two fingers count as zoomed even at 1x, so the parent does not grab a pinch as it
        // starts.
        boolean zoomed = enableScale && (getScale() > 1.01f || event.getPointerCount() > 1);
        if (getParent() != null) {
            // Passing false once the gesture is back at 1x with one finger lets the parent
            // intercept again, so paging works.
            getParent().requestDisallowInterceptTouchEvent(zoomed);
        }
        // Every event is consumed, so the detectors receive the whole gesture from its first down
        // event.
        return true;
    }

    @Override
    public boolean performClick() {
        // reportTap calls this when no OnPhotoTapListener is set.
        return super.performClick();
    }
}
