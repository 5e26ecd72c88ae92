/*
 * Binds the views of a shop-brief fragment's layout into the fragment's fields and routes taps on
 * seven of them to the fragment's single onClick method. The constructor does all lookups and
 * listener wiring at once against the given root view, and keeps each clickable view in a field of
 * its own. unbind reverses this: it nulls every bound field on the fragment, detaches each
 * listener and forgets the fragment, and it may be called only once per binding.
 */
package com.ixvatro.video.shopping.module.shopbrief;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class ShopBriefViewpagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ShopBriefViewpagerFragment target;

  /**
   * Holds a view that got a click listener so unbind can detach it later; the six fields below do
   * the same for the other clickable views.
   */
  private View view7f090444;

  private View view7f090d90;

  private View view7f090445;

  private View view7f090719;

  private View view7f090878;

  private View view7f090f14;

  private View view7f090f28;

  /**
   * Must run on the UI thread. Each lookup searches source by id and throws IllegalStateException
   * if the id is absent, using the quoted description to name the field or method that needed it,
   * so a layout missing any of these ids fails here rather than later with a null field.
   */
  @UiThread
  public ShopBriefViewpagerFragment_ViewBinding(final ShopBriefViewpagerFragment target,
      View source) {
    this.target = target;

    View view;
    // Besides finding the view, this checks that it is a SlidingTabLayout; a view of another class
    // under this id also throws here instead of failing at a later use.
    target.shopbrief_sliding = Utils.findRequiredViewAsType(source, R.id.shopbrief_sliding, "field 'shopbrief_sliding'", SlidingTabLayout.class);
    target.shopbrief_vp = Utils.findRequiredViewAsType(source, R.id.shopbrief_vp, "field 'shopbrief_vp'", ViewPager.class);
    // Views that are both fields and click targets are found once as plain Views, then cast for
    // the field, stored for unbind and given a listener, all through the shared local view.
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_jrdp, "field 'iv_shopbrief_jrdp' and method 'onClick'");
    target.iv_shopbrief_jrdp = Utils.castView(view, R.id.iv_shopbrief_jrdp, "field 'iv_shopbrief_jrdp'", ImageView.class);
    view7f090444 = view;
    // The debouncing listener ignores a tap that arrives before an earlier tap has been handled.
    // Every listener here forwards the tapped view to the same target.onClick, so that method must
    // tell the seven sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shop_brief_rv = Utils.findRequiredViewAsType(source, R.id.shop_brief_rv, "field 'shop_brief_rv'", RecyclerView.class);
    target.header_img = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'header_img'", ImageView.class);
    target.shopLogoBrie = Utils.findRequiredViewAsType(source, R.id.shop_logo_brie, "field 'shopLogoBrie'", ImageView.class);
    target.shopXinxi = Utils.findRequiredViewAsType(source, R.id.shop_xinxi, "field 'shopXinxi'", RelativeLayout.class);
    target.tvSbShopName = Utils.findRequiredViewAsType(source, R.id.tv_sb_shop_name, "field 'tvSbShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sb_shop_address, "field 'tvSbShopAddress' and method 'onClick'");
    target.tvSbShopAddress = Utils.castView(view, R.id.tv_sb_shop_address, "field 'tvSbShopAddress'", TextView.class);
    view7f090d90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSbShopmark = Utils.findRequiredViewAsType(source, R.id.rv_sb_shopmark, "field 'rvSbShopmark'", RecyclerView.class);
    target.llBrief = Utils.findRequiredViewAsType(source, R.id.ll_brief, "field 'llBrief'", LinearLayout.class);
    target.llShopmark = Utils.findRequiredViewAsType(source, R.id.ll_shopmark, "field 'llShopmark'", LinearLayout.class);
    target.tvShopbrieName = Utils.findRequiredViewAsType(source, R.id.tv_shopbrie_name, "field 'tvShopbrieName'", TextView.class);
    target.tvShopbrieDesc = Utils.findRequiredViewAsType(source, R.id.tv_shopbrie_desc, "field 'tvShopbrieDesc'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    // Kept as an untyped View, so any view class under this id is accepted.
    target.include_shop = Utils.findRequiredView(source, R.id.include_shop, "field 'include_shop'");
    target.include_shop_jj = Utils.findRequiredView(source, R.id.include_shop_jj, "field 'include_shop_jj'");
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_lxsj, "field 'ivShopbriefLxsj' and method 'onClick'");
    target.ivShopbriefLxsj = Utils.castView(view, R.id.iv_shopbrief_lxsj, "field 'ivShopbriefLxsj'", ImageView.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view7f090719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_share and the two views below have no fragment field; the stored reference is the only
    // handle unbind has to clear their listeners.
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view7f090878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_oneclick, "method 'onClick'");
    view7f090f14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_twoclick, "method 'onClick'");
    view7f090f28 = view;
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
    ShopBriefViewpagerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopbrief_sliding = null;
    target.shopbrief_vp = null;
    target.iv_shopbrief_jrdp = null;
    target.shop_brief_rv = null;
    target.header_img = null;
    target.shopLogoBrie = null;
    target.shopXinxi = null;
    target.tvSbShopName = null;
    target.tvSbShopAddress = null;
    target.rvSbShopmark = null;
    target.llBrief = null;
    target.llShopmark = null;
    target.tvShopbrieName = null;
    target.tvShopbrieDesc = null;
    target.appBar = null;
    target.img_back = null;
    target.img_share = null;
    target.include_shop = null;
    target.include_shop_jj = null;
    target.rl_toolbar = null;
    target.ivShopbriefLxsj = null;
    target.rl_back = null;

    // Removing each listener drops the anonymous class that captures the fragment, so these views
    // no longer keep it reachable after unbind.
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090d90.setOnClickListener(null);
    view7f090d90 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f090719.setOnClickListener(null);
    view7f090719 = null;
    view7f090878.setOnClickListener(null);
    view7f090878 = null;
    view7f090f14.setOnClickListener(null);
    view7f090f14 = null;
    view7f090f28.setOnClickListener(null);
    view7f090f28 = null;
  }
}
