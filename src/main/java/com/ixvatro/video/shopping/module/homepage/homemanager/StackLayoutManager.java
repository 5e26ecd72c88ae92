/*
 * The whole scroll state is one number, scrollOffset. Divided by the card width it gives the front
 * card, and its remainder gives how far that card has slid off; fill rebuilds every visible child
 * from those two values after each scroll or layout. autoRunnable, reposted on a main-thread
 * Handler, moves the offset one card ahead, and onScrollStateChanged snaps an offset that stops
 * between cards.
 */
package com.ixvatro.video.shopping.module.homepage.homemanager;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout of cards lying in a stack: the front card fills the list less the room for
 * the cards behind it, which peek out beside it (Config.align gives the front card's side), each
 * smaller by Config.secondaryScale. Swiping sideways slides the front card off the stack and
 * brings the next one forward; the list stops at its last card, and a released swipe settles on
 * the nearest card. While attached, the stack turns to the next card by itself every
 * AUTO_INTERVAL ms (back to the first after the last); closeHandler stops that and resumeHandler
 * starts it again.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    private static final long AUTO_INTERVAL = 3000;

    private final Config config;
    /**
     * Pixels scrolled from the first card, kept within 0..maxOffset().
     */
    private int scrollOffset = 0;
    private RecyclerView recyclerView;
    private boolean autoPlay = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoRunnable = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null || !autoPlay) {
                return;
            }
            // A drag, a fling or fewer than two cards skips this turn, but the runnable still
            // reschedules itself.
            if (getItemCount() >= 2 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // With unit 960 and offset 1920, card 2 is in front, so next is 3; past the last
                // card the stack scrolls back to 0.
                int next = scrollOffset / cardWidth() + 1;
                if (next >= getItemCount()) {
                    recyclerView.smoothScrollBy(-scrollOffset, 0);
                } else {
                    recyclerView.smoothScrollBy(next * cardWidth() - scrollOffset, 0);
                }
            }
            // Reposting keeps a single loop alive, and resumeHandler removes it first so repeated
            // calls never queue two loops.
            handler.postDelayed(this, AUTO_INTERVAL);
        }
    };

    public StackLayoutManager(Config config) {
        this.config = config == null ? new Config() : config;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        resumeHandler();
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        handler.removeCallbacks(autoRunnable);
        recyclerView = null;
    }

    /**
     * Stops the automatic turning of the cards.
     */
    public void closeHandler() {
        autoPlay = false;
        handler.removeCallbacks(autoRunnable);
    }

    /**
     * Starts (again) the automatic turning of the cards.
     */
    public void resumeHandler() {
        autoPlay = true;
        handler.removeCallbacks(autoRunnable);
        handler.postDelayed(autoRunnable, AUTO_INTERVAL);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null) {
            int unit = cardWidth();
            // Snaps to the nearer card: with unit 960, offset 1100 scrolls back 140 and offset
            // 1700 scrolls forward 220. The snap ends idle with rest 0, so it does not repeat.
            int rest = scrollOffset % unit;
            if (rest != 0) {
                recyclerView.smoothScrollBy(rest < unit / 2 ? -rest : unit - rest, 0);
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int behindCount() {
        // The defaults 2 and 3 give 2.
        return Math.max(0, Math.min(config.initialStackCount, config.maxStackCount));
    }

    private int cardWidth() {
        // Never below 1, so the divisions in fill and autoRunnable cannot divide by zero before
        // measuring; a width of 1080, no padding and two cards of 60 px give 960.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - behindCount() * config.space);
    }

    private int maxOffset() {
        // Five cards of 960 px give 3840, the offset at which the last card is in front.
        return Math.max(0, (getItemCount() - 1) * cardWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Removed items or a narrower width can leave the old offset past the end.
        scrollOffset = Math.min(scrollOffset, maxOffset());
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning only what was consumed tells RecyclerView it hit the edge: offset 3800,
        // maximum 3840 and dx 100 consume 40.
        int target = Math.max(0, Math.min(scrollOffset + dx, maxOffset()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollOffset = Math.max(0, Math.min(position * cardWidth(), maxOffset()));
        requestLayout();
    }

    private void fill(RecyclerView.Recycler recycler) {
        // All children go to scrap first, so only the cards re-added below stay on screen.
        detachAndScrapAttachedViews(recycler);
        int unit = cardWidth();
        int first = scrollOffset / unit;
        float fraction = (scrollOffset % unit) / (float) unit;
        int last = Math.min(getItemCount() - 1, first + behindCount());
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The farthest card is added first, so the front card is drawn on top.
        for (int position = last; position >= first; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, getWidth() - unit, 0);
            int childHeight = getDecoratedMeasuredHeight(view);
            int top = getPaddingTop() + Math.max(0, (height - childHeight) / 2);
            // Offset 1200 with unit 960 puts card 1 in front at depth -0.25 and the next card at
            // 0.75.
            float depth = position - first - fraction;
            int left;
            float scale;
            if (depth < 0) {
                // The front card leaving the stack.
                left = Math.round(depth * unit);
                // Depth -0.25 with scaleRatio 0.4 gives scale 0.9 and moves the card 240 px out.
                scale = 1f - config.scaleRatio * (-depth);
            } else {
                left = Math.round(depth * config.space);
                // Depth 1 gives 60 px and scale 0.8; fractional depths let the card behind grow as
                // the front card leaves.
                scale = (float) Math.pow(config.secondaryScale, depth);
            }
            if (config.align == Align.RIGHT) {
                left = getWidth() - getPaddingRight() - unit - left;
            } else {
                left = getPaddingLeft() + left;
            }
            layoutDecoratedWithMargins(view, left, top, left + unit, top + childHeight);
            // The pivot is on the side the cards peek from, so that edge stays in place while the
            // card is scaled.
            view.setPivotX(config.align == Align.RIGHT ? 0 : unit);
            view.setPivotY(childHeight / 2f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        // Views scrapped but not laid out again go back to the pool.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            // The loop runs over a copy because recycleView removes entries from the live scrap
            // list.
            recycler.recycleView(holder.itemView);
        }
    }
}
