/*
 * Keeps three parallel lists with one entry per tag: the bean, its dot view and its label view.
 * They are always added and cleared together, so index i matches across all three. updateTagViews
 * clears them and rebuilds them through addItem, and onLayout then places each dot and label from
 * the bean's sx and sy. Only the dot and label views this class made are ever removed, so the
 * picture and any other children stay.
 */
package com.ixvatro.video.shopping.module.pictureTag.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvatro.video.shopping.module.pictureTag.bean.ITagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame that holds a post's picture (added as its first child) and lays the picture's tags over
 * it. A tag's sx and sy place its dot as fractions (0..1) of the picture's width and height; the
 * picture is taken to be fitted and centred in the frame with the width/height ratio given to
 * updateTagViews. The tag's name is written in a dark label beside the dot, on whichever side has
 * room. A tap on a tag reports it to the ITagLayoutCallBack.
 */
public class PictureTagFrameLayout extends FrameLayout {

    /**
     * onLayout relies on index i of tagBeans, dotViews and tagViews describing the same tag.
     */
    private final List<ITagBean> tagBeans = new ArrayList<>();
    private final List<View> tagViews = new ArrayList<>();
    private final List<View> dotViews = new ArrayList<>();
    /**
     * ratio starts at 1, a square picture, until updateTagViews receives a positive one.
     */
    private float ratio = 1f;
    private ITagLayoutCallBack tagLayoutCallBack;

    public PictureTagFrameLayout(Context context) {
        super(context);
    }

    public PictureTagFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagLayoutCallBack(ITagLayoutCallBack tagLayoutCallBack) {
        this.tagLayoutCallBack = tagLayoutCallBack;
    }

    /**
     * Shows tags (replacing any shown) over a picture whose width/height is ratio.
     */
    public void updateTagViews(List<? extends ITagBean> tags, float ratio) {
        // A ratio of 0 or below keeps the previous one, so onLayout never divides by zero or by a
        // negative.
        if (ratio > 0) {
            this.ratio = ratio;
        }
        for (View view : tagViews) {
            removeView(view);
        }
        for (View view : dotViews) {
            removeView(view);
        }
        tagViews.clear();
        dotViews.clear();
        tagBeans.clear();
        // A null list leaves no tags shown; null entries inside it are skipped by addItem.
        if (tags != null) {
            for (ITagBean bean : new ArrayList<>(tags)) {
                addItem(bean);
            }
        }
    }

    /**
     * Adds one tag over the picture.
     */
    public void addItem(final ITagBean bean) {
        // A null bean adds nothing, so the three lists keep the same length.
        if (bean == null) {
            return;
        }
        View dot = new View(getContext());
        GradientDrawable dotShape = new GradientDrawable();
        dotShape.setShape(GradientDrawable.OVAL);
        dotShape.setColor(Color.WHITE);
        dotShape.setStroke(dp(2), Color.parseColor("#66000000"));
        dot.setBackgroundDrawable(dotShape);
        TextView label = new TextView(getContext());
        label.setText(bean.getName());
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // A single line keeps the measured height to one text line, which onLayout uses to centre
        // the label on the dot.
        label.setSingleLine(true);
        label.setPadding(dp(8), dp(3), dp(8), dp(3));
        GradientDrawable labelShape = new GradientDrawable();
        labelShape.setColor(Color.parseColor("#99000000"));
        labelShape.setCornerRadius(dp(12));
        label.setBackgroundDrawable(labelShape);
        // The listener captures this bean but reads tagLayoutCallBack at click time, so a callback
        // set later is still used.
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tagLayoutCallBack != null) {
                    tagLayoutCallBack.onTagClick(bean);
                }
            }
        });
        // All three lists grow together before the views are added, keeping their indexes aligned.
        tagBeans.add(bean);
        dotViews.add(dot);
        tagViews.add(label);
        // The dot is 10dp square; onLayout centres it on the tag point using half its measured
        // width.
        addView(dot, new LayoutParams(dp(10), dp(10)));
        // The label is added after its dot, so it draws above it.
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super lays out every child first, the picture included; the tag views are then moved to
        // their own places, overriding FrameLayout's placement.
        super.onLayout(changed, left, top, right, bottom);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before the frame has a size there is nothing to map the fractions onto, and the tags
        // keep super's placement.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The picture's place inside the frame when fitted and centred.
        float pictureWidth = width;
        // Example: a 1000x800 content area with ratio 2 gives a 1000x500 picture; with ratio 0.5
        // the height of 2000 overflows, so the picture becomes 400x800.
        float pictureHeight = width / ratio;
        if (pictureHeight > height) {
            pictureHeight = height;
            pictureWidth = height * ratio;
        }
        // Continuing the 1000x800, ratio 2 case with no padding: pictureLeft is 0 and pictureTop
        // is (800 - 500) / 2 = 150.
        float pictureLeft = getPaddingLeft() + (width - pictureWidth) / 2f;
        float pictureTop = getPaddingTop() + (height - pictureHeight) / 2f;
        int gap = dp(4);
        for (int i = 0; i < tagViews.size(); i++) {
            View dot = dotViews.get(i);
            View label = tagViews.get(i);
            ITagBean bean = tagBeans.get(i);
            // Example: sx 0.25 on that 1000-wide picture gives dotX 250; sy 50 is read as 0.5,
            // giving dotY 150 + 0.5 * 500 = 400.
            int dotX = Math.round(pictureLeft + fraction(String.valueOf(bean.getSx())) * pictureWidth);
            int dotY = Math.round(pictureTop + fraction(String.valueOf(bean.getSy())) * pictureHeight);
            // Integer half, so an odd width such as 27 gives dotHalf 13 and a laid-out dot 26
            // wide.
            int dotHalf = dot.getMeasuredWidth() / 2;
            dot.layout(dotX - dotHalf, dotY - dotHalf, dotX + dotHalf, dotY + dotHalf);
            int labelWidth = label.getMeasuredWidth();
            int labelHeight = label.getMeasuredHeight();
            // The label sits right of the dot, or left of it when there is no room on the right.
            int x = dotX + dotHalf + gap;
            // Example: in a 1080-wide frame with dotHalf 13 and gap 11, a 200-wide label for a dot
            // at 950 starts at x = 974. Since 974 + 200 > 1080, x becomes 950 - 13 - 11 - 200 =
            // 726.
            if (x + labelWidth > getWidth() - getPaddingRight()) {
                x = dotX - dotHalf - gap - labelWidth;
            }
            // Clamps the label inside the padded frame; a label wider than the frame ends up at
            // the left padding and runs past the right edge.
            x = Math.max(getPaddingLeft(), Math.min(x, getWidth() - getPaddingRight() - labelWidth));
            // Centres the label vertically on the dot, then clamps it between the top and bottom
            // padding.
            int y = Math.max(getPaddingTop(), Math.min(dotY - labelHeight / 2, getHeight() - getPaddingBottom() - labelHeight));
            label.layout(x, y, x + labelWidth, y + labelHeight);
        }
    }

    /**
     * Example: 0.3 stays 0.3, 30 becomes 0.3, 250 becomes 2.5 and is clamped to 1, and -0.2 is
     * clamped to 0.
     */
    private static float fraction(String value) {
        float f;
        try {
            f = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
        // Values above 1 are read as percentages.
        if (f > 1f) {
            // Exactly 1 is kept as the far edge, but a value just above it such as 1.5 becomes
            // 0.015, close to the near edge.
            f = f / 100f;
        }
        return Math.max(0f, Math.min(1f, f));
    }

    private int dp(int value) {
        // The cast truncates, so 10dp at density 2.75 gives 27 px, not 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * onTagClick runs on the UI thread from a label's click listener and receives the tapped bean.
     */
    public interface ITagLayoutCallBack {
        void onTagClick(ITagBean tagBean);

        void onTagViewMoving();

        void onTagViewStopMoving();
    }
}
