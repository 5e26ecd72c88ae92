/*
 * Butter Knife binding for HistoryVideoActivity's tab strip and view pager. The constructor looks
 * both up by id in the given view tree, which by default is the window's decor view. unbind drops
 * the target and nulls both fields.
 */
package com.ixvatro.video.shopping.module.historyvideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HistoryVideoActivity_ViewBinding implements Unbinder {
  private HistoryVideoActivity target;

  @UiThread
  public HistoryVideoActivity_ViewBinding(HistoryVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryVideoActivity_ViewBinding(HistoryVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout mismatch
    // fails at binding time rather than at first use.
    target.history_video_sl = Utils.findRequiredViewAsType(source, R.id.history_video_sl, "field 'history_video_sl'", SlidingTabLayout.class);
    target.history_video_vp = Utils.findRequiredViewAsType(source, R.id.history_video_vp, "field 'history_video_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVideoActivity target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history_video_sl = null;
    target.history_video_vp = null;
  }
}
