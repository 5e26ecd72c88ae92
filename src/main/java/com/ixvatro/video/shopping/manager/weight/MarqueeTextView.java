/*
 * Sets the marquee options in the one constructor the other two chain into, so views built in code
 * or from layout scroll the same way.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line TextView whose text scrolls sideways for ever (the queue notice of the floating
 * window). It reports itself focused, because TextView only runs a marquee on a focused view.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style keeps the theme's TextView styling, as a
        // plain TextView would get.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 means repeat without limit.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
