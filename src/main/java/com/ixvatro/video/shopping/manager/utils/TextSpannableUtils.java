/*
 * Styles a TextView as a tag followed by text: the tag part gets a rounded background span and its
 * own size, and the rest gets a second size. Sizes arrive in sp and are turned into pixels through
 * spToPixels before each span is built.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.RadiusBackgroundSpan;

public class TextSpannableUtils {
    public static void titleTipUtils(Context mContext, TextView view, String name, String text, float strTextSize, int mTextSize, int radius) {
        //生成带样式的文本
        SpannableStringBuilder mSpannableString = new SpannableStringBuilder(name + " " + text);
//设置背景色
        mSpannableString.setSpan(new RadiusBackgroundSpan(mContext.getResources().getColor(R.color.tips_bg), mContext.getResources().getColor(R.color.white), radius,
                (int) spToPixels(mContext, mTextSize)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//设置文字大小
        mSpannableString.setSpan(new AbsoluteSizeSpan((int) spToPixels(mContext, strTextSize)), 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Starts at the joining space and runs to the end, so the space takes the body size rather
        // than the tag size.
        mSpannableString.setSpan(new AbsoluteSizeSpan((int) spToPixels(mContext, mTextSize)), name.length(), mSpannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
//刷新：
        SpannableStringBuilder mNewSpannableStringBuilder = new SpannableStringBuilder();
        // The styled builder is copied into a new builder, and that copy is what the view
        // receives.
        mNewSpannableStringBuilder.append(mSpannableString);
        view.setText(mNewSpannableStringBuilder);
    }

    /**
     * sp转 px
     */
    public static float spToPixels(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Multiplies by scaledDensity, which includes the user's font scale; e.g. 14sp at
        // scaledDensity 3.0 gives 42.0, which callers truncate with an int cast.
        return (value * metrics.scaledDensity);
    }
}
