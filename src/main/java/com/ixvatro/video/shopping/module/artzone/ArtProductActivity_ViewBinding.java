/*
 * Connects an art-product detail screen's layout to the activity's view fields and click handling,
 * using the ButterKnife runtime helpers. The two-argument constructor looks up every required view
 * under a root view, casts it to the declared widget type, and stores it on the activity.
 * Seventeen clickable views get a debouncing listener that forwards the tapped view to the
 * activity's single onViewClicked method. unbind reverses all of this: it clears the activity's
 * fields and detaches every listener. It may run only once per binding instance.
 */
package com.ixvatro.video.shopping.module.artzone;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.DragSurfaceView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.flyco.tablayout.CommonTabLayout;
import com.pili.pldroid.player.widget.PLVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the activity between construction and unbind, plus the clickable views, so listeners can
 * be removed later without looking the views up again.
 */
public class ArtProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first and uses that null to reject a
   * second unbind.
   */
  private ArtProductActivity target;

  /**
   * Each of these view fields holds a view that received a click listener in the constructor, so
   * unbind can call setOnClickListener(null) on the same instance; they are written once and read
   * only in unbind.
   */
  private View tvShoppingRealgoView;

  private View tvShoppingShareView;

  private View llParameterMoreView;

  private View rlShoppingAttributeView;

  private View rlShoppingLoactionView;

  private View ivShopLogoView;

  private View tvShopNameView;

  private View tvSbShopAddressView;

  private View rlShoppingDetailsBackView;

  private View rlFollowView;

  private View rlGoCarView;

  private View tvArtZoneView;

  private View rlMultiBackView;

  private View rlShoppingLiveView;

  private View rlShoppingLivePortView;

  /**
   * This and the next field exist only for listener removal; their views are bound for clicks
   * alone and have no matching field on the activity.
   */
  private View ivShopbriefJrdpView;

  private View ivShopbriefLxsjView;

  /**
   * Convenience entry for an activity that has already set its content view: the window's decor
   * view is the root, so every id is searched across the whole window, including the content
   * layout.
   */
  @UiThread
  public ArtProductActivity_ViewBinding(ArtProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread because it reads views and attaches listeners. Any missing id or
   * wrong widget type throws IllegalStateException partway through, leaving earlier fields
   * assigned and later ones unset.
   */
  @UiThread
  public ArtProductActivity_ViewBinding(final ArtProductActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a listener, so the
    // uncast view can receive setOnClickListener after castView returns its typed form.
    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted description is used only to
    // build the error message when the view is absent or has the wrong class.
    target.bannerShoppingDetails = Utils.findRequiredViewAsType(source, R.id.banner_shopping_details, "field 'bannerShoppingDetails'", Banner.class);
    // Clickable views are looked up with findRequiredView and then cast in a separate step, rather
    // than in one call, because the raw View is also kept for the listener. The description names
    // both the field and the method so a failure identifies either binding.
    view = Utils.findRequiredView(source, R.id.tv_shopping_realgo, "field 'tvShoppingRealgo' and method 'onViewClicked'");
    target.tvShoppingRealgo = Utils.castView(view, R.id.tv_shopping_realgo, "field 'tvShoppingRealgo'", Button.class);
    tvShoppingRealgoView = view;
    // Every listener below forwards to the same onViewClicked, so the activity must tell the
    // source apart, for example by the clicked view's id. The debouncing base class filters rapid
    // repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target parameter and, implicitly, this
        // binding, so the view keeps the activity reachable until unbind clears the listener.
        target.onViewClicked(clicked);
      }
    });
    target.rlDetailsTop = Utils.findRequiredViewAsType(source, R.id.rl_details_top, "field 'rlDetailsTop'", RelativeLayout.class);
    target.tvShoppingTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_title, "field 'tvShoppingTitle'", TextView.class);
    target.tvShoppingSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_sub_title, "field 'tvShoppingSubTitle'", TextView.class);
    target.tvShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopping_share, "field 'tvShoppingShare' and method 'onViewClicked'");
    target.tvShoppingShare = Utils.castView(view, R.id.tv_shopping_share, "field 'tvShoppingShare'", TextView.class);
    tvShoppingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlShoppingInfo = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info, "field 'rlShoppingInfo'", RelativeLayout.class);
    target.tvShoppingParameter = Utils.findRequiredViewAsType(source, R.id.tv_shopping_parameter, "field 'tvShoppingParameter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_parameter_more, "field 'llParameterMore' and method 'onViewClicked'");
    target.llParameterMore = Utils.castView(view, R.id.ll_parameter_more, "field 'llParameterMore'", LinearLayout.class);
    llParameterMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlShoppingParameter = Utils.findRequiredViewAsType(source, R.id.rl_shopping_parameter, "field 'rlShoppingParameter'", RelativeLayout.class);
    target.tvShoppingAttribute = Utils.findRequiredViewAsType(source, R.id.tv_shopping_attribute, "field 'tvShoppingAttribute'", TextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    target.llAttributeMore = Utils.findRequiredViewAsType(source, R.id.ll_attribute_more, "field 'llAttributeMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_attribute, "field 'rlShoppingAttribute' and method 'onViewClicked'");
    target.rlShoppingAttribute = Utils.castView(view, R.id.rl_shopping_attribute, "field 'rlShoppingAttribute'", RelativeLayout.class);
    rlShoppingAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
    target.tvSeeLocation = Utils.findRequiredViewAsType(source, R.id.tv_see_location, "field 'tvSeeLocation'", TextView.class);
    target.llGoSeeLoaction = Utils.findRequiredViewAsType(source, R.id.ll_go_see_loaction, "field 'llGoSeeLoaction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_loaction, "field 'rlShoppingLoaction' and method 'onViewClicked'");
    target.rlShoppingLoaction = Utils.castView(view, R.id.rl_shopping_loaction, "field 'rlShoppingLoaction'", RelativeLayout.class);
    rlShoppingLoactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast type here is LinearLayout; changing the widget in the layout XML without changing
    // this class makes the constructor throw.
    target.rlShoppingInfoDet = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info_dets, "field 'rlShoppingInfoDet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo' and method 'onViewClicked'");
    target.ivShopLogo = Utils.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    ivShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sb_shop_address, "field 'tv_sb_shop_address' and method 'onViewClicked'");
    target.tv_sb_shop_address = Utils.castView(view, R.id.tv_sb_shop_address, "field 'tv_sb_shop_address'", TextView.class);
    tvSbShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The RecyclerView, WebView, scroll container and refresh layout are bound as plain fields
    // with no listener; the activity configures them after binding.
    target.rvSbShopmark = Utils.findRequiredViewAsType(source, R.id.rv_sb_shopmark, "field 'rvSbShopmark'", RecyclerView.class);
    target.wvInfoPic = Utils.findRequiredViewAsType(source, R.id.wv_info_pic, "field 'wvInfoPic'", WebView.class);
    target.sdfDetailsInfo = Utils.findRequiredViewAsType(source, R.id.sdf_details_info, "field 'sdfDetailsInfo'", LinearLayout.class);
    // IdeaScrollView and, further down, DragSurfaceView are project widgets, so castView checks
    // against those exact classes; a layout that uses a stock ScrollView or SurfaceView under
    // these ids fails the cast.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.srlDetails = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'srlDetails'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack' and method 'onViewClicked'");
    target.rlShoppingDetailsBack = Utils.castView(view, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack'", RelativeLayout.class);
    rlShoppingDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivShopFollow = Utils.findRequiredViewAsType(source, R.id.iv_shop_follow, "field 'ivShopFollow'", ImageView.class);
    target.tvShopFollow = Utils.findRequiredViewAsType(source, R.id.tv_shop_follow, "field 'tvShopFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
    target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    rlFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_car, "field 'rlGoCar' and method 'onViewClicked'");
    target.rlGoCar = Utils.castView(view, R.id.rl_go_car, "field 'rlGoCar'", RelativeLayout.class);
    rlGoCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_art_zone, "field 'tvArtZone' and method 'onViewClicked'");
    target.tvArtZone = Utils.castView(view, R.id.tv_art_zone, "field 'tvArtZone'", TextView.class);
    tvArtZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.isdbDetailsBottom = Utils.findRequiredViewAsType(source, R.id.isdb_details_bottom, "field 'isdbDetailsBottom'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_multi_back, "field 'rlMultiBack' and method 'onViewClicked'");
    target.rlMultiBack = Utils.castView(view, R.id.rl_multi_back, "field 'rlMultiBack'", RelativeLayout.class);
    rlMultiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // CommonTabLayout from FlycoTabLayout is bound without a listener; tab selection is handled by
    // the activity, not by onViewClicked.
    target.detailsTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'detailsTabLayout'", CommonTabLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    // The PLVideoView player surface is bound separately from the draggable container that wraps
    // it, and only the container receives taps.
    target.svShoppingLive = Utils.findRequiredViewAsType(source, R.id.sv_shopping_live, "field 'svShoppingLive'", PLVideoView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_live, "field 'rlShoppingLive' and method 'onViewClicked'");
    target.rlShoppingLive = Utils.castView(view, R.id.rl_shopping_live, "field 'rlShoppingLive'", DragSurfaceView.class);
    rlShoppingLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both Group widgets are ConstraintLayout groups, which apply visibility to their referenced
    // views together.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.sv_shopping_live_port = Utils.findRequiredViewAsType(source, R.id.sv_shopping_live_port, "field 'sv_shopping_live_port'", PLVideoView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_live_port, "field 'rl_shopping_live_port' and method 'onViewClicked'");
    target.rl_shopping_live_port = Utils.castView(view, R.id.rl_shopping_live_port, "field 'rl_shopping_live_port'", DragSurfaceView.class);
    rlShoppingLivePortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound with findRequiredView and no cast, so any View subclass satisfies this id.
    target.view_zw = Utils.findRequiredView(source, R.id.view_zw, "field 'view_zw'");
    // The description mentions only the method because no activity field receives this view; if
    // the id is absent from the layout, the constructor still throws.
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_jrdp, "method 'onViewClicked'");
    ivShopbriefJrdpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same method-only binding as the previous view, tracked solely so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_lxsj, "method 'onViewClicked'");
    ivShopbriefLxsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is cleared before the activity's views are released
    // below.
    ArtProductActivity target = this.target;
    // A second call finds target already null and fails here, before any listener field is
    // touched, so the later setOnClickListener calls never run on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later unbind call.
    this.target = null;

    // After these assignments the activity must not touch its bound fields; any read of them from
    // a callback that fires after unbind gets null.
    target.bannerShoppingDetails = null;
    target.tvShoppingRealgo = null;
    target.rlDetailsTop = null;
    target.tvShoppingTitle = null;
    target.tvShoppingSubTitle = null;
    target.tvShoppingPrice = null;
    target.tvShoppingShare = null;
    target.rlShoppingInfo = null;
    target.tvShoppingParameter = null;
    target.llParameterMore = null;
    target.rlShoppingParameter = null;
    target.tvShoppingAttribute = null;
    target.tvAttribute = null;
    target.llAttributeMore = null;
    target.rlShoppingAttribute = null;
    target.tvLoaction = null;
    target.tvSeeLocation = null;
    target.llGoSeeLoaction = null;
    target.rlShoppingLoaction = null;
    target.rlShoppingInfoDet = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tv_sb_shop_address = null;
    target.rvSbShopmark = null;
    target.wvInfoPic = null;
    target.sdfDetailsInfo = null;
    target.ideaScrollView = null;
    target.srlDetails = null;
    target.rlShoppingDetailsBack = null;
    target.ivShopFollow = null;
    target.tvShopFollow = null;
    target.rlFollow = null;
    target.rlGoCar = null;
    target.tvArtZone = null;
    target.isdbDetailsBottom = null;
    target.ivBack = null;
    target.rlMultiBack = null;
    target.detailsTabLayout = null;
    target.header = null;
    target.headerParent = null;
    target.svShoppingLive = null;
    target.rlShoppingLive = null;
    target.group = null;
    target.group2 = null;
    target.ivVideoPlay = null;
    target.sv_shopping_live_port = null;
    target.rl_shopping_live_port = null;
    target.view_zw = null;

    // Removing each listener breaks the path from the view to the anonymous listener, and through
    // it to the activity, for any of these views that outlive the activity. Nulling the holder
    // field afterwards drops this binding's own reference.
    tvShoppingRealgoView.setOnClickListener(null);
    tvShoppingRealgoView = null;
    tvShoppingShareView.setOnClickListener(null);
    tvShoppingShareView = null;
    llParameterMoreView.setOnClickListener(null);
    llParameterMoreView = null;
    rlShoppingAttributeView.setOnClickListener(null);
    rlShoppingAttributeView = null;
    rlShoppingLoactionView.setOnClickListener(null);
    rlShoppingLoactionView = null;
    ivShopLogoView.setOnClickListener(null);
    ivShopLogoView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
    tvSbShopAddressView.setOnClickListener(null);
    tvSbShopAddressView = null;
    rlShoppingDetailsBackView.setOnClickListener(null);
    rlShoppingDetailsBackView = null;
    rlFollowView.setOnClickListener(null);
    rlFollowView = null;
    rlGoCarView.setOnClickListener(null);
    rlGoCarView = null;
    tvArtZoneView.setOnClickListener(null);
    tvArtZoneView = null;
    rlMultiBackView.setOnClickListener(null);
    rlMultiBackView = null;
    // The two draggable video containers are detached like the others; only their click handling
    // is released here, not the player views bound to svShoppingLive and sv_shopping_live_port.
    rlShoppingLiveView.setOnClickListener(null);
    rlShoppingLiveView = null;
    rlShoppingLivePortView.setOnClickListener(null);
    rlShoppingLivePortView = null;
    // These final two views had no activity field to clear above, so this is the only cleanup they
    // receive.
    ivShopbriefJrdpView.setOnClickListener(null);
    ivShopbriefJrdpView = null;
    ivShopbriefLxsjView.setOnClickListener(null);
    ivShopbriefLxsjView = null;
  }
}
