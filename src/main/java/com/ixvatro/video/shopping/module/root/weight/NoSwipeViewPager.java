/*
 * Disables all drag handling by returning false from both touch hooks and makes the one-argument
 * setCurrentItem jump without animation; the two-argument form still animates when passed true.
 */
package com.ixvatro.video.shopping.module.root.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only from code (setCurrentItem, a tab bar): finger swipes are
 * ignored, so the pages' own horizontal lists scroll freely.
 */
public class NoSwipeViewPager extends ViewPager {

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * False here means the pager never intercepts, so child views get every gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Without swiping there is no drag to follow, so the page is shown at once.
        super.setCurrentItem(item, false);
    }
}
