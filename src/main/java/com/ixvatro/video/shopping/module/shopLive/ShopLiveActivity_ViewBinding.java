/*
 * Binds the views of a ShopLiveActivity layout to the activity's fields and sends taps on twelve
 * views to the activity's single onClick. The two-argument constructor looks up each id under a
 * source view and casts it when a field needs a concrete type. It also keeps a private reference
 * to every clickable view, so the listener can be removed later. unbind reverses this: it clears
 * the activity's fields, detaches each listener and drops the references. It may run once; a
 * second call throws.
 */
package com.ixvatro.video.shopping.module.shopLive;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class ShopLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ShopLiveActivity target;

  /**
   * Each of these twelve references keeps a clickable view whose listener unbind must clear. Two
   * of them, the shop logo container and the address row, have no matching activity field.
   */
  private View rlClickBackView;

  private View llFollowShopView;

  private View rlBtnShareShopView;

  private View rlShopInfoTitleView;

  private View rlNewShopLivingView;

  private View ivInfoYyLmView;

  private View llLandShoppingInfoView;

  private View tvQueueOnlineNumberView;

  private View imgFlView;

  private View imgFlFinnishView;

  private View rlIvShopLogoView;

  private View llAddressView;

  /**
   * Uses the window's decor view as the search root, so every required id must already be in the
   * activity's content, as after setContentView; a missing required id makes the lookup throw.
   */
  @UiThread
  public ShopLiveActivity_ViewBinding(ShopLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes each found view straight into the activity's fields, so those fields must be accessible
   * from this package. The description strings only feed the error message when an id is missing
   * or a cast fails.
   */
  @UiThread
  public ShopLiveActivity_ViewBinding(final ShopLiveActivity target, View source) {
    this.target = target;

    // Reused for every id that also gets a click listener: found once, cast into the field,
    // remembered in a tracking field, then given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rl_click_back' and method 'onClick'");
    target.rl_click_back = Utils.castView(view, R.id.rl_click_back, "field 'rl_click_back'", RelativeLayout.class);
    rlClickBackView = view;
    // The debouncing listener ignores taps that come in quick succession, so rapid taps reach
    // onClick once. Every bound view calls the same target.onClick, which must tell the views
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are found and cast in one call, with no listener and no tracked
    // reference.
    target.iv_shop_logo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'iv_shop_logo'", ImageView.class);
    target.img_shop_hgzf = Utils.findRequiredViewAsType(source, R.id.img_shop_hgzf, "field 'img_shop_hgzf'", ImageView.class);
    target.tv_shop_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tv_shop_title'", TextView.class);
    target.tv_shop_location = Utils.findRequiredViewAsType(source, R.id.tv_shop_location, "field 'tv_shop_location'", TextView.class);
    target.tv_btn_fllowshop = Utils.findRequiredViewAsType(source, R.id.tv_btn_fllowshop, "field 'tv_btn_fllowshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow_shop, "field 'll_follow_shop' and method 'onClick'");
    target.ll_follow_shop = Utils.castView(view, R.id.ll_follow_shop, "field 'll_follow_shop'", LinearLayout.class);
    llFollowShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_follow_shop = Utils.findRequiredViewAsType(source, R.id.img_follow_shop, "field 'img_follow_shop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_share_shop, "field 'rl_btn_share_shop' and method 'onClick'");
    target.rl_btn_share_shop = Utils.castView(view, R.id.rl_btn_share_shop, "field 'rl_btn_share_shop'", RelativeLayout.class);
    rlBtnShareShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_info_title, "field 'rl_shop_info_title' and method 'onClick'");
    target.rl_shop_info_title = Utils.castView(view, R.id.rl_shop_info_title, "field 'rl_shop_info_title'", RelativeLayout.class);
    rlShopInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, so no cast or type check takes place;
    // tv_land_live_promotion_price_line below is handled the same way.
    target.view_living_point = Utils.findRequiredView(source, R.id.view_living_point, "field 'view_living_point'");
    target.tv_shop_new_living = Utils.findRequiredViewAsType(source, R.id.tv_shop_new_living, "field 'tv_shop_new_living'", TextView.class);
    target.iv_new_cx = Utils.findRequiredViewAsType(source, R.id.iv_new_cx, "field 'iv_new_cx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_new_shop_living, "field 'rl_new_shop_living' and method 'onClick'");
    target.rl_new_shop_living = Utils.castView(view, R.id.rl_new_shop_living, "field 'rl_new_shop_living'", RelativeLayout.class);
    rlNewShopLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field and id names differ here: rl_multi_title binds to R.id.multi_title, and below
    // rlVideoLayout binds to video_layout and fl_info_layout to info_layout. Renaming the id means
    // editing these lines, not just the field.
    target.rl_multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'rl_multi_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_info_yy_lm, "field 'iv_info_yy_lm' and method 'onClick'");
    target.iv_info_yy_lm = Utils.castView(view, R.id.iv_info_yy_lm, "field 'iv_info_yy_lm'", ImageView.class);
    ivInfoYyLmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'rlVideoLayout'", FrameLayout.class);
    target.fl_info_layout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'fl_info_layout'", FrameLayout.class);
    target.fragment_spxq = Utils.findRequiredViewAsType(source, R.id.fragment_spxq, "field 'fragment_spxq'", RelativeLayout.class);
    // Cast to RelativeLayout despite the field's ll prefix, so the element with this id must be a
    // RelativeLayout or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_land_shopping_info, "field 'llLandShoppingInfo' and method 'onClick'");
    target.llLandShoppingInfo = Utils.castView(view, R.id.ll_land_shopping_info, "field 'llLandShoppingInfo'", RelativeLayout.class);
    llLandShoppingInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_interaction_guide = Utils.findRequiredViewAsType(source, R.id.img_interaction_guide, "field 'img_interaction_guide'", ImageView.class);
    target.rv_parameter = Utils.findRequiredViewAsType(source, R.id.rv_parameter, "field 'rv_parameter'", RecyclerView.class);
    target.tvLandLiveShopName = Utils.findRequiredViewAsType(source, R.id.tv_land_live_shop_name, "field 'tvLandLiveShopName'", TextView.class);
    target.tv_land_live_shop_desc = Utils.findRequiredViewAsType(source, R.id.tv_land_live_shop_desc, "field 'tv_land_live_shop_desc'", TextView.class);
    target.tvLandLiveShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_land_live_shop_price, "field 'tvLandLiveShopPrice'", TextView.class);
    target.tv_land_live_promotion_price = Utils.findRequiredViewAsType(source, R.id.tv_land_live_promotion_price, "field 'tv_land_live_promotion_price'", TextView.class);
    target.tv_land_live_promotion_price_line = Utils.findRequiredView(source, R.id.tv_land_live_promotion_price_line, "field 'tv_land_live_promotion_price_line'");
    target.rl_land_live_promotion_price = Utils.findRequiredViewAsType(source, R.id.rl_land_live_promotion_price, "field 'rl_land_live_promotion_price'", RelativeLayout.class);
    target.rv_queue_list = Utils.findRequiredViewAsType(source, R.id.rv_queue_list, "field 'rv_queue_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_queue_online_number, "field 'tv_queue_online_number' and method 'onClick'");
    target.tv_queue_online_number = Utils.castView(view, R.id.tv_queue_online_number, "field 'tv_queue_online_number'", TextView.class);
    tvQueueOnlineNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_queue_list = Utils.findRequiredViewAsType(source, R.id.rl_queue_list, "field 'rl_queue_list'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_fl, "field 'img_fl' and method 'onClick'");
    target.img_fl = Utils.castView(view, R.id.img_fl, "field 'img_fl'", ImageView.class);
    imgFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fl_finnish, "field 'img_fl_finnish' and method 'onClick'");
    target.img_fl_finnish = Utils.castView(view, R.id.img_fl_finnish, "field 'img_fl_finnish'", ImageView.class);
    imgFlFinnishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_fl_root = Utils.findRequiredViewAsType(source, R.id.rl_fl_root, "field 'rl_fl_root'", RelativeLayout.class);
    // This view and the address row below get a listener but no activity field; only this binding
    // holds them, so unbind must still clear them.
    view = Utils.findRequiredView(source, R.id.rl_iv_shop_logo, "method 'onClick'");
    rlIvShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // reset below while the binding already counts as unbound.
    ShopLiveActivity target = this.target;
    // A second call finds target null and throws, so exactly one unbind goes with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_click_back = null;
    target.iv_shop_logo = null;
    target.img_shop_hgzf = null;
    target.tv_shop_title = null;
    target.tv_shop_location = null;
    target.tv_btn_fllowshop = null;
    target.ll_follow_shop = null;
    target.img_follow_shop = null;
    target.rl_btn_share_shop = null;
    target.rl_shop_info_title = null;
    target.view_living_point = null;
    target.tv_shop_new_living = null;
    target.iv_new_cx = null;
    target.rl_new_shop_living = null;
    target.rl_multi_title = null;
    target.iv_info_yy_lm = null;
    target.rlVideoLayout = null;
    target.fl_info_layout = null;
    target.fragment_spxq = null;
    target.llLandShoppingInfo = null;
    target.img_interaction_guide = null;
    target.rv_parameter = null;
    target.tvLandLiveShopName = null;
    target.tv_land_live_shop_desc = null;
    target.tvLandLiveShopPrice = null;
    target.tv_land_live_promotion_price = null;
    target.tv_land_live_promotion_price_line = null;
    target.rl_land_live_promotion_price = null;
    target.rv_queue_list = null;
    target.tv_queue_online_number = null;
    target.rl_queue_list = null;
    target.img_fl = null;
    target.img_fl_finnish = null;
    target.rl_fl_root = null;

    // Every tracked view is non-null here, because the constructor either stored it or threw.
    // Clearing each listener matters because every anonymous listener captured the activity;
    // leaving one on a view would keep the activity reachable.
    rlClickBackView.setOnClickListener(null);
    rlClickBackView = null;
    llFollowShopView.setOnClickListener(null);
    llFollowShopView = null;
    rlBtnShareShopView.setOnClickListener(null);
    rlBtnShareShopView = null;
    rlShopInfoTitleView.setOnClickListener(null);
    rlShopInfoTitleView = null;
    rlNewShopLivingView.setOnClickListener(null);
    rlNewShopLivingView = null;
    ivInfoYyLmView.setOnClickListener(null);
    ivInfoYyLmView = null;
    llLandShoppingInfoView.setOnClickListener(null);
    llLandShoppingInfoView = null;
    tvQueueOnlineNumberView.setOnClickListener(null);
    tvQueueOnlineNumberView = null;
    imgFlView.setOnClickListener(null);
    imgFlView = null;
    imgFlFinnishView.setOnClickListener(null);
    imgFlFinnishView = null;
    rlIvShopLogoView.setOnClickListener(null);
    rlIvShopLogoView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
