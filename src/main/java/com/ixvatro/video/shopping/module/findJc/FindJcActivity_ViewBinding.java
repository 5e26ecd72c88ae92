/*
 * Connects FindJcActivity's view fields to the views in its layout and sends taps on the back and
 * show-all views to onViewClicked. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up each view by id, casts it to the field's type, and keeps
 * the two clickable views so unbind can clear their listeners. unbind nulls every bound field and
 * can succeed only once, because a second call throws IllegalStateException.
 */
package com.ixvatro.video.shopping.module.findJc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindJcActivity_ViewBinding implements Unbinder {
    private FindJcActivity target;

    private View llFindJcBackView;
    private View rlShowAllFindView;

    @UiThread
    public FindJcActivity_ViewBinding(FindJcActivity target) {
        // Searches the whole window, so the activity's content view must already be set for the
        // required lookups to find their views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindJcActivity_ViewBinding(final FindJcActivity target, View source) {
        this.target = target;

        View view;
        target.rvFindJc = Utils.findRequiredViewAsType(source, R.id.rv_find_jc, "field 'rvFindJc'", RecyclerView.class);
        target.srFindJc = Utils.findRequiredViewAsType(source, R.id.sr_find_jc, "field 'srFindJc'", SmartRefreshLayout.class);
        // The description string names both the field and the method, so a missing view reports
        // both in the error.
        view = Utils.findRequiredView(source, R.id.ll_find_jc_back, "field 'llFindJcBack' and method 'onViewClicked'");
        target.llFindJcBack = Utils.castView(view, R.id.ll_find_jc_back, "field 'llFindJcBack'", LinearLayout.class);
        llFindJcBackView = view;
        // A debouncing listener ignores a second click that arrives before the first is handled.
        // It then passes the tapped view, whose id onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvFindJcTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_jc_title, "field 'tvFindJcTitle'", TextView.class);
        target.ivShowAllFind = Utils.findRequiredViewAsType(source, R.id.iv_show_all_find, "field 'ivShowAllFind'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_show_all_find, "field 'rlShowAllFind' and method 'onViewClicked'");
        target.rlShowAllFind = Utils.castView(view, R.id.rl_show_all_find, "field 'rlShowAllFind'", RelativeLayout.class);
        rlShowAllFindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlFindJcTitle = Utils.findRequiredViewAsType(source, R.id.rl_find_jc_title, "field 'rlFindJcTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindJcActivity target = this.target;
        // target is cleared below, so a repeated unbind fails here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFindJc = null;
        target.srFindJc = null;
        target.llFindJcBack = null;
        target.tvFindJcTitle = null;
        target.ivShowAllFind = null;
        target.rlShowAllFind = null;
        target.rlFindJcTitle = null;

        // Clearing the listeners drops the anonymous listeners that reference target, so the views
        // no longer hold the activity.
        llFindJcBackView.setOnClickListener(null);
        llFindJcBackView = null;
        rlShowAllFindView.setOnClickListener(null);
        rlShowAllFindView = null;
    }
}
