/*
 * Offers two static helpers over a LinearLayoutManager. One checks screen coordinates against
 * every visible row; the other estimates how far a RecyclerView has scrolled vertically.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 判断滚动距离工具 判断点击位置是否落在某个可见条目上
 */

public class CurrentViewUtils {

    /*  遍历所有可见的view，坐标落在其中一个view内则返回true  */
    public static boolean getCurrentViewIndex(LinearLayoutManager manager, int x, int y) {
        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            View view = manager.findViewByPosition(i);
            // 取不到view时直接返回false
            if (view == null) {
                return false;
            }
            int[] location = new int[2];
            // Bounds come from screen position and measured size, so x and y must be screen
            // coordinates too. Edges count as inside: left 0 with width 100 accepts x = 100.
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();
            if (y < top || y > bottom || x < left || x > right) {
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * description: RecycleView滚动的距离
     */
    public static int getScollYDistance(RecyclerView recyclerView) {
        // The cast requires the RecyclerView to use a LinearLayoutManager; any other manager
        // throws ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        // 获取第一个可见view的位置
        int firstVisiableChildPosition = layoutManager
                .findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(firstVisiableChildPosition);
        if (firstView != null) {
            int itemHeight = firstView.getHeight();
            // Every row is assumed to have the first visible item's height. For example, position
            // 0 first visible with top -50 gives 50.
            return firstVisiableChildPosition * itemHeight - firstView.getTop();
        } else {
            // When there is no first view, as with an empty list, the method reports no scroll.
            return 0;
        }

    }
}
