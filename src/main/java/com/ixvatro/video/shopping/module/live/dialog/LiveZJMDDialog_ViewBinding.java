/*
 * Connects LiveZJMDDialog's four @BindView fields to views found by id in a source view, and
 * clears those fields again on unbind.
 */
package com.ixvatro.video.shopping.module.live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveZJMDDialog_ViewBinding implements Unbinder {
    private LiveZJMDDialog target;

    @UiThread
    public LiveZJMDDialog_ViewBinding(LiveZJMDDialog target) {
        // The one-argument form searches the dialog window's decor view, while the dialog itself
        // binds against its inflated root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveZJMDDialog_ViewBinding(LiveZJMDDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.tvWaitOpenKj = Utils.findRequiredViewAsType(source, R.id.tv_wait_open_kj, "field 'tvWaitOpenKj'", TextView.class);
        target.rvWaitOpenKjInfo = Utils.findRequiredViewAsType(source, R.id.rv_wait_open_kj_info, "field 'rvWaitOpenKjInfo'", RecyclerView.class);
        target.rvWaitOpenKjZjPeople = Utils.findRequiredViewAsType(source, R.id.rv_wait_open_kj_zj_people, "field 'rvWaitOpenKjZjPeople'", RecyclerView.class);
        target.viewKjLine = Utils.findRequiredView(source, R.id.view_kj_line, "field 'viewKjLine'");

    }

    @Override
    @CallSuper
    public void unbind() {
        LiveZJMDDialog target = this.target;
        // Unbind works only once, and a second call throws because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWaitOpenKj = null;
        target.rvWaitOpenKjInfo = null;
        target.rvWaitOpenKjZjPeople = null;
        target.viewKjLine = null;
    }
}
