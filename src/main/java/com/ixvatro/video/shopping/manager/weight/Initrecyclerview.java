/*
 * Static helpers that each switch a fixed set of refresh and load-more options on the given
 * SmartRefreshLayout. Each returns that same layout, so setup can chain straight into listener
 * calls.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Sets up a list's SmartRefreshLayout for its kind of screen and hands it back for the
 * refresh/load-more listeners.
 */
public class Initrecyclerview {

    /**
     * Pull to refresh and load more, loading the next page on reaching the end.
     */
    public static SmartRefreshLayout initRecyclerview(Context context, SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // With auto load more, SmartRefreshLayout starts loading as soon as the list reaches its
        // end, without a pull.
        refreshLayout.setEnableAutoLoadMore(true);
        return refreshLayout;
    }

    /**
     * Pull to refresh and load more, the next page only when pulled up.
     */
    public static SmartRefreshLayout initRecyclerviewIncome(Context context, SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Here loading waits for the user to pull up past the end.
        refreshLayout.setEnableAutoLoadMore(false);
        return refreshLayout;
    }

    /**
     * The empty-state page: pull to refresh only.
     */
    public static SmartRefreshLayout emptyRecyclerview(Context context, SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        // With load more off the footer never shows; emptyRecyclerview and noLoad_Recyclerview set
        // exactly the same options.
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    /**
     * A list without paging: pull to refresh only.
     */
    public static SmartRefreshLayout noLoad_Recyclerview(Context context, SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        return refreshLayout;
    }

    /**
     * Refresh and load more with over-scroll drag, for the animated lists.
     */
    public static SmartRefreshLayout initAnmaiRecyclerview(Context context, SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Over-scroll drag lets the content be dragged past its edges. Auto load more is not set
        // here, so the layout's current setting stays.
        refreshLayout.setEnableOverScrollDrag(true);
        return refreshLayout;
    }
}
