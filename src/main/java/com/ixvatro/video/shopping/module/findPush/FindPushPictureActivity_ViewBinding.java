/*
 * Wires the activity's RecyclerView and three EditTexts from a root view and routes taps on both
 * submit buttons to the activity's onClick. unbind reverses this, and it may run only once.
 */
package com.ixvatro.video.shopping.module.findPush;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FindPushPictureActivity_ViewBinding implements Unbinder {
    private FindPushPictureActivity target;
    private View viewBtnSubmit;
    private View viewBtnSubmitShow;

    @UiThread
    public FindPushPictureActivity_ViewBinding(final FindPushPictureActivity target) {
        // Uses the window's decor view as the root, so all the ids must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPushPictureActivity_ViewBinding(final FindPushPictureActivity target, View source) {
        this.target = target;
        // Each lookup requires its id to exist under source with the stated type, which fails the
        // binding early instead of leaving a null field.
        target.rvSelectPic = Utils.findRequiredViewAsType(source, R.id.rv_select_pic, "field 'rvSelectPic'", RecyclerView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_guanjian = Utils.findRequiredViewAsType(source, R.id.et_guanjian, "field 'et_guanjian'", EditText.class);
        target.et_centent = Utils.findRequiredViewAsType(source, R.id.et_centent, "field 'et_centent'", EditText.class);
        viewBtnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps, so a double tap is unlikely to start
        // two uploads.
        viewBtnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        viewBtnSubmitShow = Utils.findRequiredView(source, R.id.btn_submit_show, "method 'onClick'");
        viewBtnSubmitShow.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        FindPushPictureActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvSelectPic = null;
            target.et_name = null;
            target.et_guanjian = null;
            target.et_centent = null;
            // Listeners are detached before the references are dropped, so the buttons can no
            // longer call into the activity.
            viewBtnSubmit.setOnClickListener(null);
            viewBtnSubmit = null;
            viewBtnSubmitShow.setOnClickListener(null);
            viewBtnSubmitShow = null;
        }
    }
}
