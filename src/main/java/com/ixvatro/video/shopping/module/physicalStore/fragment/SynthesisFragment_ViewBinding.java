/*
 * Butter Knife style binder. The constructor fills the fragment's recyclerView and
 * smartRefreshLayout fields from the given root view. unbind, which may run only once, sets those
 * fields and the binder's own target back to null.
 */
package com.ixvatro.video.shopping.module.physicalStore.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list and its refresh layout into SynthesisFragment.
 */
public class SynthesisFragment_ViewBinding implements Unbinder {
  private SynthesisFragment target;

  @UiThread
  public SynthesisFragment_ViewBinding(SynthesisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if synthesis_rv is missing
    // or not a RecyclerView, so the second lookup is never reached.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.synthesis_rv, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.synthesis_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder stops holding the fragment even though
    // the fields are reset through the local copy.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
