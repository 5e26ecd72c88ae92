/*
 * Binds LiveBuyFragment's eight view fields from an inflated layout and routes taps on the back
 * button to the fragment's onClick; unbind undoes both.
 */
package com.ixvatro.video.shopping.module.physicalStore.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LiveBuyFragment_ViewBinding implements Unbinder {
  private LiveBuyFragment target;

  /**
   * Keeps the back-button view after the fragment field is cleared, so unbind can still remove its
   * click listener.
   */
  private View view7f09073d;

  @UiThread
  public LiveBuyFragment_ViewBinding(final LiveBuyFragment target, View source) {
    this.target = target;

    View view;
    target.allPhysicalStoreSliding = Utils.findRequiredViewAsType(source, R.id.all_physical_store_sliding, "field 'allPhysicalStoreSliding'", SlidingTabLayout.class);
    target.allPhysicalStoreVp = Utils.findRequiredViewAsType(source, R.id.all_physical_store_vp, "field 'allPhysicalStoreVp'", ViewPager.class);
    // The back button is found as a plain View first because the same view serves both the field
    // and the click method, then cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onClick'");
    target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
    view7f09073d = view;
    // Filters out taps that follow one another too closely, then forwards the tapped view to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIcZwgx = Utils.findRequiredViewAsType(source, R.id.tv_ic_zwgx, "field 'tvIcZwgx'", TextView.class);
    target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", EditText.class);
    target.rlShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
    target.rlBtnShareShop = Utils.findRequiredViewAsType(source, R.id.rl_btn_share_shop, "field 'rlBtnShareShop'", RelativeLayout.class);
    target.multiTitle = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multiTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBuyFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPhysicalStoreSliding = null;
    target.allPhysicalStoreVp = null;
    target.rlClickBack = null;
    target.tvIcZwgx = null;
    target.tvSearchBtn = null;
    target.rlShopInfoTitle = null;
    target.rlBtnShareShop = null;
    target.multiTitle = null;

    // The listener is removed from the stored view so that it no longer holds the fragment through
    // its captured target.
    view7f09073d.setOnClickListener(null);
    view7f09073d = null;
  }
}
