/*
 * Passes every touch to ViewPager unchanged, except that an IllegalArgumentException thrown by
 * ViewPager's own handling is logged and the event is counted as not handled.
 */
package com.ixvatro.video.shopping.module.pictureTag.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the picture and video preview. The pages zoom pictures with two fingers, and a
 * pinch that ends with one finger lifted can hand ViewPager a pointer index it no longer has; that
 * touch is dropped instead of crashing the preview.
 */
public class MyViewPager extends ViewPager {

    private static final String TAG = "MyViewPager";

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Only IllegalArgumentException is caught; any other exception still propagates.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onInterceptTouchEvent: " + e.getMessage());
            // Returning false means the pager does not take the gesture from its child page for
            // this event.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // The same guard applies here to the pager's own touch handling.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onTouchEvent: " + e.getMessage());
            // false tells the parent that the event went unused, so nothing further in the pager
            // acts on it.
            return false;
        }
    }
}
