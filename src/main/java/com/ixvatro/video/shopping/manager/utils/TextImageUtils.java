/*
 * Prefixes a TextView's current text with a fixed drawable icon, drawn through a
 * CenterAlignImageSpan placed over the first of two added leading spaces.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvatro.video.shopping.R;

public class TextImageUtils {

    public static void setProductName(Context mContext, TextView view) {
        String name = view.getText().toString();
        // The first space is the placeholder the image span draws over; the second stays visible
        // as a gap between the icon and the name.
        SpannableString spannableString = new SpannableString("  " + name);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.img_hgzf);
        // Bounds come from the drawable's minimum size; without setBounds the drawable keeps
        // zero-size bounds and the span would show nothing.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }
}
