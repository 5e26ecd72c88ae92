/*
 * Connects RootActivity's layout to its code: two views are stored in the activity's fields, and
 * two others send their clicks to its onViewClicked. unbind undoes all of it. The one-argument
 * constructor searches the window's decor view. The two-argument constructor uses
 * Utils.findRequired* lookups, so a missing id or a wrong widget type fails during binding rather
 * than later. Clicks go through DebouncingOnClickListener to suppress rapid repeat taps.
 */
package com.ixvatro.video.shopping.module;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class RootActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks this binding as already released; unbind relies on that to detect a
     * second call.
     */
    private RootActivity target;

    /**
     * Kept only so unbind can detach the listener; the activity has no field for this view.
     */
    private View rlHsCloseKsbView;
    private View ivJumpLiveSyntheseView;

    @UiThread
    public RootActivity_ViewBinding(RootActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RootActivity_ViewBinding(final RootActivity target, View source) {
        this.target = target;

        target.rlJumpLive = Utils.findRequiredViewAsType(source, R.id.rl_jump_live, "field 'rlJumpLive'", RelativeLayout.class);
        target.viewpager_rootactivity = Utils.findRequiredViewAsType(source, R.id.viewpager_rootactivity, "field 'viewpager_rootactivity'", ViewPager.class);
        View view;
        // Both click targets call the same onViewClicked, so the activity has to tell them apart
        // by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.rl_hs_close_ksb, "method 'onViewClicked'");
        rlHsCloseKsbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jump_live_synthese, "method 'onViewClicked'");
        ivJumpLiveSyntheseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RootActivity target = this.target;
        // A second unbind throws here instead of failing later on the already-nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlJumpLive = null;
        target.viewpager_rootactivity = null;

        rlHsCloseKsbView.setOnClickListener(null);
        rlHsCloseKsbView = null;
        ivJumpLiveSyntheseView.setOnClickListener(null);
        ivJumpLiveSyntheseView = null;
    }
}
