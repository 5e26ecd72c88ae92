/*
 * Connects NfcpActivity's two @BindView fields to its layout. The constructors look up rv_nfcp and
 * sr_nfcp in the window's decor view, or in a given root, and assign them with their required
 * types. unbind nulls both fields and clears the target.
 */
package com.ixvatro.video.shopping.module.nfcp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.AutoPlayerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NfcpActivity_ViewBinding implements Unbinder {
  private NfcpActivity target;

  @UiThread
  public NfcpActivity_ViewBinding(NfcpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NfcpActivity_ViewBinding(NfcpActivity target, View source) {
    this.target = target;

    target.rvNfcp = Utils.findRequiredViewAsType(source, R.id.rv_nfcp, "field 'rvNfcp'", AutoPlayerRecyclerView.class);
    target.srNfcp = Utils.findRequiredViewAsType(source, R.id.sr_nfcp, "field 'srNfcp'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NfcpActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNfcp = null;
    target.srNfcp = null;
  }
}
