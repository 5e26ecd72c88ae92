/*
 * Fills HdpYCActivity's tab-strip and pager fields from a view tree, and clears them on unbind.
 * The one-argument constructor searches the activity's window decor view. Each lookup throws, with
 * the field name in the message, if the id is missing or the view has another type.
 */
package com.ixvatro.video.shopping.module.hdpYC;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HdpYCActivity_ViewBinding implements Unbinder {
    private HdpYCActivity target;

    @UiThread
    public HdpYCActivity_ViewBinding(HdpYCActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HdpYCActivity_ViewBinding(HdpYCActivity target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.yc_video_sl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.yc_video_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HdpYCActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is already null after
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
