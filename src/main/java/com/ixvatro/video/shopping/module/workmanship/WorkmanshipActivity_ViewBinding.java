/*
 * Connects WorkmanshipActivity to its layout with ButterKnife helpers. The constructor puts
 * rv_workman into the activity's field and routes img_workman_hj clicks to the activity's onClick,
 * and unbind undoes both. The one-argument constructor searches the window's decor view, so the
 * content view must already be set, or the required lookups fail.
 */
package com.ixvatro.video.shopping.module.workmanship;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class WorkmanshipActivity_ViewBinding implements Unbinder {
    private WorkmanshipActivity target;

    private View workmanHjView;

    @UiThread
    public WorkmanshipActivity_ViewBinding(WorkmanshipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkmanshipActivity_ViewBinding(final WorkmanshipActivity target, View view) {
        this.target = target;

        target.rvWorkman = Utils.findRequiredViewAsType(view, R.id.rv_workman, "field 'rvWorkman'", RecyclerView.class);
        workmanHjView = Utils.findRequiredView(view, R.id.img_workman_hj, "method 'onClick'");
        // The debouncing listener lets a quick double tap reach onClick only once.
        workmanHjView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkmanshipActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWorkman = null;

        workmanHjView.setOnClickListener(null);
        workmanHjView = null;
    }
}
