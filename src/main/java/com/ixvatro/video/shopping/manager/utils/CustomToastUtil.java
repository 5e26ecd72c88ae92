/*
 * Builds the toast once in the constructor; each show call displays it again. findTextView walks
 * the inflated tree to find the text to replace.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast drawn from a layout, shown in the middle of the screen. A non-empty text replaces the
 * text of the layout's first TextView.
 */
public class CustomToastUtil {

    private final Toast toast;

    public CustomToastUtil(Context context, int layoutId, String text) {
        // With a null root, the layout params of the layout's own root are not applied.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        if (!TextUtils.isEmpty(text)) {
            TextView textView = findTextView(view);
            if (textView != null) {
                textView.setText(text);
            }
        }
        // Uses the application context, so the toast does not hold on to the passed context.
        toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show() {
        toast.show();
    }

    /**
     * Depth-first, parents before children and first child first. Button and EditText extend
     * TextView, so they count as matches too.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
