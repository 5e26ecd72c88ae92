/*
 * Binds GoodProductFragment's tab bar, pager and top spacer from the inflated view and routes the
 * scroll-to-top button to the fragment's onClick through a debouncing listener. unbind clears all
 * of these again.
 */
package com.ixvatro.video.shopping.module.root;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.root.weight.NoSwipeViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class GoodProductFragment_ViewBinding implements Unbinder {
  private GoodProductFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View imgZdView;

  @UiThread
  public GoodProductFragment_ViewBinding(final GoodProductFragment target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.view_zhanwei_top, "field 'mView'");
    target.fragment_viewgroup = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'fragment_viewgroup'", NoSwipeViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.hw_tab_layout, "field 'mCommonTabLayout'", SlidingTabLayout.class);
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain img_zd.
    view = Utils.findRequiredView(source, R.id.img_zd, "method 'onClick'");
    imgZdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodProductFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.fragment_viewgroup = null;
    target.mCommonTabLayout = null;

    imgZdView.setOnClickListener(null);
    imgZdView = null;
  }
}
