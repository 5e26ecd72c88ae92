/*
 * Changes only onMeasure. An UNSPECIFIED height spec is swapped for a very large AT_MOST before
 * delegating, which makes RecyclerView's own measuring size the list to its content. Other specs
 * pass through untouched. When the swap happens, every row is laid out at once, so long lists cost
 * more to measure and draw.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for lists placed inside a scrolling parent (ScrollView, NestedScrollView). When the
 * parent leaves the height open it measures to the full height of its rows, so every row is shown
 * and the parent does the scrolling; under a fixed or bounded height it behaves as a plain
 * RecyclerView.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Scrolling parents such as ScrollView measure children with an UNSPECIFIED height; an
        // AT_MOST spec is what makes a wrap_content RecyclerView lay out all its rows and report
        // their total height.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) {
            // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry.
            heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
