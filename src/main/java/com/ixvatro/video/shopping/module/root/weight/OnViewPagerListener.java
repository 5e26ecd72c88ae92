/*
 * Callback contract for a paging view: setup finished, a page released with its direction, a page
 * selected.
 */
package com.ixvatro.video.shopping.module.root.weight;

public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();
    /**
     * 释放当前的布局
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中的布局
     */
    void onPageSelected(int position, boolean isBottom);
}
