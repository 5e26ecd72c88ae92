/*
 * Inset rules called by RecyclerView for each child during layout: the span count and the child's
 * column come from the grid layout managers, or are 1 and 0 for any other manager, and the four
 * insets follow from them.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps of space px around the cells of a grid (GridLayoutManager or
 * StaggeredGridLayoutManager): space between columns and rows and at the outer edges. In a plain
 * list every row gets space on its sides and below, and the first row above.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerViewItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1), which fails the first-row check below, so
        // it gets no top gap.
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        int spanIndex = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            // Children of a grid always carry that manager's LayoutParams, so the cast holds, and
            // getSpanIndex gives the child's column.
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // Each column gives up the same width, so cells stay equal: left edge, inner gaps and right
        // edge are all space wide.
        outRect.left = space - spanIndex * space / spanCount;
        // With space 30 and 3 columns, the columns get left/right of 30/10, 20/20 and 10/30, so
        // each inner gap is 10 + 20 = 30 and every cell loses 40. With space 10, integer division
        // gives 10/3, 7/6 and 4/10, and the gaps still add up to 10.
        outRect.right = (spanIndex + 1) * space / spanCount;
        // Top space goes to the first spanCount adapter positions, which make up the first row
        // when each item takes one span.
        if (position >= 0 && position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
