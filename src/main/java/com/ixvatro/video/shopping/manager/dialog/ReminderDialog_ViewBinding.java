/*
 * Wires ReminderDialog to its layout. The constructor finds the content TextView and the disagree
 * and agree buttons by id, stores the TextView in the dialog, and routes both buttons' clicks to
 * onViewClicked through debouncing listeners. unbind reverses this exactly once, clearing the
 * dialog field and both listeners, and a second call throws.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ReminderDialog_ViewBinding implements Unbinder {
    private ReminderDialog target;

    private View viewDisagree;
    private View viewAgree;

    @UiThread
    public ReminderDialog_ViewBinding(ReminderDialog target) {
        // This form searches the window's decor view. ReminderDialog binds with its inflated root
        // view, which goes through the two-argument form instead.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReminderDialog_ViewBinding(final ReminderDialog target, View source) {
        this.target = target;

        View view;
        target.tv_content_reminder = Utils.findRequiredViewAsType(source, R.id.tv_content_reminder, "field 'tv_content_reminder'", TextView.class);
        // findRequiredView throws if the id is absent, naming the description string in its
        // message.
        view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
        viewDisagree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        viewAgree = view;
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
        ReminderDialog target = this.target;
        // Clearing target first makes a repeat unbind fail at this check instead of touching the
        // nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content_reminder = null;

        viewDisagree.setOnClickListener(null);
        viewDisagree = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
    }
}
