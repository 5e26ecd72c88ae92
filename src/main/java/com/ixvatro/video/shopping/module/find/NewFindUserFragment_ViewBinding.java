/*
 * Looks up the two views of NewFindUserFragment in the inflated layout, stores them in its fields,
 * and clears them again in unbind. findRequiredViewAsType throws at once if an id is missing or
 * the view has another type, so a broken layout fails when the fragment opens.
 */
package com.ixvatro.video.shopping.module.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixvatro.video.shopping.R;

/**
 * Binds the tabs and the pager of NewFindUserFragment.
 */
public class NewFindUserFragment_ViewBinding implements Unbinder {
  private NewFindUserFragment target;

  @UiThread
  public NewFindUserFragment_ViewBinding(NewFindUserFragment target, View source) {
    this.target = target;

    target.stlFindUser = Utils.findRequiredViewAsType(source, R.id.stl_find_user, "field 'stlFindUser'", SlidingTabLayout.class);
    target.vpFindUser = Utils.findRequiredViewAsType(source, R.id.vp_find_user, "field 'vpFindUser'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFindUserFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds the old views after its view is gone.
    target.stlFindUser = null;
    target.vpFindUser = null;
  }
}
