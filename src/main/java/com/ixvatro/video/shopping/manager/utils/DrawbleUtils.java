/*
 * Falls back to measuring when a view has no width yet.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.view.View;

/**
 * Width of a view, measured without constraints when it has not been laid out.
 */
public class DrawbleUtils {

    public static int getTextViewWidth(View view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        // UNSPECIFIED lets the view report its full wanted width. measure also overwrites the
        // view's measured size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
