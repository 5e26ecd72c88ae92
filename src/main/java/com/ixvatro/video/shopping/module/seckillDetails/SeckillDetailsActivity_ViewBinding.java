/*
 * Connects the views of one SeckillDetailsActivity screen to that activity through ButterKnife's
 * helper calls, in two phases. Construction finds each view by resource id under a root view and
 * type-checks it. It stores the view in a field of the activity, and for clickable views it also
 * attaches a debouncing listener that forwards to the activity's onViewClicked. The binding keeps
 * its own references to the clicked views, because three of them have no activity field and unbind
 * needs every one. unbind comes after construction: it nulls the activity's fields and then
 * detaches the listeners.
 */
package com.ixvatro.video.shopping.module.seckillDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
import com.ixvatro.video.shopping.manager.weight.DragSurfaceView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.ixvatro.video.shopping.manager.weight.SeckillDetailsProgressBar;
import com.flyco.tablayout.CommonTabLayout;
import com.pili.pldroid.player.widget.PLVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the views of a SeckillDetailsActivity layout to the activity's fields and routes clicks on
 * 28 views to its onViewClicked. Each instance serves one binding; once unbound it cannot be used
 * again, because a second unbind throws.
 */
public class SeckillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it once and unbind resets it to null, so a null
   * here marks a binding that has already been released.
   */
  private SeckillDetailsActivity target;

  /**
   * Each View field below holds one view that got a click listener in the constructor, kept so
   * unbind can detach that listener. Each is set in the same step that attaches the listener and
   * stays non-null until unbind.
   */
  private View realgoView;

  private View shareView;

  private View parameterMoreView;

  private View shoppingParameterView;

  private View attributeMoreView;

  private View shoppingAttributeView;

  private View shoppingLoactionView;

  private View detailsCommentView;

  private View shopLogoView;

  private View shopNameView;

  private View shopAddressView;

  private View detailsBackView;

  private View followView;

  private View goCarView;

  private View joinCarView;

  private View buyView;

  private View multiBackView;

  private View shoppingLiveView;

  private View goJoinAssembleView;

  /**
   * Holds the same object as the activity's rlShoppingCdzf, which the constructor stores without a
   * type cast.
   */
  private View cdzfView;

  private View findJcView;

  private View livePortView;

  private View dgaddBuyView;

  private View shoppingNoticeView;

  /**
   * shopbriefJrdpView, shopbriefLxsjView and shopView have no matching activity field, so the
   * references kept here are the only handle unbind has on those three views.
   */
  private View shopbriefJrdpView;

  private View shopbriefLxsjView;

  private View shopView;

  private View goLjdhView;

  /**
   * Binds against the window's decor view, so lookups search the whole window content. Call it
   * only after the activity has set its layout; otherwise the required views are absent and the
   * two-argument constructor throws on its first lookup.
   */
  @UiThread
  public SeckillDetailsActivity_ViewBinding(SeckillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, searched by resource id. Every lookup is required: if an id is
   * missing under source, or the found view is not of the field's type, the constructor throws
   * partway. The fields and listeners assigned so far stay in place, and no binding is returned
   * whose unbind could clear them.
   */
  @UiThread
  public SeckillDetailsActivity_ViewBinding(final SeckillDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It carries the found view into the cast,
    // the holder field and the listener, and the next clickable lookup then overwrites it.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. The quoted text names
    // the field and appears only in the error message when the id is not found or the type does
    // not match.
    target.bannerShoppingDetails = Utils.findRequiredViewAsType(source, R.id.banner_shopping_details, "field 'bannerShoppingDetails'", Banner.class);
    // Clickable views are first looked up untyped, so the same View object can be cast into the
    // activity field and also kept in a holder field. The description names both the field and
    // onViewClicked, so a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.tv_shopping_realgo, "field 'tvShoppingRealgo' and method 'onViewClicked'");
    // castView checks the view against Button. A layout that declares this id with another widget
    // type makes the constructor throw instead of storing a mistyped reference.
    target.tvShoppingRealgo = Utils.castView(view, R.id.tv_shopping_realgo, "field 'tvShoppingRealgo'", Button.class);
    realgoView = view;
    // DebouncingOnClickListener calls doClick only when no other click has been handled since the
    // main thread last ran its re-enable step. Two taps landing in the same frame, on this or
    // another bound view, therefore produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes on the clicked view itself, so inside onViewClicked that argument
        // is the only thing telling the clickable views apart.
        target.onViewClicked(p0);
      }
    });
    // Views that need a field but no listener are bound with a single typed lookup. They get no
    // holder field, because unbind only has to null the activity's field for them.
    target.rlDetailsTop = Utils.findRequiredViewAsType(source, R.id.rl_details_top, "field 'rlDetailsTop'", RelativeLayout.class);
    target.tvTimeLimitSeckill = Utils.findRequiredViewAsType(source, R.id.tv_time_limit_seckill, "field 'tvTimeLimitSeckill'", TextView.class);
    target.tvSeckillPrice = Utils.findRequiredViewAsType(source, R.id.tv_seckill_price, "field 'tvSeckillPrice'", TextView.class);
    target.tvSeckillOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_seckill_original_price, "field 'tvSeckillOriginalPrice'", TextView.class);
    target.tvSeckillDetailsCountDown = Utils.findRequiredViewAsType(source, R.id.tv_seckill_details_count_down, "field 'tvSeckillDetailsCountDown'", TextView.class);
    target.tvSpikeDay = Utils.findRequiredViewAsType(source, R.id.tv_spike_day, "field 'tvSpikeDay'", TextView.class);
    target.tvSpikeHour = Utils.findRequiredViewAsType(source, R.id.tv_spike_hour, "field 'tvSpikeHour'", TextView.class);
    target.tvSpikeMinute = Utils.findRequiredViewAsType(source, R.id.tv_spike_minute, "field 'tvSpikeMinute'", TextView.class);
    target.tvSpikeSecond = Utils.findRequiredViewAsType(source, R.id.tv_spike_second, "field 'tvSpikeSecond'", TextView.class);
    // The cast target is the project's SeckillDetailsProgressBar, so the layout must declare that
    // class, or a subclass of it, under this id rather than a stock ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SeckillDetailsProgressBar.class);
    target.rlSeckillCountDown = Utils.findRequiredViewAsType(source, R.id.rl_seckill_count_down, "field 'rlSeckillCountDown'", RelativeLayout.class);
    target.tvShoppingTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_title, "field 'tvShoppingTitle'", TextView.class);
    target.tvShoppingSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_sub_title, "field 'tvShoppingSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shopping_share, "field 'tvShoppingShare' and method 'onViewClicked'");
    target.tvShoppingShare = Utils.castView(view, R.id.tv_shopping_share, "field 'tvShoppingShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShoppingInfo = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info, "field 'rlShoppingInfo'", RelativeLayout.class);
    target.tvSeckillDetailsPromotion = Utils.findRequiredViewAsType(source, R.id.tv_seckill_details_promotion, "field 'tvSeckillDetailsPromotion'", TextView.class);
    target.tvSeckillDetailsIdentification = Utils.findRequiredViewAsType(source, R.id.tv_seckill_details_identification, "field 'tvSeckillDetailsIdentification'", TextView.class);
    target.tvSeckillCutCorners = Utils.findRequiredViewAsType(source, R.id.tv_seckill_cut_corners, "field 'tvSeckillCutCorners'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.rlShoppingFreight = Utils.findRequiredViewAsType(source, R.id.rl_shopping_freight, "field 'rlShoppingFreight'", RelativeLayout.class);
    target.tvShoppingParameter = Utils.findRequiredViewAsType(source, R.id.tv_shopping_parameter, "field 'tvShoppingParameter'", TextView.class);
    // The parameter row and llParameterMore are two separate lookups with two listeners. Both
    // report to the same onViewClicked, which receives whichever of the two views was tapped.
    view = Utils.findRequiredView(source, R.id.ll_parameter_more, "field 'llParameterMore' and method 'onViewClicked'");
    target.llParameterMore = Utils.castView(view, R.id.ll_parameter_more, "field 'llParameterMore'", LinearLayout.class);
    parameterMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping_parameter, "field 'rlShoppingParameter' and method 'onViewClicked'");
    target.rlShoppingParameter = Utils.castView(view, R.id.rl_shopping_parameter, "field 'rlShoppingParameter'", RelativeLayout.class);
    shoppingParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShoppingAttribute = Utils.findRequiredViewAsType(source, R.id.tv_shopping_attribute, "field 'tvShoppingAttribute'", TextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attribute_more, "field 'llAttributeMore' and method 'onViewClicked'");
    target.llAttributeMore = Utils.castView(view, R.id.ll_attribute_more, "field 'llAttributeMore'", LinearLayout.class);
    attributeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping_attribute, "field 'rlShoppingAttribute' and method 'onViewClicked'");
    target.rlShoppingAttribute = Utils.castView(view, R.id.rl_shopping_attribute, "field 'rlShoppingAttribute'", RelativeLayout.class);
    shoppingAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
    target.tvSeeLocation = Utils.findRequiredViewAsType(source, R.id.tv_see_location, "field 'tvSeeLocation'", TextView.class);
    // The cast type, not the name prefix, decides what the layout must hold. llGoSeeLoaction is
    // checked as a RelativeLayout, so a LinearLayout under this id would throw here.
    target.llGoSeeLoaction = Utils.findRequiredViewAsType(source, R.id.ll_go_see_loaction, "field 'llGoSeeLoaction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_loaction, "field 'rlShoppingLoaction' and method 'onViewClicked'");
    target.rlShoppingLoaction = Utils.castView(view, R.id.rl_shopping_loaction, "field 'rlShoppingLoaction'", RelativeLayout.class);
    shoppingLoactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reverse holds here: rlShoppingInfoDet is checked as a LinearLayout despite its prefix.
    // The same goes for rlComment and rlFindJc further down.
    target.rlShoppingInfoDet = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info_det, "field 'rlShoppingInfoDet'", LinearLayout.class);
    target.rlNullComment = Utils.findRequiredViewAsType(source, R.id.rl_null_comment, "field 'rlNullComment'", RelativeLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvSeeComment = Utils.findRequiredViewAsType(source, R.id.tv_see_comment, "field 'tvSeeComment'", TextView.class);
    target.llGoSeeComment = Utils.findRequiredViewAsType(source, R.id.ll_go_see_comment, "field 'llGoSeeComment'", RelativeLayout.class);
    target.ivShoppingCommentLogo = Utils.findRequiredViewAsType(source, R.id.iv_shopping_comment_logo, "field 'ivShoppingCommentLogo'", ImageView.class);
    target.tvShoppingCommentName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_comment_name, "field 'tvShoppingCommentName'", TextView.class);
    target.tvShoppingCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_shopping_comment_content, "field 'tvShoppingCommentContent'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", LinearLayout.class);
    target.sdfDetailsComment = Utils.findRequiredViewAsType(source, R.id.sdf_details_comment, "field 'sdfDetailsComment'", LinearLayout.class);
    // rlDetailsComment is the clickable element of the comment section. The count, name, logo and
    // content views bound above it get no listener.
    view = Utils.findRequiredView(source, R.id.rl_details_comment, "field 'rlDetailsComment' and method 'onViewClicked'");
    target.rlDetailsComment = Utils.castView(view, R.id.rl_details_comment, "field 'rlDetailsComment'", RelativeLayout.class);
    detailsCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shop logo, name and address each get their own listener. A tap on any of the three
    // reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo' and method 'onViewClicked'");
    target.ivShopLogo = Utils.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    shopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names are used exactly as declared on the activity, snake case included. The quoted
    // description repeats that name, so an error message points at the right field.
    view = Utils.findRequiredView(source, R.id.tv_sb_shop_address, "field 'tv_sb_shop_address' and method 'onViewClicked'");
    target.tv_sb_shop_address = Utils.castView(view, R.id.tv_sb_shop_address, "field 'tv_sb_shop_address'", TextView.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSbShopmark = Utils.findRequiredViewAsType(source, R.id.rv_sb_shopmark, "field 'rvSbShopmark'", RecyclerView.class);
    // The WebView is only stored; nothing here loads content into it.
    target.wvInfoPic = Utils.findRequiredViewAsType(source, R.id.wv_info_pic, "field 'wvInfoPic'", WebView.class);
    target.sdfDetailsInfo = Utils.findRequiredViewAsType(source, R.id.sdf_details_info, "field 'sdfDetailsInfo'", LinearLayout.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    // srlDetails is typed to SmartRefreshLayout from the smartrefresh library. The layout must
    // declare that widget, or a subclass of it, under this id.
    target.srlDetails = Utils.findRequiredViewAsType(source, R.id.srl_details, "field 'srlDetails'", SmartRefreshLayout.class);
    // The back control, like every clickable view here, goes to onViewClicked; nothing in this
    // binding finishes the activity itself.
    view = Utils.findRequiredView(source, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack' and method 'onViewClicked'");
    target.rlShoppingDetailsBack = Utils.castView(view, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack'", RelativeLayout.class);
    detailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopFollow = Utils.findRequiredViewAsType(source, R.id.iv_shop_follow, "field 'ivShopFollow'", ImageView.class);
    target.tvShopFollow = Utils.findRequiredViewAsType(source, R.id.tv_shop_follow, "field 'tvShopFollow'", TextView.class);
    // Only rlFollow gets a listener; the icon and label bound just above it get none of their own.
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
    target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three controls from rlGoCar to tvBuy each go through the same steps as the first
    // clickable view: lookup, cast, activity field, holder field, listener.
    view = Utils.findRequiredView(source, R.id.rl_go_car, "field 'rlGoCar' and method 'onViewClicked'");
    target.rlGoCar = Utils.castView(view, R.id.rl_go_car, "field 'rlGoCar'", RelativeLayout.class);
    goCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_car, "field 'tvJoinCar' and method 'onViewClicked'");
    target.tvJoinCar = Utils.castView(view, R.id.tv_join_car, "field 'tvJoinCar'", TextView.class);
    joinCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isdbDetailsBottom = Utils.findRequiredViewAsType(source, R.id.isdb_details_bottom, "field 'isdbDetailsBottom'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // rlMultiBack gets a listener, while ivBack, bound just above, gets none in this binding.
    view = Utils.findRequiredView(source, R.id.rl_multi_back, "field 'rlMultiBack' and method 'onViewClicked'");
    target.rlMultiBack = Utils.castView(view, R.id.rl_multi_back, "field 'rlMultiBack'", RelativeLayout.class);
    multiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CommonTabLayout comes from the flyco tab layout library. Only the reference is stored here;
    // nothing in this binding adds tabs or listens for tab selection.
    target.detailsTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'detailsTabLayout'", CommonTabLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.tv_shopping_hd_fh = Utils.findRequiredViewAsType(source, R.id.tv_shopping_hd_fh, "field 'tv_shopping_hd_fh'", TextView.class);
    target.rl_open_time = Utils.findRequiredViewAsType(source, R.id.rl_open_time, "field 'rl_open_time'", RelativeLayout.class);
    target.tv_open_time = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tv_open_time'", TextView.class);
    target.tvPauseStore = Utils.findRequiredViewAsType(source, R.id.tv_pause_store, "field 'tvPauseStore'", TextView.class);
    target.rlSevenDaysNoReasons = Utils.findRequiredViewAsType(source, R.id.rl_seven_days_no_reasons, "field 'rlSevenDaysNoReasons'", RelativeLayout.class);
    target.tvSevenDaysNoReasons = Utils.findRequiredViewAsType(source, R.id.tv_seven_days_no_reasons, "field 'tvSevenDaysNoReasons'", TextView.class);
    target.tvLivingTitle = Utils.findRequiredViewAsType(source, R.id.tv_living_title, "field 'tvLivingTitle'", TextView.class);
    target.tvSevenDays = Utils.findRequiredViewAsType(source, R.id.tv_seven_days, "field 'tvSevenDays'", TextView.class);
    target.rlSevenDays = Utils.findRequiredViewAsType(source, R.id.rl_seven_days, "field 'rlSevenDays'", RelativeLayout.class);
    target.tvShowFull = Utils.findRequiredViewAsType(source, R.id.tv_show_full, "field 'tvShowFull'", TextView.class);
    // Neither PLVideoView field, this one or sv_shopping_live_port further down, gets a listener.
    // The clickable views are the DragSurfaceView fields bound after each of them.
    target.svShoppingLive = Utils.findRequiredViewAsType(source, R.id.sv_shopping_live, "field 'svShoppingLive'", PLVideoView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_live, "field 'rlShoppingLive' and method 'onViewClicked'");
    // Typed to the project's DragSurfaceView. The click listener set here is the plain View
    // listener and does not rely on anything from that subclass.
    target.rlShoppingLive = Utils.castView(view, R.id.rl_shopping_live, "field 'rlShoppingLive'", DragSurfaceView.class);
    shoppingLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAssemble = Utils.findRequiredViewAsType(source, R.id.rl_assemble, "field 'rlAssemble'", RelativeLayout.class);
    target.tvAssemblePrice = Utils.findRequiredViewAsType(source, R.id.tv_assemble_price, "field 'tvAssemblePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_join_assemble, "field 'tvGoJoinAssemble' and method 'onViewClicked'");
    target.tvGoJoinAssemble = Utils.castView(view, R.id.tv_go_join_assemble, "field 'tvGoJoinAssemble'", TextView.class);
    goJoinAssembleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlShoppingCdzf is stored as the untyped view with no castView call, so any widget class
    // under this id is accepted. The activity field must therefore be declared as View or Object.
    view = Utils.findRequiredView(source, R.id.rl_shopping_cdzf, "field 'rlShoppingCdzf' and method 'onViewClicked'");
    target.rlShoppingCdzf = view;
    cdzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The find-jc block binds its count, row and content views without listeners, then makes
    // rlFindJc clickable as a LinearLayout.
    target.tvFindJcCount = Utils.findRequiredViewAsType(source, R.id.tv_find_jc_count, "field 'tvFindJcCount'", TextView.class);
    target.llGoSeeFindJc = Utils.findRequiredViewAsType(source, R.id.ll_go_see_find_jc, "field 'llGoSeeFindJc'", RelativeLayout.class);
    target.tvFindJcContent = Utils.findRequiredViewAsType(source, R.id.tv_find_jc_content, "field 'tvFindJcContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_find_jc, "field 'rlFindJc' and method 'onViewClicked'");
    target.rlFindJc = Utils.castView(view, R.id.rl_find_jc, "field 'rlFindJc'", LinearLayout.class);
    findJcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sdf_find_jc = Utils.findRequiredViewAsType(source, R.id.sdf_find_jc, "field 'sdf_find_jc'", LinearLayout.class);
    target.rl_cdzf = Utils.findRequiredViewAsType(source, R.id.rl_cdzf, "field 'rl_cdzf'", RelativeLayout.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.sv_shopping_live_port = Utils.findRequiredViewAsType(source, R.id.sv_shopping_live_port, "field 'sv_shopping_live_port'", PLVideoView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_live_port, "field 'rl_shopping_live_port' and method 'onViewClicked'");
    target.rl_shopping_live_port = Utils.castView(view, R.id.rl_shopping_live_port, "field 'rl_shopping_live_port'", DragSurfaceView.class);
    livePortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_zw, like mView further down, is bound with the untyped lookup. Only the presence of the
    // id is checked, not its widget class.
    target.view_zw = Utils.findRequiredView(source, R.id.view_zw, "field 'view_zw'");
    target.ll_normal_product_bottom = Utils.findRequiredViewAsType(source, R.id.ll_normal_product_bottom, "field 'll_normal_product_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dgadd_product_real_buy, "field 'tv_dgadd_product_real_buy' and method 'onViewClicked'");
    target.tv_dgadd_product_real_buy = Utils.castView(view, R.id.tv_dgadd_product_real_buy, "field 'tv_dgadd_product_real_buy'", TextView.class);
    dgaddBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The partner-task price and join views get no listeners, unlike the assemble join view above.
    // Taps on tvGoJoinPartnertask therefore do not reach onViewClicked through this binding.
    target.tvPartnertaskPrice = Utils.findRequiredViewAsType(source, R.id.tv_partnertask_price, "field 'tvPartnertaskPrice'", TextView.class);
    target.tvGoJoinPartnertask = Utils.findRequiredViewAsType(source, R.id.tv_go_join_partnertask, "field 'tvGoJoinPartnertask'", TextView.class);
    target.rlPartnerTask = Utils.findRequiredViewAsType(source, R.id.rl_partnerTask, "field 'rlPartnerTask'", RelativeLayout.class);
    target.rl_ljdh = Utils.findRequiredViewAsType(source, R.id.rl_ljdh, "field 'rl_ljdh'", RelativeLayout.class);
    // tv_go_ljdh is bound before the notice row, but unbind removes its listener last. The order
    // of removal has no effect, because each view is detached on its own.
    view = Utils.findRequiredView(source, R.id.tv_go_ljdh, "field 'tv_go_ljdh' and method 'onViewClicked'");
    target.tv_go_ljdh = Utils.castView(view, R.id.tv_go_ljdh, "field 'tv_go_ljdh'", TextView.class);
    goLjdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping_notice, "field 'rl_shopping_notice' and method 'onViewClicked'");
    target.rl_shopping_notice = Utils.castView(view, R.id.rl_shopping_notice, "field 'rl_shopping_notice'", RelativeLayout.class);
    shoppingNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mView is found under rl_shopping_notice_view, an id unlike the field name, so this line is
    // the only place that links the two.
    target.mView = Utils.findRequiredView(source, R.id.rl_shopping_notice_view, "field 'mView'");
    // The last three clickable views have no activity field. The description mentions only
    // onViewClicked, no cast is made, and the holder field is the only stored reference.
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_jrdp, "method 'onViewClicked'");
    shopbriefJrdpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_lxsj, "method 'onViewClicked'");
    shopbriefLxsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    shopView = view;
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
    // The target is copied to a local and the field cleared before any other work. The null check
    // thus catches a repeat call, while the nulling below goes through the local.
    SeckillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are reset to null, so the activity stops referencing views of
    // this layout once unbind returns.
    target.bannerShoppingDetails = null;
    target.tvShoppingRealgo = null;
    target.rlDetailsTop = null;
    target.tvTimeLimitSeckill = null;
    target.tvSeckillPrice = null;
    target.tvSeckillOriginalPrice = null;
    target.tvSeckillDetailsCountDown = null;
    target.tvSpikeDay = null;
    target.tvSpikeHour = null;
    target.tvSpikeMinute = null;
    target.tvSpikeSecond = null;
    target.progressBar = null;
    target.rlSeckillCountDown = null;
    target.tvShoppingTitle = null;
    target.tvShoppingSubTitle = null;
    target.tvShoppingShare = null;
    target.rlShoppingInfo = null;
    target.tvSeckillDetailsPromotion = null;
    target.tvSeckillDetailsIdentification = null;
    target.tvSeckillCutCorners = null;
    target.tvFreight = null;
    target.tvSalesVolume = null;
    target.rlShoppingFreight = null;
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
    target.rlNullComment = null;
    target.tvCommentCount = null;
    target.tvSeeComment = null;
    target.llGoSeeComment = null;
    target.ivShoppingCommentLogo = null;
    target.tvShoppingCommentName = null;
    target.tvShoppingCommentContent = null;
    target.rlComment = null;
    target.sdfDetailsComment = null;
    target.rlDetailsComment = null;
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
    target.tvJoinCar = null;
    target.tvBuy = null;
    target.isdbDetailsBottom = null;
    target.ivBack = null;
    target.rlMultiBack = null;
    target.detailsTabLayout = null;
    target.header = null;
    target.headerParent = null;
    target.tv_shopping_hd_fh = null;
    target.rl_open_time = null;
    target.tv_open_time = null;
    target.tvPauseStore = null;
    target.rlSevenDaysNoReasons = null;
    target.tvSevenDaysNoReasons = null;
    target.tvLivingTitle = null;
    target.tvSevenDays = null;
    target.rlSevenDays = null;
    target.tvShowFull = null;
    target.svShoppingLive = null;
    target.rlShoppingLive = null;
    target.rlAssemble = null;
    target.tvAssemblePrice = null;
    target.tvGoJoinAssemble = null;
    target.rlShoppingCdzf = null;
    target.tvFindJcCount = null;
    target.llGoSeeFindJc = null;
    target.tvFindJcContent = null;
    target.rlFindJc = null;
    target.sdf_find_jc = null;
    target.rl_cdzf = null;
    target.ivVideoPlay = null;
    target.sv_shopping_live_port = null;
    target.rl_shopping_live_port = null;
    target.view_zw = null;
    target.ll_normal_product_bottom = null;
    target.tv_dgadd_product_real_buy = null;
    target.tvPartnertaskPrice = null;
    target.tvGoJoinPartnertask = null;
    target.rlPartnerTask = null;
    target.rl_ljdh = null;
    target.tv_go_ljdh = null;
    target.rl_shopping_notice = null;
    target.mView = null;

    // Listeners are removed after the fields. Each anonymous listener captured the activity, so a
    // view that outlives this binding would otherwise keep the activity reachable and still
    // forward clicks to it.
    realgoView.setOnClickListener(null);
    realgoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    parameterMoreView.setOnClickListener(null);
    parameterMoreView = null;
    shoppingParameterView.setOnClickListener(null);
    shoppingParameterView = null;
    attributeMoreView.setOnClickListener(null);
    attributeMoreView = null;
    shoppingAttributeView.setOnClickListener(null);
    shoppingAttributeView = null;
    shoppingLoactionView.setOnClickListener(null);
    shoppingLoactionView = null;
    detailsCommentView.setOnClickListener(null);
    detailsCommentView = null;
    shopLogoView.setOnClickListener(null);
    shopLogoView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    detailsBackView.setOnClickListener(null);
    detailsBackView = null;
    followView.setOnClickListener(null);
    followView = null;
    goCarView.setOnClickListener(null);
    goCarView = null;
    joinCarView.setOnClickListener(null);
    joinCarView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    multiBackView.setOnClickListener(null);
    multiBackView = null;
    shoppingLiveView.setOnClickListener(null);
    shoppingLiveView = null;
    goJoinAssembleView.setOnClickListener(null);
    goJoinAssembleView = null;
    // cdzfView is the same object as the activity's rlShoppingCdzf, which was already nulled
    // above. Its listener can only be removed through this holder.
    cdzfView.setOnClickListener(null);
    cdzfView = null;
    findJcView.setOnClickListener(null);
    findJcView = null;
    livePortView.setOnClickListener(null);
    livePortView = null;
    dgaddBuyView.setOnClickListener(null);
    dgaddBuyView = null;
    shoppingNoticeView.setOnClickListener(null);
    shoppingNoticeView = null;
    // These three views are reachable only through their holder fields, so these lines are the
    // only place their listeners get detached.
    shopbriefJrdpView.setOnClickListener(null);
    shopbriefJrdpView = null;
    shopbriefLxsjView.setOnClickListener(null);
    shopbriefLxsjView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    // After this the binding holds no view and no activity, and a new binding must be constructed
    // to attach the views again.
    goLjdhView.setOnClickListener(null);
    goLjdhView = null;
  }
}
