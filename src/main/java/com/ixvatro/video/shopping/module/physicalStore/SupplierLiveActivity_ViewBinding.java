/*
 * Butter Knife binding for SupplierLiveActivity. The constructor looks up the required views under
 * a root view, which is the window's decor view by default, and stores them in the activity's
 * fields. It also attaches a debounced click listener to the back view that calls onViewClicked.
 * unbind clears those fields and the listener, and a second unbind throws.
 */
package com.ixvatro.video.shopping.module.physicalStore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class SupplierLiveActivity_ViewBinding implements Unbinder {
    private SupplierLiveActivity target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    private View view7f0905cd;

    @UiThread
    public SupplierLiveActivity_ViewBinding(SupplierLiveActivity target) {
        // Searches the whole decor view, so the layout must already be set on the activity before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupplierLiveActivity_ViewBinding(final SupplierLiveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type,
        // naming the field in the message.
        target.flSynthese = Utils.findRequiredViewAsType(source, R.id.fl_synthese_live, "field 'flSynthese'", FrameLayout.class);
        target.rl_live_supplier_top = Utils.findRequiredViewAsType(source, R.id.rl_live_supplier_top, "field 'rl_live_supplier_top'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_synthese_back, "method 'onViewClicked'");
        view7f0905cd = view;
        // DebouncingOnClickListener ignores a click that follows the previous one too quickly, so
        // a double tap closes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierLiveActivity target = this.target;
        // A null target marks the binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flSynthese = null;
        target.rl_live_supplier_top = null;

        view7f0905cd.setOnClickListener(null);
        view7f0905cd = null;

    }
}
