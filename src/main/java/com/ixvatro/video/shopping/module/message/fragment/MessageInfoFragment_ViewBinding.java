/*
 * Binds MessageInfoFragment's two view fields for ButterKnife and releases them again. The
 * constructor finds the RecyclerView and the SmartRefreshLayout in the given root view by id and
 * assigns them. unbind clears both fields and the stored target.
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

public class MessageInfoFragment_ViewBinding implements Unbinder {
    private MessageInfoFragment target;

    @UiThread
    public MessageInfoFragment_ViewBinding(MessageInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails here at bind time.
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        target.messageListRefresh = Utils.findRequiredViewAsType(source, R.id.message_list_refresh, "field 'messageListRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageInfoFragment target = this.target;
        // The first unbind nulls target, so a second call throws. Each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessage = null;
        target.messageListRefresh = null;
    }
}
