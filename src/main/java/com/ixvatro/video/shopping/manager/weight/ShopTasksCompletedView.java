package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The talk-time ring on the live room's control button: TasksCompletedView in the live room's
 * colours, counting the seconds of the current turn against the turn's length.
 */
public class ShopTasksCompletedView extends TasksCompletedView {

    public ShopTasksCompletedView(Context context) {
        this(context, null);
    }

    public ShopTasksCompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopTasksCompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColors(Color.parseColor("#66FFFFFF"), Color.parseColor("#FFD200"));
    }
}
