/*
 * Finds the tab strip and pager in the activity's view tree and assigns them to its fields, then
 * clears them on unbind; the one-argument constructor searches the window's decor view.
 */
package com.ixvatro.video.shopping.module.livebuy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LiveBuyActivity_ViewBinding implements Unbinder {
  private LiveBuyActivity target;

  @UiThread
  public LiveBuyActivity_ViewBinding(LiveBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBuyActivity_ViewBinding(LiveBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.livebuySliding = Utils.findRequiredViewAsType(source, R.id.livebuy_sliding, "field 'livebuySliding'", SlidingTabLayout.class);
    target.livebuyVp = Utils.findRequiredViewAsType(source, R.id.livebuy_vp, "field 'livebuyVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBuyActivity target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livebuySliding = null;
    target.livebuyVp = null;
  }
}
