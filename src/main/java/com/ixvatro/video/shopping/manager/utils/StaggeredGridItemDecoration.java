/*
 * Gives each staggered-grid cell a top gap, and left and right gaps chosen by whether its span
 * index is even or odd.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView瀑布流分割线设置，根据设置项进行设置
 */

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    private int space = 0;//分割线的厚度
    private int columnCount;

    public StaggeredGridItemDecoration(int space, int columnCount) {
        this.space = space;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space;
        // The cast requires a StaggeredGridLayoutManager; other layout params throw
        // ClassCastException.
        int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();//该view所在的列序号，从0开始计算
        //设置左右间距和上下左右的间距处理
        if (position % 2 == 0) {
            outRect.left = space;
            outRect.right = outRect.left / 2;
        } else {
            outRect.left = space / 2;
            outRect.right = space;
        }
    }
}
