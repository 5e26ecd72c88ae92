/*
 * Detects whether the soft keyboard is open by comparing, on every global layout pass, the root
 * view's height with the height of the window's visible display frame. Listeners are told only
 * when that state changes. Each call to setKeyboardListener attaches its own layout listener to
 * the first child of the activity's content view, and each of these keeps its own last-known
 * state, which starts as closed.
 */
package com.ixvatro.video.shopping.module.live.interfaces;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardChangeListener {

    OnKeyboardVisibilityListener keyboardListener;
    private Context ctx;

    public KeyboardChangeListener(Context ctx) {
        this.ctx = ctx;
    }

    public OnKeyboardVisibilityListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setKeyboardListener(final OnKeyboardVisibilityListener listener, Activity activity) {
        // The activity must already have set its content view, or getChildAt(0) returns null and
        // the next line throws.
        final View activityRootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int DefaultKeyboardDP = 100;

            // On Lollipop and later, 48dp are added to the threshold
            private final int EstimatedKeyboardDP = DefaultKeyboardDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);

            private final Rect visibleFrame = new Rect();
            private boolean wasOpened;

            @Override
            public void onGlobalLayout() {

                // Example: at a density of 3.0, the 148dp threshold used on Lollipop and later
                // becomes 444 pixels.
                int estimatedKeyboardHeight = (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, activityRootView.getResources().getDisplayMetrics());


                activityRootView.getWindowVisibleDisplayFrame(visibleFrame);
                // Example: a 2340px root with a visible frame from 0 to 1500 gives 840, which is
                // above 444, so the keyboard counts as shown.
                int heightDiff = activityRootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);

                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Layouts that don't change the state are dropped, so the callback fires only on
                // open or close transitions; since wasOpened starts false, a first layout with the
                // keyboard closed reports nothing.
                if (isShown == wasOpened) {
                    Log.e("Keyboard state", "Ignoring global layout change...");

                    return;
                }

                wasOpened = isShown;
                listener.onVisibilityChanged(isShown);
            }

        });
    }

    public interface OnKeyboardVisibilityListener {

        void onVisibilityChanged(boolean visible);
    }
}
