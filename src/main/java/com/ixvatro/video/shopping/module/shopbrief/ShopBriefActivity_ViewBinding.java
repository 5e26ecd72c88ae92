/*
 * Connects ShopBriefActivity's @BindView fields and its @OnClick handler to views in the
 * activity's layout. The constructor finds each required view, casts it to the field's type and
 * stores it on the activity. Seven clickable views are also kept in private fields and given
 * debounced listeners that forward to target.onClick. unbind reverses both steps, may run only
 * once, and leaves the activity's view fields null.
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

public class ShopBriefActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ShopBriefActivity target;

  /**
   * Each view field like this one holds one clickable view so that unbind can remove its listener.
   */
  private View view7f090445;

  private View view7f090878;

  private View view7f090719;

  private View view7f090f14;

  private View view7f090444;

  private View view7f090f28;

  private View view7f090d90;

  @UiThread
  public ShopBriefActivity_ViewBinding(ShopBriefActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBriefActivity_ViewBinding(final ShopBriefActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that failure message.
    target.shopbrief_sliding = Utils.findRequiredViewAsType(source, R.id.shopbrief_sliding, "field 'shopbrief_sliding'", SlidingTabLayout.class);
    target.shopbrief_vp = Utils.findRequiredViewAsType(source, R.id.shopbrief_vp, "field 'shopbrief_vp'", ViewPager.class);
    target.shop_brief_rv = Utils.findRequiredViewAsType(source, R.id.shop_brief_rv, "field 'shop_brief_rv'", RecyclerView.class);
    target.header_img = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'header_img'", ImageView.class);
    target.shopLogoBrie = Utils.findRequiredViewAsType(source, R.id.shop_logo_brie, "field 'shopLogoBrie'", ImageView.class);
    target.shopXinxi = Utils.findRequiredViewAsType(source, R.id.shop_xinxi, "field 'shopXinxi'", RelativeLayout.class);
    target.tvSbShopName = Utils.findRequiredViewAsType(source, R.id.tv_sb_shop_name, "field 'tvSbShopName'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_sb_shop_address, "field 'tvSbShopAddress' and method 'onClick'");
    target.tvSbShopAddress = Utils.castView(view, R.id.tv_sb_shop_address, "field 'tvSbShopAddress'", TextView.class);
    view7f090d90 = view;
    // DebouncingOnClickListener passes clicks on to doClick while ignoring rapid repeats. All
    // seven listeners lead to the same onClick, which dispatches on the view id.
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
    // include_shop and include_shop_jj are plain View fields, so no cast is made.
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
    // rl_back, rl_share, the two overlay views and iv_shopbrief_jrdp are click targets only and
    // have no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f090719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_jrdp, "method 'onClick'");
    view7f090444 = view;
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
    ShopBriefActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree.
    target.shopbrief_sliding = null;
    target.shopbrief_vp = null;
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

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f090878.setOnClickListener(null);
    view7f090878 = null;
    view7f090719.setOnClickListener(null);
    view7f090719 = null;
    view7f090f14.setOnClickListener(null);
    view7f090f14 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090f28.setOnClickListener(null);
    view7f090f28 = null;
    view7f090d90.setOnClickListener(null);
    view7f090d90 = null;
  }
}
