/*
 * Measures, in pixels, how far a ScrollView, ListView or RecyclerView is scrolled past the top or
 * how far remains to the bottom. A null view, any other type, no children or no adapter gives 0.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 计算滑动距离
 */
public class ShopViewHelper {

    /**
     * When isSlidingToLast is true it returns the distance from the top; when false, the distance
     * left to the bottom.
     */
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingToLast) {
        if (scrollableView == null) {
            return 0;
        }
        if (scrollableView instanceof ScrollView) {
            if (isSlidingToLast) {
                return scrollableView.getScrollY();
            } else {
                ScrollView realScrollView = (ScrollView) scrollableView;
                View child = realScrollView.getChildAt(0);
                // Content bottom minus the viewport's lower edge: a child bottom of 3000, height
                // 1000 and scrollY 500 leaves 1500.
                return child.getBottom() - (realScrollView.getHeight() + realScrollView.getScrollY());
            }
        } else if (scrollableView instanceof ListView) {
            ListView listView = (ListView) scrollableView;
            if (listView.getChildCount() > 0) {
                ListAdapter listAdapter;
                if ((listAdapter = listView.getAdapter()) == null) {
                    return 0;
                }
                if (isSlidingToLast) {
                    View firstChild = listView.getChildAt(0);
                    // The estimate assumes every row is as tall as the first visible one: position
                    // 4, row height 200 and top -50 give 850.
                    return listView.getFirstVisiblePosition() * firstChild.getHeight() - firstChild.getTop();
                } else {
                    View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                    // Counts the rows below the last visible one at its height, plus its overhang.
                    // For example, 20 items, last visible 9, height 200, bottom 1100 and list
                    // height 1000 give 2100.
                    return (listAdapter.getCount() - listView.getLastVisiblePosition() - 1) * lastChild.getHeight() + lastChild.getBottom() - listView.getHeight();
                }
            } else {
                return 0;
            }
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            if (recyclerView.getChildCount() > 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                RecyclerView.Adapter listAdapter;
                if ((listAdapter = recyclerView.getAdapter()) == null) {
                    return 0;
                }

                if (isSlidingToLast) {
                    View firstChild = recyclerView.getChildAt(0);
                    int firstVisiblePosition = recyclerView.getChildLayoutPosition(firstChild);
                    // Uses the same estimates as the ListView case, but with decorated sizes, so
                    // decoration offsets count toward each row height.
                    return firstVisiblePosition * layoutManager.getDecoratedMeasuredHeight(firstChild) - layoutManager.getDecoratedTop(firstChild);
                } else {
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    int lastVisiblePosition = recyclerView.getChildLayoutPosition(lastChild);
                    return (listAdapter.getItemCount() - lastVisiblePosition - 1) * layoutManager.getDecoratedMeasuredHeight(lastChild) + layoutManager.getDecoratedBottom(lastChild) - recyclerView.getHeight();
                }
            }
        } else {
            return 0;
        }
        // Reached when a RecyclerView has no children.
        return 0;
    }


}
