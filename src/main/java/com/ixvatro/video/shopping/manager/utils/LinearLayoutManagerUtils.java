/*
 * A drop-in LinearLayoutManager: both constructors pass straight to the base class, and only the
 * layout pass and the predictive-animation switch differ from it.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's LinearLayoutManager for lists whose data is replaced while a layout pass is pending.
 * A layout against data that changed under it is logged and dropped instead of crashing the list;
 * predictive item animations are off for the same reason.
 */
public class LinearLayoutManagerUtils extends LinearLayoutManager {

    private static final String TAG = "LinearLayoutManagerUtils";

    public LinearLayoutManagerUtils(Context context) {
        super(context);
    }

    public LinearLayoutManagerUtils(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is swallowed, and any other exception still propagates.
        // After a caught one, the list can show stale or partial rows until a later layout pass
        // succeeds.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView skips the pre-layout pass that predictive animations need, so
        // fewer passes read the old adapter positions.
        return false;
    }
}
