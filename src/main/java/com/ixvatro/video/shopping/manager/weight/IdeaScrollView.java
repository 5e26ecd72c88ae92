/*
 * Turns each scroll change into three fade fractions and a selected section index, and keeps the
 * shared ISSCROLLO flag in step with touches and flings. Touches set the flag to 0. A delayed
 * settleRunnable sets it back to 1 once no finger is down and nothing has scrolled for
 * SETTLE_DELAY ms. Call setBanner or setVideo and setArrayDistance before scrolling. Without them
 * the header fraction jumps straight from 0 to 1 and the section stays 0.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view of the goods detail pages. It reports how far the top picture (banner or video) has
 * been scrolled away as a fraction 0..1, so the page can fade its header in, and which section is
 * showing, so the page can move its tab indicator; setPosition scrolls to a tab's section.
 * <p>
 * The sections start at the distances given to setArrayDistance: section 0 runs from the top to
 * the first distance, section i from distance i-1 to distance i, and the last section from there
 * on. ISSCROLLO is 0 while the user is touching or flinging this view, and 1 once it has settled;
 * pages move their tabs from the scroll only while it is 0 and scroll from a tab tap only while it
 * is 1, so the two never drive each other.
 */
public class IdeaScrollView extends NestedScrollView {

    /**
     * Static, so one value is shared by every IdeaScrollView in the process; onDetachedFromWindow
     * resets it to 1 so a page closed mid-gesture does not leave other pages stuck at 0.
     */
    public static int ISSCROLLO = 1;

    /**
     * Milliseconds of quiet after the finger lifts, or after the last scroll step, before
     * ISSCROLLO returns to 1.
     */
    private static final int SETTLE_DELAY = 150;

    private View topView;
    private int topOffset;
    private List<Integer> arrayDistance = new ArrayList<>();
    private int currentPosition = -1;
    private boolean touching = false;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    private final Runnable settleRunnable = new Runnable() {
        @Override
        public void run() {
            if (!touching) {
                ISSCROLLO = 1;
            }
        }
    };

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The banner whose height, less headerHeight, is the distance over which the header fades in.
     */
    public void setBanner(View banner, int headerHeight) {
        this.topView = banner;
        this.topOffset = headerHeight;
    }

    /**
     * Same as setBanner, for pages whose top picture is a video.
     */
    public void setVideo(View video, int headerHeight) {
        this.topView = video;
        this.topOffset = headerHeight;
    }

    public void setArrayDistance(List<Integer> arrayDistance) {
        // The caller's list is kept by reference, so later changes to it apply on the next scroll.
        // Null becomes an empty list, so the loops below need no null checks.
        this.arrayDistance = arrayDistance == null ? new ArrayList<Integer>() : arrayDistance;
    }

    /**
     * Scrolls so that section position starts just under the header.
     */
    public void setPosition(int position) {
        // Example with distances [800, 1500]: position 0 scrolls to 0 and position 2 to 1500.
        // Position 3 or more is past the list and falls back to the top.
        int target = 0;
        if (position > 0 && position - 1 < arrayDistance.size()) {
            target = arrayDistance.get(position - 1);
        }
        // Set before scrolling, so arriving in the target section raises no selection callback
        // unless other sections were crossed on the way.
        currentPosition = position;
        smoothScrollTo(0, Math.max(target, 0));
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.onSelectedIndicateChangedListener = listener;
    }

    /**
     * Overriding dispatchTouchEvent rather than onTouchEvent sees every gesture, including those a
     * child consumes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                ISSCROLLO = 0;
                // Cancels a pending settle, so a new touch during the quiet period keeps the flag
                // at 0.
                removeCallbacks(settleRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                removeCallbacks(settleRunnable);
                // Removed and then reposted, so at most one settle is ever pending.
                postDelayed(settleRunnable, SETTLE_DELAY);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!touching && ISSCROLLO == 0) {
            // A fling is still moving the view: settle only once it stops.
            removeCallbacks(settleRunnable);
            postDelayed(settleRunnable, SETTLE_DELAY);
        }
        if (onScrollChangedColorListener != null) {
            // Each fraction is scroll position over a distance, clamped to 0..1. The header uses
            // the banner height less headerHeight, and the other two use the first and second
            // section distances.
            onScrollChangedColorListener.onChanged(fraction(t, topDistance()));
            if (arrayDistance.size() > 0) {
                onScrollChangedColorListener.onChangedFirstColor(fraction(t, arrayDistance.get(0)));
            }
            if (arrayDistance.size() > 1) {
                onScrollChangedColorListener.onChangedSecondColor(fraction(t, arrayDistance.get(1)));
            }
        }
        // Counts the section starts at or above the scroll position. Example with [800, 1500,
        // 2400]: t = 500 gives 0, t = 900 gives 1, t = 1600 gives 2, and t = 2500 gives 3, which
        // the clamp below turns into 2.
        int position = 0;
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (t >= arrayDistance.get(i)) {
                position = i + 1;
            }
        }
        // Anchors count one more than the tabs when the last one marks the end of the page.
        if (arrayDistance.size() > 0 && position >= arrayDistance.size()) {
            position = arrayDistance.size() - 1;
        }
        // Reports only changes, so the listener is not called for every pixel of scroll.
        if (position != currentPosition) {
            currentPosition = position;
            if (onSelectedIndicateChangedListener != null) {
                onSelectedIndicateChangedListener.onSelectedChanged(position);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(settleRunnable);
        ISSCROLLO = 1;
        super.onDetachedFromWindow();
    }

    private int topDistance() {
        if (topView == null) {
            return 0;
        }
        return topView.getHeight() - topOffset;
    }

    private static float fraction(int scrollY, int distance) {
        // A zero or negative distance makes the fraction a step: 0 at the very top and 1 as soon
        // as the view has moved.
        if (distance <= 0) {
            return scrollY > 0 ? 1f : 0f;
        }
        // Example: distance 600 and scrollY 150 give 0.25; scrollY 900 gives 1.5, clamped to 1.
        float fraction = scrollY / (float) distance;
        if (fraction < 0f) {
            return 0f;
        }
        return fraction > 1f ? 1f : fraction;
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float fraction);

        void onChangedFirstColor(float fraction);

        void onChangedSecondColor(float fraction);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int selected);
    }
}
