/*
 * Keeps a grid from scrolling along its own axis, so a scrolling parent moves the whole grid and
 * the grid only places the cells. Both constructors pass straight through to GridLayoutManager,
 * and the two overrides are the only change.
 */
package com.ixvatro.video.shopping.module.shoppingPush.weight;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for the picked pictures of a post: it sits inside the page's scroll view, so it lays out
 * every cell at full height and leaves the scrolling (in its own orientation) to the page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Only the axis the grid lays out on is switched off; the answer for the other axis stays
        // with GridLayoutManager.
        return getOrientation() == VERTICAL ? false : super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return getOrientation() == HORIZONTAL ? false : super.canScrollHorizontally();
    }
}
