/*
 * Binds the views of UserCommentFragment with ButterKnife: the constructor looks up the
 * RecyclerView and the SmartRefreshLayout by id in the inflated view and assigns them to the
 * fragment, failing if either is missing. unbind nulls those fields and may be called only once.
 */
package com.ixvatro.video.shopping.module.findHomePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserCommentFragment_ViewBinding implements Unbinder {
  private UserCommentFragment target;

  @UiThread
  public UserCommentFragment_ViewBinding(UserCommentFragment target, View source) {
    this.target = target;

    target.rvFindUsercomment = Utils.findRequiredViewAsType(source, R.id.rv_find_usercomment, "field 'rvFindUsercomment'", RecyclerView.class);
    target.srFindUsercomment = Utils.findRequiredViewAsType(source, R.id.sr_find_usercomment, "field 'srFindUsercomment'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentFragment target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFindUsercomment = null;
    target.srFindUsercomment = null;
  }
}
