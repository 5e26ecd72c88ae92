/*
 * Looks up the tab strip and the pager by id in the activity's decor view and assigns them to
 * MyGangUpActivity's fields, failing if either view is missing or has another type. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.ixvatro.video.shopping.module.gangup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyGangUpActivity_ViewBinding implements Unbinder {
  private MyGangUpActivity target;

  @UiThread
  public MyGangUpActivity_ViewBinding(MyGangUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGangUpActivity_ViewBinding(MyGangUpActivity target, View source) {
    this.target = target;

    target.shopbrief_sliding = Utils.findRequiredViewAsType(source, R.id.mygangup_sliding, "field 'shopbrief_sliding'", SlidingTabLayout.class);
    target.shopbrief_vp = Utils.findRequiredViewAsType(source, R.id.mygangup_vp, "field 'shopbrief_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGangUpActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopbrief_sliding = null;
    target.shopbrief_vp = null;
  }
}
