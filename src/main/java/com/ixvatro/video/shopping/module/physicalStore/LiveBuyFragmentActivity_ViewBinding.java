/*
 * Connects the activity's flMine field to the fl_mine view and clears it again in unbind.
 */
package com.ixvatro.video.shopping.module.physicalStore;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveBuyFragmentActivity_ViewBinding implements Unbinder {
    private LiveBuyFragmentActivity target;

    @UiThread
    public LiveBuyFragmentActivity_ViewBinding(
            LiveBuyFragmentActivity target) {
        // Uses the window's decor view as root, so the lookup covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveBuyFragmentActivity_ViewBinding(LiveBuyFragmentActivity target, View source) {
        this.target = target;

        // Throws if no view with that id exists or it is not a FrameLayout.
        target.flMine = Utils.findRequiredViewAsType(source, R.id.fl_mine, "field 'flMine'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveBuyFragmentActivity target = this.target;
        // Clearing target marks the binding as used, so a second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flMine = null;
    }
}
