/*
 * Connects the views of an inflated layout to fields of a NewBannerVideoFragment, and sends clicks
 * on seven of those views to the fragment's onViewClicked. The constructor finds each id under the
 * source view, checks its type and stores it on the target. For each clickable view it also keeps
 * a private reference so that unbind can later detach the listener. unbind reverses both steps and
 * works only once, after a finished constructor; a second call throws.
 */
package com.ixvatro.video.shopping.module.homepage.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * Held by the caller as a ButterKnife Unbinder, so releasing the views needs no knowledge of this
 * class.
 */
public class NewBannerVideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards; unbind reads it as its
   * already-cleared flag.
   */
  private NewBannerVideoFragment target;

  /**
   * These seven fields hold the untyped views that received listeners. They are kept apart from
   * the target's fields because unbind nulls the target's fields first and still has to reach
   * these views to remove their listeners.
   */
  private View ivHomeHeartStoreView;
  private View tvHomeShopLocationView;
  private View rlShopAddressView;
  private View rlBabySaleGroupView;
  private View rlHotSaleGroupView;
  private View rlBoutiqueSaleGroupView;
  private View ivHongbaoView;

  @UiThread
  public NewBannerVideoFragment_ViewBinding(NewBannerVideoFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.item_banner_videoview, "field 'videoView'", PLVideoView.class);
    // Each clickable view follows the same four steps through this shared local: find it untyped,
    // cast it into the fragment field, keep it for unbind, then attach a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_home_heart_store, "field 'ivHomeHeartStore' and method 'onViewClicked'");
    target.ivHomeHeartStore = Utils.castView(view, R.id.iv_home_heart_store, "field 'ivHomeHeartStore'", ImageView.class);
    ivHomeHeartStoreView = view;
    // DebouncingOnClickListener from ButterKnife drops repeated clicks that come in quick
    // succession before it calls doClick, so a double tap on this view reaches the fragment only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor parameter, not this.target. Nulling this.target in
        // unbind therefore does not stop it, which is why unbind also removes each listener. All
        // seven listeners call the same method, so onViewClicked must branch on v's id.
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener need only the typed lookup and no private reference, since
    // unbind only has to null them.
    target.ivHomeShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_shop_logo, "field 'ivHomeShopLogo'", ImageView.class);
    target.tvHomeShopName = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_name, "field 'tvHomeShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_shop_location, "field 'tvHomeShopLocation' and method 'onViewClicked'");
    target.tvHomeShopLocation = Utils.castView(view, R.id.tv_home_shop_location, "field 'tvHomeShopLocation'", TextView.class);
    tvHomeShopLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBabySale = Utils.findRequiredViewAsType(source, R.id.iv_baby_sale, "field 'ivBabySale'", ImageView.class);
    target.rlBabySale = Utils.findRequiredViewAsType(source, R.id.rl_baby_sale, "field 'rlBabySale'", RelativeLayout.class);
    target.tvBuyReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_return_price, "field 'tvBuyReturnPrice'", TextView.class);
    target.llHomeBuyReturn = Utils.findRequiredViewAsType(source, R.id.ll_home_buy_return, "field 'llHomeBuyReturn'", LinearLayout.class);
    target.tvSharePrice = Utils.findRequiredViewAsType(source, R.id.tv_share_price, "field 'tvSharePrice'", TextView.class);
    target.ivHotSale = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale, "field 'ivHotSale'", ImageView.class);
    target.rlHotSale = Utils.findRequiredViewAsType(source, R.id.rl_hot_sale, "field 'rlHotSale'", RelativeLayout.class);
    target.tvHomeHotShoppingname = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_shoppingname, "field 'tvHomeHotShoppingname'", TextView.class);
    target.llHomeHotBuy = Utils.findRequiredViewAsType(source, R.id.ll_home_hot_buy, "field 'llHomeHotBuy'", LinearLayout.class);
    target.tvHotBuy = Utils.findRequiredViewAsType(source, R.id.tv_hot_buy, "field 'tvHotBuy'", TextView.class);
    target.tvHotBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_hot_buy_price, "field 'tvHotBuyPrice'", TextView.class);
    target.tvHomeHotBuyOriginlPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_buy_originl_price, "field 'tvHomeHotBuyOriginlPrice'", TextView.class);
    target.ivBoutiqueSale = Utils.findRequiredViewAsType(source, R.id.iv_boutique_sale, "field 'ivBoutiqueSale'", ImageView.class);
    target.rlBoutiqueSale = Utils.findRequiredViewAsType(source, R.id.rl_boutique_sale, "field 'rlBoutiqueSale'", RelativeLayout.class);
    target.tvHomeBoutiqueShoppingname = Utils.findRequiredViewAsType(source, R.id.tv_home_boutique_shoppingname, "field 'tvHomeBoutiqueShoppingname'", TextView.class);
    target.llHomeBoutiqueBuy = Utils.findRequiredViewAsType(source, R.id.ll_home_boutique_buy, "field 'llHomeBoutiqueBuy'", LinearLayout.class);
    target.tvBoutiqueBuy = Utils.findRequiredViewAsType(source, R.id.tv_boutique_buy, "field 'tvBoutiqueBuy'", TextView.class);
    target.tvBoutiqueBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_boutique_buy_price, "field 'tvBoutiqueBuyPrice'", TextView.class);
    target.tvHomeBoutiqueBuyOriginlPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_boutique_buy_originl_price, "field 'tvHomeBoutiqueBuyOriginlPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_address, "field 'rlShopAddress' and method 'onViewClicked'");
    // The cast checks for FrameLayout despite the rl prefix. The layout element must be a
    // FrameLayout or a subclass, and the fragment field must accept that type, or binding fails
    // here.
    target.rlShopAddress = Utils.castView(view, R.id.rl_shop_address, "field 'rlShopAddress'", FrameLayout.class);
    rlShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTagBabySale = Utils.findRequiredViewAsType(source, R.id.iv_tag_baby_sale, "field 'ivTagBabySale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_baby_sale_group, "field 'rlBabySaleGroup' and method 'onViewClicked'");
    target.rlBabySaleGroup = Utils.castView(view, R.id.rl_baby_sale_group, "field 'rlBabySaleGroup'", RelativeLayout.class);
    rlBabySaleGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTagHotSale = Utils.findRequiredViewAsType(source, R.id.iv_tag_hot_sale, "field 'ivTagHotSale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hot_sale_group, "field 'rlHotSaleGroup' and method 'onViewClicked'");
    target.rlHotSaleGroup = Utils.castView(view, R.id.rl_hot_sale_group, "field 'rlHotSaleGroup'", RelativeLayout.class);
    rlHotSaleGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTagBoutiqueSale = Utils.findRequiredViewAsType(source, R.id.iv_tag_boutique_sale, "field 'ivTagBoutiqueSale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_boutique_sale_group, "field 'rlBoutiqueSaleGroup' and method 'onViewClicked'");
    target.rlBoutiqueSaleGroup = Utils.castView(view, R.id.rl_boutique_sale_group, "field 'rlBoutiqueSaleGroup'", RelativeLayout.class);
    rlBoutiqueSaleGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to rl_open_time are plain typed lookups. Like the rest, they throw if
    // the id is absent, so every layout inflated for this fragment must contain all of them.
    target.rlHomeBxsFirst = Utils.findRequiredViewAsType(source, R.id.rl_home_bxs_first, "field 'rlHomeBxsFirst'", RelativeLayout.class);
    target.tvNoHomeBxsShoppingname = Utils.findRequiredViewAsType(source, R.id.tv_no_home_bxs_shoppingname, "field 'tvNoHomeBxsShoppingname'", TextView.class);
    target.llNoHomeBxs = Utils.findRequiredViewAsType(source, R.id.ll_no_home_bxs, "field 'llNoHomeBxs'", LinearLayout.class);
    target.tvNoHomeBxs = Utils.findRequiredViewAsType(source, R.id.tv_no_home_bxs, "field 'tvNoHomeBxs'", TextView.class);
    target.tvNoHomeBxsPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_home_bxs_price, "field 'tvNoHomeBxsPrice'", TextView.class);
    target.tvHomeNoHomeBxsOriginlPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_no_home_bxs_originl_price, "field 'tvHomeNoHomeBxsOriginlPrice'", TextView.class);
    target.rlNoHomeBxsFirst = Utils.findRequiredViewAsType(source, R.id.rl_no_home_bxs_first, "field 'rlNoHomeBxsFirst'", RelativeLayout.class);
    target.tvShopWorkingTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_working_time, "field 'tvShopWorkingTime'", TextView.class);
    target.ivBgHmTopZw = Utils.findRequiredViewAsType(source, R.id.iv_bg_hm_top_zw, "field 'ivBgHmTopZw'", ImageView.class);
    // Despite its name, this field must be an ImageView in the layout, because castView checks for
    // ImageView and not for a video view.
    target.item_defalult_videoview = Utils.findRequiredViewAsType(source, R.id.item_defalult_videoview, "field 'item_defalult_videoview'", ImageView.class);
    // The field name and the id differ here. The description string uses the field name, so a
    // failure message refers to loadingImg and not to the id.
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.item_defalult_loading, "field 'loadingImg'", ImageView.class);
    target.tvBxsActivity = Utils.findRequiredViewAsType(source, R.id.tv_bxs_activity, "field 'tvBxsActivity'", TextView.class);
    target.rl_open_time = Utils.findRequiredViewAsType(source, R.id.rl_open_time, "field 'rl_open_time'", RelativeLayout.class);
    target.tv_living_title = Utils.findRequiredViewAsType(source, R.id.tv_living_title, "field 'tv_living_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hongbao, "field 'ivHongbao' and method 'onViewClicked'");
    target.ivHongbao = Utils.castView(view, R.id.iv_hongbao, "field 'ivHongbao'", ImageView.class);
    ivHongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If any earlier lookup throws, fields already assigned stay set and listeners
    // already attached stay on their views, because the constructor does not roll back. No binder
    // object exists in that case, so unbind can never clear them.
    target.rl_shop_info_heart = Utils.findRequiredViewAsType(source, R.id.rl_shop_info_heart, "field 'rl_shop_info_heart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before any other work. A second call then finds
    // null and throws "Bindings already cleared." instead of touching views that were already
    // released.
    NewBannerVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, in the same order, so the fragment holds no views
    // from this layout after unbind. A field added to the constructor needs a matching line here.
    target.videoView = null;
    target.ivHomeHeartStore = null;
    target.ivHomeShopLogo = null;
    target.tvHomeShopName = null;
    target.tvHomeShopLocation = null;
    target.ivBabySale = null;
    target.rlBabySale = null;
    target.tvBuyReturnPrice = null;
    target.llHomeBuyReturn = null;
    target.tvSharePrice = null;
    target.ivHotSale = null;
    target.rlHotSale = null;
    target.tvHomeHotShoppingname = null;
    target.llHomeHotBuy = null;
    target.tvHotBuy = null;
    target.tvHotBuyPrice = null;
    target.tvHomeHotBuyOriginlPrice = null;
    target.ivBoutiqueSale = null;
    target.rlBoutiqueSale = null;
    target.tvHomeBoutiqueShoppingname = null;
    target.llHomeBoutiqueBuy = null;
    target.tvBoutiqueBuy = null;
    target.tvBoutiqueBuyPrice = null;
    target.tvHomeBoutiqueBuyOriginlPrice = null;
    target.rlShopAddress = null;
    target.ivTagBabySale = null;
    target.rlBabySaleGroup = null;
    target.ivTagHotSale = null;
    target.rlHotSaleGroup = null;
    target.ivTagBoutiqueSale = null;
    target.rlBoutiqueSaleGroup = null;
    target.rlHomeBxsFirst = null;
    target.tvNoHomeBxsShoppingname = null;
    target.llNoHomeBxs = null;
    target.tvNoHomeBxs = null;
    target.tvNoHomeBxsPrice = null;
    target.tvHomeNoHomeBxsOriginlPrice = null;
    target.rlNoHomeBxsFirst = null;
    target.tvShopWorkingTime = null;
    target.ivBgHmTopZw = null;
    target.item_defalult_videoview = null;
    target.loadingImg = null;
    target.tvBxsActivity = null;
    target.rl_open_time = null;
    target.tv_living_title = null;
    target.ivHongbao = null;
    target.rl_shop_info_heart = null;

    // Each listener is detached before its reference is dropped; otherwise the view would keep
    // calling the fragment through the captured parameter. These seven fields are always non-null
    // here, because a constructor that returns has set all of them, and a constructor that throws
    // produces no object to unbind.
    ivHomeHeartStoreView.setOnClickListener(null);
    ivHomeHeartStoreView = null;
    tvHomeShopLocationView.setOnClickListener(null);
    tvHomeShopLocationView = null;
    rlShopAddressView.setOnClickListener(null);
    rlShopAddressView = null;
    rlBabySaleGroupView.setOnClickListener(null);
    rlBabySaleGroupView = null;
    rlHotSaleGroupView.setOnClickListener(null);
    rlHotSaleGroupView = null;
    rlBoutiqueSaleGroupView.setOnClickListener(null);
    rlBoutiqueSaleGroupView = null;
    // Last pair. After this call, neither the binder nor the views hold references that lead back
    // to the fragment.
    ivHongbaoView.setOnClickListener(null);
    ivHongbaoView = null;
  }
}
