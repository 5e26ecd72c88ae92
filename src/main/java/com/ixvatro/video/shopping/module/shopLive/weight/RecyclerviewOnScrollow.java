/*
 * Decides once per gesture, at ACTION_DOWN, whether the list takes part: it asks the listener with
 * raw screen coordinates and keeps the answer in passThrough for every later event of that
 * gesture. Returning false from dispatchTouchEvent on the down tells the parent the list did not
 * handle it. The parent then looks for another target, and the rest of the gesture never reaches
 * the list. Without a listener the list behaves like a plain RecyclerView.
 */
package com.ixvatro.video.shopping.module.shopLive.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.module.shopLive.interfaces.OnRecyclerViewMventListener;

/**
 * The live room's list that lies over the video. A touch that starts where the listener says no
 * row is (OnRecyclerViewMventListener.onMvent with the raw screen point returns false) is not taken
 * by the list, so it reaches the video beneath; touches on rows scroll and click as usual.
 */
public class RecyclerviewOnScrollow extends RecyclerView {

    private OnRecyclerViewMventListener onRecyclerViewMventListener;
    /**
     * Set on each ACTION_DOWN and unchanged until the next one, so move and up events follow the
     * decision made at the start.
     */
    private boolean passThrough = false;

    public RecyclerviewOnScrollow(@NonNull Context context) {
        super(context);
    }

    public RecyclerviewOnScrollow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerviewOnScrollow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRecyclerViewMventListener(OnRecyclerViewMventListener listener) {
        this.onRecyclerViewMventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are relative to the screen, not to the list, so the listener has to
            // compare them with on-screen positions. The int cast truncates fractions.
            passThrough = onRecyclerViewMventListener != null
                    && !onRecyclerViewMventListener.onMvent((int) ev.getRawX(), (int) ev.getRawY());
        }
        if (passThrough) {
            return false;
        }
        // Normal RecyclerView dispatch for gestures that began on a row.
        return super.dispatchTouchEvent(ev);
    }
}
