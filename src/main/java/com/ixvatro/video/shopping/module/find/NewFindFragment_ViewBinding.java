/*
 * Finds the five views NewFindFragment needs in the given root, stores them in its fields and
 * routes taps on both marks to one handler. The two clickable views are also kept here, because
 * unbind must remove their listeners as well as null the fragment's fields. There is only the
 * two-argument constructor, so the caller supplies the fragment's inflated root, and a second
 * unbind throws.
 */
package com.ixvatro.video.shopping.module.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixvatro.video.shopping.R;

/**
 * Binds the title bar, tabs, pager and the sort and post marks of NewFindFragment; both marks go to onViewClicked.
 */
public class NewFindFragment_ViewBinding implements Unbinder {
  private NewFindFragment target;

  private View view7f0f0013;
  private View view7f0f0014;

  @UiThread
  public NewFindFragment_ViewBinding(final NewFindFragment target, View source) {
    this.target = target;

    View view;
    target.rlNewFindTitle = Utils.findRequiredViewAsType(source, R.id.rl_new_find_title, "field 'rlNewFindTitle'", RelativeLayout.class);
    target.stlNewFind = Utils.findRequiredViewAsType(source, R.id.stl_new_find, "field 'stlNewFind'", SlidingTabLayout.class);
    target.vpNewFind = Utils.findRequiredViewAsType(source, R.id.vp_new_find, "field 'vpNewFind'", ViewPager.class);
    // findRequiredView then castView instead of one typed lookup, because the raw view is needed
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_find_sort, "field 'ivFindSort' and method 'onViewClicked'");
    target.ivFindSort = Utils.castView(view, R.id.iv_find_sort, "field 'ivFindSort'", ImageView.class);
    view7f0f0013 = view;
    // DebouncingOnClickListener drops a second tap landing right after the first, so a double tap
    // opens one popup or dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_find_push, "field 'ivFindPush' and method 'onViewClicked'");
    target.ivFindPush = Utils.castView(view, R.id.iv_find_push, "field 'ivFindPush'", ImageView.class);
    view7f0f0014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNewFindTitle = null;
    target.stlNewFind = null;
    target.vpNewFind = null;
    target.ivFindSort = null;
    target.ivFindPush = null;

    // Clearing the listener releases the anonymous class that holds target, so the views no longer
    // keep the fragment reachable.
    view7f0f0013.setOnClickListener(null);
    view7f0f0013 = null;
    view7f0f0014.setOnClickListener(null);
    view7f0f0014 = null;
  }
}
