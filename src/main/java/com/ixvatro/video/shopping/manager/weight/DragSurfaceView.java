/*
 * Splits touch handling between interception and its own onTouchEvent, so dragging works whether
 * the touch starts on a child or on the container itself. Both paths record the down point and
 * current translation in startDrag, switch to dragging once pastSlop is true, and from then on
 * moveTo sets the translation relative to the down point. The view moves by translation only, so
 * its layout position stays the same.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Container of the small live-video window on the goods pages. The user can drag it anywhere
 * inside its parent; a touch that does not move past the touch slop stays a click, so the page's
 * click listener still opens the live room.
 */
public class DragSurfaceView extends RelativeLayout {

    /**
     * The slop is scaled to pixels for this display; movement up to it still counts as a tap.
     */
    private final int touchSlop;
    /**
     * Raw coordinates are screen-based, so they stay consistent while the view itself moves under
     * the finger.
     */
    private float downRawX, downRawY;
    private float startTranslationX, startTranslationY;
    private boolean dragging = false;

    public DragSurfaceView(Context context) {
        this(context, null);
    }

    public DragSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop, returning true takes the rest of the gesture from the child,
                // which receives ACTION_CANCEL, and later events go to onTouchEvent.
                if (!dragging && pastSlop(ev)) {
                    dragging = true;
                }
                return dragging;
        }
        // Down is never intercepted, so a child can still receive a tap.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                // super sees the down so the container's own pressed state and click work when no
                // drag follows; returning true keeps the gesture coming here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && pastSlop(ev)) {
                    dragging = true;
                    // The gesture is a drag now: the pending click is cancelled.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    // Changing a copy leaves ev intact for moveTo below; recycle hands the copy
                    // back once super has seen it.
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    moveTo(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Ending a drag returns without passing UP to super, so no click fires for it.
                    setPressed(false);
                    return true;
                }
                break;
        }
        // A gesture that never passed the slop falls through to normal click handling.
        return super.onTouchEvent(ev);
    }

    private void startDrag(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        startTranslationX = getTranslationX();
        startTranslationY = getTranslationY();
        dragging = false;
    }

    private boolean pastSlop(MotionEvent ev) {
        return Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
    }

    private void moveTo(MotionEvent ev) {
        // Translation is the start translation plus the finger's total travel, so starting at 0
        // and moving 40px right gives 40, however many MOVE events arrive.
        float tx = startTranslationX + ev.getRawX() - downRawX;
        float ty = startTranslationY + ev.getRawY() - downRawY;
        // The bounds come from the layout position: a view laid out at left 20, right 220 in a
        // 400-wide parent can shift from -20 to 180.
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Keeps the whole window inside the parent.
            tx = clamp(tx, -getLeft(), parent.getWidth() - getRight());
            ty = clamp(ty, -getTop(), parent.getHeight() - getBottom());
        }
        setTranslationX(tx);
        setTranslationY(ty);
    }

    private static float clamp(float value, float min, float max) {
        // A view larger than its parent has max below min, so it is pinned to min, with its left
        // or top edge on the parent's.
        if (max < min) {
            return min;
        }
        return value < min ? min : (value > max ? max : value);
    }
}
