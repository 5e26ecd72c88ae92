/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from the inflated layout and
 * clears them again on unbind. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind can run only once: a second call finds target null and
 * throws.
 */
package com.ixvatro.video.shopping.module.findComment.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindUserCommentFragment_ViewBinding implements Unbinder {
  private FindUserCommentFragment target;

  @UiThread
  public FindUserCommentFragment_ViewBinding(FindUserCommentFragment target, View source) {
    this.target = target;

    target.rvUsercomment = Utils.findRequiredViewAsType(source, R.id.rv_usercomment, "field 'rvUsercomment'", RecyclerView.class);
    target.srUsercomment = Utils.findRequiredViewAsType(source, R.id.sr_usercomment, "field 'srUsercomment'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUserCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsercomment = null;
    target.srUsercomment = null;
  }
}
