/*
 * Sets MineActivity's flMine field from the fl_mine view and clears it again in unbind.
 */
package com.ixvatro.video.shopping.module.my;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class MineActivity_ViewBinding implements Unbinder {
    private MineActivity target;

    @UiThread
    public MineActivity_ViewBinding(MineActivity target) {
        // The one-argument form searches the activity window's whole decor view for the id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineActivity_ViewBinding(MineActivity target, View source) {
        this.target = target;

        target.flMine = Utils.findRequiredViewAsType(source, R.id.fl_mine, "field 'flMine'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flMine = null;
    }
}
