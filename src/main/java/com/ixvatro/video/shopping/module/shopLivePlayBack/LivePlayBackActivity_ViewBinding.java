/*
 * Binds the views of a live-playback screen to fields on LivePlayBackActivity and sends taps on
 * eleven of them to the activity's single onViewClicked method, using ButterKnife's runtime
 * helpers. The constructor finds each required view by id under a source view and casts it to the
 * field's declared type. For each clickable view it also keeps its own reference. unbind reverses
 * all of this: it clears every activity field, detaches each click listener and drops the kept
 * references. Construction must come after the layout exists, and unbind may run once per
 * instance.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack;

import android.view.View;
import android.widget.Button;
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

public class LivePlayBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is the guard that rejects a second
   * unbind.
   */
  private LivePlayBackActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity field, so unbind can detach its
   * listener after the activity's fields have been nulled.
   */
  private View rlClickBackView;

  private View ivShopLogoView;

  private View rlIvShopLogoView;

  private View tvIcZwgxView;

  private View tvShopLocationView;

  private View rlBtnJubaoLiveView;

  private View rlBtnShareShopView;

  private View btnLoadmorePlaybackView;

  private View rlShopliveShoppingView;

  private View ivLiveYhjView;

  private View ivLiveSeeHjmdView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the first required lookup throws.
   */
  @UiThread
  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views from the top of the layout down. Each lookup throws on a missing id or a wrong
   * view type, so a layout change that drops or retypes any bound view fails here, at bind time.
   */
  @UiThread
  public LivePlayBackActivity_ViewBinding(final LivePlayBackActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message, naming the field and the click
    // method, if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout. For example, replacing this
    // element with a LinearLayout in the layout would fail binding.
    target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
    rlClickBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound click goes to this one handler. The activity must branch on the clicked
        // view's id to tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo' and method 'onViewClicked'");
    target.ivShopLogo = Utils.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    ivShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_iv_shop_logo, "field 'rlIvShopLogo' and method 'onViewClicked'");
    target.rlIvShopLogo = Utils.castView(view, R.id.rl_iv_shop_logo, "field 'rlIvShopLogo'", RelativeLayout.class);
    rlIvShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ic_zwgx, "field 'tvIcZwgx' and method 'onViewClicked'");
    target.tvIcZwgx = Utils.castView(view, R.id.tv_ic_zwgx, "field 'tvIcZwgx'", TextView.class);
    tvIcZwgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_location, "field 'tvShopLocation' and method 'onViewClicked'");
    target.tvShopLocation = Utils.castView(view, R.id.tv_shop_location, "field 'tvShopLocation'", TextView.class);
    tvShopLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No separate reference is kept because there is no listener to remove later.
    target.rlShopInfoTitle = Utils.findRequiredViewAsType(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_jubao_live, "field 'rlBtnJubaoLive' and method 'onViewClicked'");
    target.rlBtnJubaoLive = Utils.castView(view, R.id.rl_btn_jubao_live, "field 'rlBtnJubaoLive'", RelativeLayout.class);
    rlBtnJubaoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_share_shop, "field 'rlBtnShareShop' and method 'onViewClicked'");
    target.rlBtnShareShop = Utils.castView(view, R.id.rl_btn_share_shop, "field 'rlBtnShareShop'", RelativeLayout.class);
    rlBtnShareShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewLandBg = Utils.findRequiredView(source, R.id.view_land_bg, "field 'viewLandBg'");
    target.tvLiveThemeName = Utils.findRequiredViewAsType(source, R.id.tv_live_theme_name, "field 'tvLiveThemeName'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_live_desc, "field 'tvLiveDesc'", TextView.class);
    // The PLVideoView class from the player library must be what the layout declares for this id,
    // or the cast inside the lookup throws.
    target.plvPlayback = Utils.findRequiredViewAsType(source, R.id.plv_playback, "field 'plvPlayback'", PLVideoView.class);
    target.ivPlaybackDefaultImg = Utils.findRequiredViewAsType(source, R.id.iv_playback_default_img, "field 'ivPlaybackDefaultImg'", ImageView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
    target.rlLineUp = Utils.findRequiredViewAsType(source, R.id.rl_line_up, "field 'rlLineUp'", RelativeLayout.class);
    target.rlCameraPlay = Utils.findRequiredViewAsType(source, R.id.rl_camera_play, "field 'rlCameraPlay'", RelativeLayout.class);
    // Same pattern as the other clickable views: look up, cast to Button, keep a reference, then
    // attach the shared debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_loadmore_playback, "field 'btnLoadmorePlayback' and method 'onViewClicked'");
    target.btnLoadmorePlayback = Utils.castView(view, R.id.btn_loadmore_playback, "field 'btnLoadmorePlayback'", Button.class);
    btnLoadmorePlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgShopliveShopping = Utils.findRequiredViewAsType(source, R.id.img_shoplive_shopping, "field 'imgShopliveShopping'", ImageView.class);
    target.tvShopliveShoppingBridge = Utils.findRequiredViewAsType(source, R.id.tv_shoplive_shopping_bridge, "field 'tvShopliveShoppingBridge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shoplive_shopping, "field 'rlShopliveShopping' and method 'onViewClicked'");
    target.rlShopliveShopping = Utils.castView(view, R.id.rl_shoplive_shopping, "field 'rlShopliveShopping'", RelativeLayout.class);
    rlShopliveShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llLoadmorePlayback = Utils.findRequiredViewAsType(source, R.id.ll_loadmore_playback, "field 'llLoadmorePlayback'", LinearLayout.class);
    target.rlLiveBg = Utils.findRequiredViewAsType(source, R.id.rl_live_bg, "field 'rlLiveBg'", RelativeLayout.class);
    target.rlLiveThme = Utils.findRequiredViewAsType(source, R.id.rl_live_thme, "field 'rlLiveThme'", RelativeLayout.class);
    target.tvLiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_live_money, "field 'tvLiveMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_yhj, "field 'ivLiveYhj' and method 'onViewClicked'");
    // Cast to RelativeLayout, not ImageView. The element with this id in the layout must therefore
    // be a RelativeLayout or a subclass of it.
    target.ivLiveYhj = Utils.castView(view, R.id.iv_live_yhj, "field 'ivLiveYhj'", RelativeLayout.class);
    ivLiveYhjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_see_hjmd, "field 'ivLiveSeeHjmd' and method 'onViewClicked'");
    target.ivLiveSeeHjmd = Utils.castView(view, R.id.iv_live_see_hjmd, "field 'ivLiveSeeHjmd'", ImageView.class);
    ivLiveSeeHjmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Final lookup. Any binding that throws earlier in the constructor leaves this field and all
    // later fields unassigned on the activity.
    target.navigation_title = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigation_title'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call the super method, as CallSuper requires, so the
   * fields and listeners here are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    LivePlayBackActivity target = this.target;
    // Calling unbind twice throws instead of failing silently, because target is null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets. The local copy carries the rest of this method.
    this.target = null;

    // Nulling the activity's fields drops its hold on the view tree. Activity code that reads
    // these fields after unbind gets null.
    target.rlClickBack = null;
    target.ivShopLogo = null;
    target.rlIvShopLogo = null;
    target.tvIcZwgx = null;
    target.tvShopLocation = null;
    target.rlShopInfoTitle = null;
    target.rlBtnJubaoLive = null;
    target.rlBtnShareShop = null;
    target.viewLandBg = null;
    target.tvLiveThemeName = null;
    target.tvLiveTime = null;
    target.tvLiveDesc = null;
    target.plvPlayback = null;
    target.ivPlaybackDefaultImg = null;
    target.tvPeopleCount = null;
    target.rlLineUp = null;
    target.rlCameraPlay = null;
    target.btnLoadmorePlayback = null;
    target.imgShopliveShopping = null;
    target.tvShopliveShoppingBridge = null;
    target.rlShopliveShopping = null;
    target.llLoadmorePlayback = null;
    target.rlLiveBg = null;
    target.rlLiveThme = null;
    target.tvLiveMoney = null;
    target.ivLiveYhj = null;
    target.ivLiveSeeHjmd = null;
    target.navigation_title = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // activity reachable. The view fields are then cleared so this binding holds no views either.
    rlClickBackView.setOnClickListener(null);
    rlClickBackView = null;
    ivShopLogoView.setOnClickListener(null);
    ivShopLogoView = null;
    rlIvShopLogoView.setOnClickListener(null);
    rlIvShopLogoView = null;
    tvIcZwgxView.setOnClickListener(null);
    tvIcZwgxView = null;
    tvShopLocationView.setOnClickListener(null);
    tvShopLocationView = null;
    rlBtnJubaoLiveView.setOnClickListener(null);
    rlBtnJubaoLiveView = null;
    rlBtnShareShopView.setOnClickListener(null);
    rlBtnShareShopView = null;
    btnLoadmorePlaybackView.setOnClickListener(null);
    btnLoadmorePlaybackView = null;
    rlShopliveShoppingView.setOnClickListener(null);
    rlShopliveShoppingView = null;
    ivLiveYhjView.setOnClickListener(null);
    ivLiveYhjView = null;
    ivLiveSeeHjmdView.setOnClickListener(null);
    ivLiveSeeHjmdView = null;
  }
}
