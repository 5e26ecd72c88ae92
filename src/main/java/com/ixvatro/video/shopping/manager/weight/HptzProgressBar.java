/*
 * Subclass that only fixes the inherited bar's three colours at construction; all drawing and
 * progress handling stay in SeckillDetailsProgressBar.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Progress bar of a group-buy task row: how many of the needed friends have joined. Same bar as
 * SeckillDetailsProgressBar in the task colours.
 */
public class HptzProgressBar extends SeckillDetailsProgressBar {

    public HptzProgressBar(Context context) {
        this(context, null);
    }

    public HptzProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HptzProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass constructor, and both shorter constructors chain here, so the
        // colours apply however the view is created.
        setColors(Color.parseColor("#EEEEEE"), Color.parseColor("#FF8A00"), Color.WHITE);
    }
}
