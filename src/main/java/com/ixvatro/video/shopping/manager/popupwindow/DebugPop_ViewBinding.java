/*
 * Connects the four text views of DebugPop's layout to its fields and sends their clicks, through
 * ButterKnife's debouncing listener, to DebugPop.onViewClicked. The two-argument constructor does
 * the work, and the one-argument form only supplies the window's decor view as the source. unbind
 * reverses the binding by nulling the fields and removing the listeners, and may be called once.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class DebugPop_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private DebugPop target;

    /**
     * These fields hold the clicked views so their listeners can still be removed after the target
     * fields are nulled.
     */
    private View tvFormalDebugClick;
    private View tvTestDebugClick;
    private View tvShowDebugClick;
    private View tvDismissDebugClick;

    /**
     * Searches the dialog window's decor view, so it finds the views only once the dialog's
     * content has been set. DebugPop itself binds against its inflated root view before that
     * point.
     */
    @UiThread
    public DebugPop_ViewBinding(DebugPop target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws IllegalStateException naming the field if any of the four ids is missing from source
     * or the view is not a TextView.
     */
    @UiThread
    public DebugPop_ViewBinding(DebugPop target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_formal_debug, "field 'tvFormalDebug' and method 'onViewClicked'");
        target.tvFormalDebug = Utils.castView(view, R.id.tv_formal_debug, "field 'tvFormalDebug'", TextView.class);
        tvFormalDebugClick = view;
        // All four listeners call the same onViewClicked, which picks the action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_debug, "field 'tvTestDebug' and method 'onViewClicked'");
        target.tvTestDebug = Utils.castView(view, R.id.tv_test_debug, "field 'tvTestDebug'", TextView.class);
        tvTestDebugClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_debug, "field 'tvShowDebug' and method 'onViewClicked'");
        target.tvShowDebug = Utils.castView(view, R.id.tv_show_debug, "field 'tvShowDebug'", TextView.class);
        tvShowDebugClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dismiss_debug, "field 'tvDismissDebug' and method 'onViewClicked'");
        target.tvDismissDebug = Utils.castView(view, R.id.tv_dismiss_debug, "field 'tvDismissDebug'", TextView.class);
        tvDismissDebugClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears target first, so a second call fails before it touches any view. It then nulls the
     * fields and detaches the listeners so the views stop referencing the dialog.
     */
    @Override
    @CallSuper
    public void unbind() {
        DebugPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFormalDebug = null;
        target.tvTestDebug = null;
        target.tvShowDebug = null;
        target.tvDismissDebug = null;

        tvFormalDebugClick.setOnClickListener(null);
        tvFormalDebugClick = null;
        tvTestDebugClick.setOnClickListener(null);
        tvTestDebugClick = null;
        tvShowDebugClick.setOnClickListener(null);
        tvShowDebugClick = null;
        tvDismissDebugClick.setOnClickListener(null);
        tvDismissDebugClick = null;
    }
}
