/*
 * Binds MainFragment's frame container, bottom tab strip and root layout from the inflated view,
 * and nulls those fields on unbind so the fragment holds no views afterwards.
 */
package com.ixvatro.video.shopping.module.root;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // frameLayout must exist, because showFragment adds every tab fragment into R.id.frameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.pagerBottomTab = Utils.findRequiredViewAsType(source, R.id.pager_bottom_tab, "field 'pagerBottomTab'", PageBottomTabLayout.class);
    target.main_root = Utils.findRequiredViewAsType(source, R.id.main_root, "field 'main_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.frameLayout = null;
    target.pagerBottomTab = null;
    target.main_root = null;
  }
}
