/*
 * Binds LiveEditPopupWindow's input field and confirm text view from the inflated comment layout.
 * It routes debounced clicks on the confirm view to onViewClicked. unbind clears both fields and
 * the listener, and can run only once.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class LiveEditPopupWindow_ViewBinding implements Unbinder {
    private LiveEditPopupWindow target;

    /**
     * Kept so unbind can detach the click listener from the confirm view.
     */
    private View view7f090b2f;

    @UiThread
    public LiveEditPopupWindow_ViewBinding(final LiveEditPopupWindow target, View source) {
        this.target = target;

        target.popup_live_comment_edit = Utils.findRequiredViewAsType(source, R.id.et_discuss, "field 'popup_live_comment_edit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'popup_live_comment_send' and method 'onViewClicked'");
        target.popup_live_comment_send = Utils.castView(view, R.id.tv_confirm, "field 'popup_live_comment_send'", TextView.class);
        view7f090b2f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on; onViewClicked takes no arguments and always
                // sends the current text.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveEditPopupWindow target = this.target;
        // Throws if the bindings were already released by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popup_live_comment_edit = null;
        target.popup_live_comment_send = null;

        view7f090b2f.setOnClickListener(null);
        view7f090b2f = null;
    }
}
