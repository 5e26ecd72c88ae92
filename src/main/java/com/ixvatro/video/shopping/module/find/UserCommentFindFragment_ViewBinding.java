/*
 * Binds the fragment's list and refresh-layout fields to views found by id in the inflated root,
 * and clears them on unbind. findRequiredViewAsType throws if either view is absent or has another
 * type.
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

public class UserCommentFindFragment_ViewBinding implements Unbinder {
  private UserCommentFindFragment target;

  @UiThread
  public UserCommentFindFragment_ViewBinding(UserCommentFindFragment target, View source) {
    this.target = target;

    target.rv_find = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rv_find'", RecyclerView.class);
    target.sr_find = Utils.findRequiredViewAsType(source, R.id.sr_find, "field 'sr_find'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentFindFragment target = this.target;
    // Works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_find = null;
    target.sr_find = null;
  }
}
