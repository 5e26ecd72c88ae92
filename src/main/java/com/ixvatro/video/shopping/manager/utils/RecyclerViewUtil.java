/*
 * Wraps one RecyclerView and turns its scroll-state changes into load-more calls. The anonymous
 * scroll listener waits for the list to settle, then asks getLastVisiblePosition for the furthest
 * row shown under whichever layout manager is set. If that row is the last item, it fires the
 * listener. The check runs only when scrolling settles, so one fling ends in at most one call.
 */
package com.ixvatro.video.shopping.manager.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when a list scrolled by the user stops with its last item in view.
 */
public class RecyclerViewUtil {

    public interface RecyclerViewLoadMoreListener {
        void onLoadMore();
    }

    /**
     * The list is fixed at construction, and every listener set later goes on this list.
     */
    private final RecyclerView recyclerView;

    public RecyclerViewUtil(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces any listener set before on the same list.
     */
    @SuppressWarnings("deprecation")
    public void setRecyclerViewLoadMoreListener(final RecyclerViewLoadMoreListener listener) {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // Only the settle to idle counts, so a drag or fling still in progress never
                // triggers; a null listener turns the check off.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
                    return;
                }
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                // An empty list, or one without a layout manager, has no last row, so nothing is
                // loaded.
                if (manager == null || manager.getItemCount() == 0) {
                    return;
                }
                // With 20 items the call fires once position 19 is in view; the -1 returned for an
                // unknown manager never passes, so such lists never load more.
                if (getLastVisiblePosition(manager) >= manager.getItemCount() - 1) {
                    listener.onLoadMore();
                }
            }
        });
    }

    private static int getLastVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate the array, which holds one position per span;
            // the largest wins, e.g. {17, 19} gives 19.
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }
}
