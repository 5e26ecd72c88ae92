/*
 * Fills CashWithFragment's two view fields from its layout and clears them again. The constructor
 * finds each id in the source view and casts it to the field's type. unbind nulls both fields and
 * forgets the target, so a second call throws IllegalStateException.
 */
package com.ixvatro.video.shopping.module.myCashWith.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashWithFragment_ViewBinding implements Unbinder {
  private CashWithFragment target;

  @UiThread
  public CashWithFragment_ViewBinding(CashWithFragment target, View source) {
    this.target = target;

    target.sl_if_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_if_refreshLayout, "field 'sl_if_refreshLayout'", SmartRefreshLayout.class);
    target.el_unissued = Utils.findRequiredViewAsType(source, R.id.el_unissued, "field 'el_unissued'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashWithFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the fragment is no longer held
    // here.
    this.target = null;

    target.sl_if_refreshLayout = null;
    target.el_unissued = null;
  }
}
