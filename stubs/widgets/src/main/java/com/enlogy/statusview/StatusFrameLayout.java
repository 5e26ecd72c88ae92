// Stand-in for com.enlogy.statusview.StatusFrameLayout (statusview 1.x): a frame that shows either its content or a status
// layout (loading, empty, error, no network) inflated in its place; findViewById then finds the status layout's views.
package com.enlogy.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StatusFrameLayout extends FrameLayout {

    private View mStatusView;
    private final List<View> mHiddenContent = new ArrayList<>();

    public StatusFrameLayout(Context context) {
        this(context, null);
    }

    public StatusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        removeStatusView();
        for (View view : mHiddenContent) {
            view.setVisibility(VISIBLE);
        }
        mHiddenContent.clear();
    }

    public void showLoadingContent(int layoutId) {
        showStatus(layoutId);
    }

    public void showEmptyContent(int layoutId) {
        showStatus(layoutId);
    }

    public void showErrorContent(int layoutId) {
        showStatus(layoutId);
    }

    public void showNoNetworkContent(int layoutId) {
        showStatus(layoutId);
    }

    private void removeStatusView() {
        if (mStatusView != null) {
            removeView(mStatusView);
            mStatusView = null;
        }
    }

    private void showStatus(int layoutId) {
        removeStatusView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                mHiddenContent.add(child);
            }
        }
        mStatusView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(mStatusView);
    }
}
