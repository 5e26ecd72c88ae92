/*
 * Looks up the views of PlayBackListActivity's layout by resource id and stores them in the
 * activity's fields. Clicks on six of those views go to the activity's onViewClicked. Construction
 * must run on the UI thread after the layout is set, because every lookup is required and fails if
 * the id is absent. The six clickable views are also kept in this binding's own fields, so unbind
 * can null the activity's fields and then detach each listener. Unbind may run only once.
 */
package com.ixvatro.video.shopping.module.shopLivePlayBack;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlayBackListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. Unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PlayBackListActivity target;

  /**
   * Each of these six fields keeps a view that was given a click listener. Unbind clears the
   * activity's copies first and still needs these references to remove the listeners.
   */
  private View rlClickBackView;

  private View ivShopLogoView;

  private View tvShopTitleView;

  private View tvShopLocationView;

  private View rlShopInfoTitleView;

  private View rlBtnShareShopView;

  /**
   * Binds against the window's decor view, so a view anywhere in the window, not just in the
   * content layout, can match an id.
   */
  @UiThread
  public PlayBackListActivity_ViewBinding(PlayBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each id in turn. findRequiredView throws IllegalStateException naming the given field or
   * method description if an id is missing, so a layout without one of these views fails here
   * rather than later with a null field.
   */
  @UiThread
  public PlayBackListActivity_ViewBinding(final PlayBackListActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View and then cast, because the uncast reference is
    // also stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_click_back, "field 'rlClickBack' and method 'onViewClicked'");
    target.rlClickBack = Utils.castView(view, R.id.rl_click_back, "field 'rlClickBack'", RelativeLayout.class);
    rlClickBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // re-enabled clicks after an earlier one from any such listener, so rapid taps run
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers pass the clicked view to the same onViewClicked, so the activity must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo' and method 'onViewClicked'");
    target.ivShopLogo = Utils.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    ivShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one step and are not kept in this binding.
    target.rlIvShopLogo = Utils.findRequiredViewAsType(source, R.id.rl_iv_shop_logo, "field 'rlIvShopLogo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_title, "field 'tvShopTitle' and method 'onViewClicked'");
    target.tvShopTitle = Utils.castView(view, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    tvShopTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_location, "field 'tvShopLocation' and method 'onViewClicked'");
    target.tvShopLocation = Utils.castView(view, R.id.tv_shop_location, "field 'tvShopLocation'", TextView.class);
    tvShopLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_info_title, "field 'rlShopInfoTitle' and method 'onViewClicked'");
    target.rlShopInfoTitle = Utils.castView(view, R.id.rl_shop_info_title, "field 'rlShopInfoTitle'", RelativeLayout.class);
    rlShopInfoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_share_shop, "field 'rlBtnShareShop' and method 'onViewClicked'");
    target.rlBtnShareShop = Utils.castView(view, R.id.rl_btn_share_shop, "field 'rlBtnShareShop'", RelativeLayout.class);
    rlBtnShareShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", RelativeLayout.class);
    // Each of these lookups also throws IllegalStateException if the view at the id is not of the
    // requested class; for example, rv_living must be a RecyclerView.
    target.rvLiving = Utils.findRequiredViewAsType(source, R.id.rv_living, "field 'rvLiving'", RecyclerView.class);
    target.cvPlaybackTop = Utils.findRequiredViewAsType(source, R.id.cv_playback_top, "field 'cvPlaybackTop'", CardView.class);
    // viewYg is bound without a cast, as a plain View.
    target.viewYg = Utils.findRequiredView(source, R.id.view_yg, "field 'viewYg'");
    target.llLiveYg = Utils.findRequiredViewAsType(source, R.id.ll_live_yg, "field 'llLiveYg'", LinearLayout.class);
    target.rvLiveForeshow = Utils.findRequiredViewAsType(source, R.id.rv_live_foreshow, "field 'rvLiveForeshow'", RecyclerView.class);
    target.cvPlaybackCenter = Utils.findRequiredViewAsType(source, R.id.cv_playback_center, "field 'cvPlaybackCenter'", CardView.class);
    target.tvLivingForeshow = Utils.findRequiredViewAsType(source, R.id.tv_living_foreshow, "field 'tvLivingForeshow'", TextView.class);
    target.rvLivingForeshow = Utils.findRequiredViewAsType(source, R.id.rv_living_foreshow, "field 'rvLivingForeshow'", RecyclerView.class);
    target.cvPlaybackBottom = Utils.findRequiredViewAsType(source, R.id.cv_playback_bottom, "field 'cvPlaybackBottom'", CardView.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.srlPlayback = Utils.findRequiredViewAsType(source, R.id.srl_playback, "field 'srlPlayback'", SmartRefreshLayout.class);
    target.ivEmptyLivePlayBack = Utils.findRequiredViewAsType(source, R.id.iv_empty_live_play_back, "field 'ivEmptyLivePlayBack'", ImageView.class);
    target.rlEmptyLivePlayBack = Utils.findRequiredViewAsType(source, R.id.rl_empty_live_play_back, "field 'rlEmptyLivePlayBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the null check above rejects any later call.
    this.target = null;

    // Nulling the activity's view fields drops its references to these views; code in the activity
    // that reads the fields afterwards gets null.
    target.rlClickBack = null;
    target.ivShopLogo = null;
    target.rlIvShopLogo = null;
    target.tvShopTitle = null;
    target.tvShopLocation = null;
    target.rlShopInfoTitle = null;
    target.rlBtnShareShop = null;
    target.multi_title = null;
    target.rvLiving = null;
    target.cvPlaybackTop = null;
    target.viewYg = null;
    target.llLiveYg = null;
    target.rvLiveForeshow = null;
    target.cvPlaybackCenter = null;
    target.tvLivingForeshow = null;
    target.rvLivingForeshow = null;
    target.cvPlaybackBottom = null;
    target.ideaScrollView = null;
    target.srlPlayback = null;
    target.ivEmptyLivePlayBack = null;
    target.rlEmptyLivePlayBack = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captured target. The stored view fields are then cleared too.
    rlClickBackView.setOnClickListener(null);
    rlClickBackView = null;
    ivShopLogoView.setOnClickListener(null);
    ivShopLogoView = null;
    tvShopTitleView.setOnClickListener(null);
    tvShopTitleView = null;
    tvShopLocationView.setOnClickListener(null);
    tvShopLocationView = null;
    rlShopInfoTitleView.setOnClickListener(null);
    rlShopInfoTitleView = null;
    rlBtnShareShopView.setOnClickListener(null);
    rlBtnShareShopView = null;
  }
}
