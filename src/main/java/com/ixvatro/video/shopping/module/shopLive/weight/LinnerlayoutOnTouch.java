/*
 * Returning false from onTouchEvent means the layout itself never consumes a touch. Children still
 * get events through normal dispatch, and when no child takes an ACTION_DOWN, the event goes back
 * to the parent and on to the views beneath.
 */
package com.ixvatro.video.shopping.module.shopLive.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout laid over the live video: its buttons take their touches, but a touch on its empty
 * space is not consumed, so it reaches the video and the views beneath.
 */
public class LinnerlayoutOnTouch extends LinearLayout {

    public LinnerlayoutOnTouch(Context context) {
        super(context);
    }

    public LinnerlayoutOnTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinnerlayoutOnTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Also means a click or long-click listener set on the layout itself never fires, since
        // those run from the base onTouchEvent.
        return false;
    }
}
