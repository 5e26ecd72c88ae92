/*
 * Wires the activity's tab strip and view pager fields to their views, found by id under the
 * window's decor view or a given root view. Unbind clears those fields again.
 */
package com.ixvatro.video.shopping.module.allOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AllOrderActivity_ViewBinding implements Unbinder {
    private AllOrderActivity target;

    @UiThread
    public AllOrderActivity_ViewBinding(AllOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllOrderActivity_ViewBinding(AllOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type, naming the
        // field in its message.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.all_ordre_sliding, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.all_order_vp = Utils.findRequiredViewAsType(source, R.id.all_order_vp, "field 'all_order_vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrderActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.all_order_vp = null;
    }
}
