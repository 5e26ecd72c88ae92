/*
 * Wires a RedPacketPopupWindow's three view fields to views found in an inflated layout, and
 * clears them again on unbind. Each lookup throws if its id is missing or the view has the wrong
 * type, and the error message names the field.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class RedPacketPopupWindow_ViewBinding implements Unbinder {
  private RedPacketPopupWindow target;

  @UiThread
  public RedPacketPopupWindow_ViewBinding(RedPacketPopupWindow target, View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    target.rvSelectRedPacket = Utils.findRequiredViewAsType(source, R.id.rv_select_red_packet, "field 'rvSelectRedPacket'", CustomRecyclerView.class);
    target.llRedpacket = Utils.findRequiredViewAsType(source, R.id.ll_redpacket, "field 'llRedpacket'", LinearLayout.class);
    target.tvRedpacketDone = Utils.findRequiredViewAsType(source, R.id.tv_redpacket_done, "field 'tvRedpacketDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketPopupWindow target = this.target;
    // A second unbind throws here, because the first call nulls the target reference just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectRedPacket = null;
    target.llRedpacket = null;
    target.tvRedpacketDone = null;
  }
}
