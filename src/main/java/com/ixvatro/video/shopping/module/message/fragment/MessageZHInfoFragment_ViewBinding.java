/*
 * Sets MessageZHInfoFragment's list and refresh-layout fields from views found by id under a given
 * root view, and clears them again in unbind.
 */
package com.ixvatro.video.shopping.module.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageZHInfoFragment_ViewBinding implements Unbinder {
    private MessageZHInfoFragment target;

    @UiThread
    public MessageZHInfoFragment_ViewBinding(MessageZHInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the field name in its message if the view is missing
        // or has the wrong type.
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        target.messageListRefresh = Utils.findRequiredViewAsType(source, R.id.message_list_refresh, "field 'messageListRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageZHInfoFragment target = this.target;
        // Only one unbind is allowed, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so this binding stops holding the fragment.
        this.target = null;

        target.rvMessage = null;
        target.messageListRefresh = null;
    }
}
