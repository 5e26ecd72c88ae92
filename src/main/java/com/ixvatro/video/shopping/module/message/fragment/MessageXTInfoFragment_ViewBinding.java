/*
 * Binds a MessageXTInfoFragment to its inflated layout. The constructor finds the message list and
 * the refresh container by id and assigns them to the fragment, and unbind sets both fields back
 * to null. Both lookups are required, so a missing or wrongly typed view throws when binding
 * instead of leaving the field null.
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

public class MessageXTInfoFragment_ViewBinding implements Unbinder {
  private MessageXTInfoFragment target;

  @UiThread
  public MessageXTInfoFragment_ViewBinding(MessageXTInfoFragment target, View source) {
    this.target = target;

    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.messageListRefresh = Utils.findRequiredViewAsType(source, R.id.message_list_refresh, "field 'messageListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageXTInfoFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessage = null;
    target.messageListRefresh = null;
  }
}
