/*
 * Binds NewLiveLBMoreDialog's four annotated fields and routes clicks on three ids to its
 * onViewClicked method. It keeps the three clicked views in its own fields so that unbind can
 * detach their listeners as well as clear the dialog's fields.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class NewLiveLBMoreDialog_ViewBinding implements Unbinder {
    private NewLiveLBMoreDialog target;

    @UiThread
    public NewLiveLBMoreDialog_ViewBinding(NewLiveLBMoreDialog target) {
        // The one-argument form searches the window's decor view, while the dialog binds against
        // its inflated root instead.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewLiveLBMoreDialog_ViewBinding(NewLiveLBMoreDialog target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view has the wrong type, and the
        // quoted text names the field or method in the error.
        target.rv_live_shibo_more = Utils.findRequiredViewAsType(source, R.id.rv_live_shibo_more, "field 'rv_live_shibo_more'", RecyclerView.class);
        target.ivLiveLbTop = Utils.findRequiredViewAsType(source, R.id.iv_live_lb_top, "field 'ivLiveLbTop'", ImageView.class);
        target.ivLiveLbBottom = Utils.findRequiredViewAsType(source, R.id.iv_live_lb_bottom, "field 'ivLiveLbBottom'", ImageView.class);
        target.rl_lv_live_more = Utils.findRequiredViewAsType(source, R.id.rl_lv_live_more, "field 'rl_lv_live_more'", RelativeLayout.class);
        View view;
        // Each click view gets a DebouncingOnClickListener, which ignores repeated clicks in quick
        // succession and passes the clicked view on so onViewClicked can switch on its id.
        rlGridLiveMoreClickView = Utils.findRequiredView(source, R.id.rl_grid_live_more_click, "method 'onViewClicked'");
        view = rlGridLiveMoreClickView;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        rlLvLiveMoreClickView = Utils.findRequiredView(source, R.id.rl_lv_live_more_click, "method 'onViewClicked'");
        view = rlLvLiveMoreClickView;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        rlFdjView = Utils.findRequiredView(source, R.id.rl_fdj, "method 'onViewClicked'");
        view = rlFdjView;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewLiveLBMoreDialog target = this.target;
        // Unbinding a second time throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_live_shibo_more = null;
        target.ivLiveLbTop = null;
        target.ivLiveLbBottom = null;
        target.rl_lv_live_more = null;

        // Listeners are removed before the views are dropped, so the views no longer hold the
        // dialog through their anonymous listeners.
        rlGridLiveMoreClickView.setOnClickListener(null);
        rlGridLiveMoreClickView = null;
        rlLvLiveMoreClickView.setOnClickListener(null);
        rlLvLiveMoreClickView = null;
        rlFdjView.setOnClickListener(null);
        rlFdjView = null;
    }

    /**
     * These hold the click source views only so that unbind can reach them, since the dialog has
     * no fields for them.
     */
    private View rlGridLiveMoreClickView;
    private View rlLvLiveMoreClickView;
    private View rlFdjView;
}
