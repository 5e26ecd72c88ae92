/*
 * An ExpandableListView that measures itself at the full height of all its rows, so it can sit
 * inside a scrolling parent without a scroll area of its own.
 */
package com.ixvatro.video.shopping.module.shopCart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class NestedExpandableListView extends ExpandableListView {

  public NestedExpandableListView(Context context) {
    super(context);
  }

  public NestedExpandableListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NestedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Measure with an unbounded height so the list shows all rows inside a scrolling parent
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // MeasureSpec keeps the mode in its top two bits, so the size is shifted right by two to fit
    // in the remaining bits. AT_MOST then lets the list grow to whatever height its rows need.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        MeasureSpec.AT_MOST));
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    // The measured height is written back into the layout params, so the parent lays the list out
    // at that full height.
    layoutParams.height = getMeasuredHeight();
  }
}
