/*
 * Builds a footer from a spinner and a text label and drives both from SmartRefreshLayout's
 * callbacks. onStateChanged sets the pull texts, onStartAnimator shows the spinner, and onFinish
 * shows the result text and hides the spinner. setNoMoreData records the list's end in noMoreData.
 * The other callbacks check that flag first, so the end text stays until the flag is cleared.
 */
package com.ixvatro.video.shopping.manager.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The app's load-more footer (App sets it as SmartRefreshLayout's default): "上拉加载更多" while
 * pulled, "释放立即加载" past the threshold, a spinner with "正在加载..." while loading, and
 * "没有更多了" once the list has reported its end.
 */
public class LoadMoreFooter extends LinearLayout implements RefreshFooter {

    private final TextView titleView;
    private final ProgressBar progressBar;
    /**
     * Changed only through setNoMoreData; while true the spinner stays hidden and the title keeps
     * 没有更多了.
     */
    private boolean noMoreData = false;

    public LoadMoreFooter(Context context) {
        this(context, null);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 18 dp in pixels, used as the spinner's width and height; half of it is the gap between
        // spinner and text.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        addView(progressBar, progressParams);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setText("上拉加载更多");
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move up with the content instead of staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The first colour, if given, is the background and the second the text colour; colours
        // not given leave the current ones.
        if (colors != null && colors.length > 0) {
            setBackgroundColor(colors[0]);
            if (colors.length > 1) {
                titleView.setTextColor(colors[1]);
            }
        }
    }

    /**
     * The drag and release callbacks are empty: only state changes, loading start, finish and
     * setNoMoreData alter the footer.
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        if (!noMoreData) {
            titleView.setText(success ? "加载完成" : "加载失败");
            // SmartRefreshLayout waits the returned milliseconds before closing the footer, so the
            // result text shows for 200 ms; with no more data it closes at once.
            return 200;
        }
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progressBar.setVisibility(View.GONE);
        titleView.setText(noMoreData ? "没有更多了" : "上拉加载更多");
        // Returning true tells the layout this footer shows the no-more-data state itself.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            // Keeps 没有更多了 from being replaced by the pull texts.
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleView.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                titleView.setText("释放立即加载");
                break;
            case Loading:
            // LoadReleased comes between the release and Loading, so the loading text shows from
            // the moment of release.
            case LoadReleased:
                titleView.setText("正在加载...");
                break;
            // Other states keep the current text, such as the result text from onFinish while the
            // footer closes.
            default:
                break;
        }
    }
}
