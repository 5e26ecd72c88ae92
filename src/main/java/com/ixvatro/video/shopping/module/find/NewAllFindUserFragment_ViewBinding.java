/*
 * Binds the fragment's rv_find and sr_find fields to views found under the given root view and
 * sets both back to null on unbind.
 */
package com.ixvatro.video.shopping.module.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewAllFindUserFragment_ViewBinding implements Unbinder {
  private NewAllFindUserFragment target;

  @UiThread
  public NewAllFindUserFragment_ViewBinding(NewAllFindUserFragment target, View source) {
    this.target = target;

    // Fails if either id is absent from the layout or the view has another type.
    target.rv_find = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rv_find'", RecyclerView.class);
    target.sr_find = Utils.findRequiredViewAsType(source, R.id.sr_find, "field 'sr_find'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAllFindUserFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_find = null;
    target.sr_find = null;
  }
}
