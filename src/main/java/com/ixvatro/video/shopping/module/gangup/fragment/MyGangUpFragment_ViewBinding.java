/*
 * Binds the fragment's refresh layout and list fields by id from the given root view, and clears
 * them on unbind. A missing view, or one of the wrong type, makes the lookup throw.
 */
package com.ixvatro.video.shopping.module.gangup.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGangUpFragment_ViewBinding implements Unbinder {
  private MyGangUpFragment target;

  @UiThread
  public MyGangUpFragment_ViewBinding(MyGangUpFragment target, View source) {
    this.target = target;

    target.fragment_gangup_sr = Utils.findRequiredViewAsType(source, R.id.fragment_gangup_sr, "field 'fragment_gangup_sr'", SmartRefreshLayout.class);
    target.fragment_gangup_rv = Utils.findRequiredViewAsType(source, R.id.fragment_gangup_rv, "field 'fragment_gangup_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGangUpFragment target = this.target;
    // Unbinding works only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_gangup_sr = null;
    target.fragment_gangup_rv = null;
  }
}
