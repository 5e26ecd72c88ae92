/*
 * Adds nothing to DividerItemDecoration, which rejects any other orientation value and, without
 * setDrawable, draws the theme's listDivider drawable.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between the rows of a list, drawn with the drawable given to setDrawable, across
 * (VERTICAL) or down (HORIZONTAL) the list.
 */
public class MyItemDecoration extends DividerItemDecoration {

    public MyItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
