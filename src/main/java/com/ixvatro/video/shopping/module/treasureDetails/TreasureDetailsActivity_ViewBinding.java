/*
 * Connects a product-details screen's layout to the fields and click handler of
 * TreasureDetailsActivity. The constructor searches one root view for each layout id and stores
 * the result in the activity's matching field. It checks every result against the expected widget
 * type. Each tappable view gets a debouncing listener that passes the tapped view to the
 * activity's single onViewClicked method, and is also kept in a private field here. unbind later
 * reverses this. It must run once, after construction, and it clears the activity's fields,
 * detaches each listener and drops the references held here.
 */
package com.ixvatro.video.shopping.module.treasureDetails;

import android.view.View;
import android.webkit.WebView;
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
import com.flyco.tablayout.CommonTabLayout;
import com.pili.pldroid.player.widget.PLVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the activity it has filled in, plus its own references to each view that received a click
 * listener, so unbind can undo both without searching the layout again.
 */
public class TreasureDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null value is how unbind tells that the
   * bindings are already cleared.
   */
  private TreasureDetailsActivity target;

  /**
   * This field and the others like it keep each clickable view even when the activity has no field
   * for it, so that unbind can remove the listener from that exact view instance.
   */
  private View rlTreasureShareView;

  private View llParameterMoreView;

  private View rlShoppingParameterView;

  private View llAttributeMoreView;

  private View rlShoppingAttributeView;

  private View rlShoppingLoactionView;

  private View rlDetailsCommentView;

  private View ivShopLogoView;

  private View tvShopNameView;

  private View tvSbShopAddressView;

  private View rlShoppingDetailsBackView;

  private View rlFollowView;

  private View rlGoCarView;

  private View rlMultiBackView;

  private View rlXidingTreasureShareView;

  private View rlCallBusinessView;

  /**
   * Kept as a plain View because the element with this id gets no cast on lookup, so any widget
   * type is accepted.
   */
  private View rlShoppingCdzfView;

  private View rlFindJcView;

  private View tvDgaddProductRealBuyView;

  private View rlShoppingNoticeView;

  private View tvGoLjdhView;

  private View ivShopbriefJrdpView;

  private View ivShopbriefLxsjView;

  /**
   * Last of the click-only references. Together with the two shopbrief views above, it has no
   * matching field on the activity, so this field is the only handle unbind has on it.
   */
  private View rlShopView;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's content hierarchy. Call it only after the content view is set, or the required
   * lookups fail.
   */
  @UiThread
  public TreasureDetailsActivity_ViewBinding(TreasureDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Lookups run in order and fail at the first missing id or
   * wrong type. Any fields assigned before that failure stay set on the activity, and no binding
   * object is returned to unbind them.
   */
  @UiThread
  public TreasureDetailsActivity_ViewBinding(final TreasureDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a listener. It is
    // overwritten before every such use.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class. If the
    // view is absent or of another type, it throws. The quoted text names the field in that error
    // message.
    target.ivLiveDefaultImages = Utils.findRequiredViewAsType(source, R.id.iv_live_default_images, "field 'ivLiveDefaultImages'", ImageView.class);
    // Must resolve to the video player widget class. If the layout holds any other view type under
    // this id, the cast fails at bind time rather than later.
    target.pvvShopVideo = Utils.findRequiredViewAsType(source, R.id.pvv_shop_video, "field 'pvvShopVideo'", PLVideoView.class);
    target.rlIsLive = Utils.findRequiredViewAsType(source, R.id.rl_is_live, "field 'rlIsLive'", RelativeLayout.class);
    target.tvShoppingTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_title, "field 'tvShoppingTitle'", TextView.class);
    target.tvTreasurePrice = Utils.findRequiredViewAsType(source, R.id.tv_treasure_price, "field 'tvTreasurePrice'", TextView.class);
    target.tvShoppingOringalPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_oringal_price, "field 'tvShoppingOringalPrice'", TextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // The description also names the onViewClicked method. This way a missing view is reported as
    // breaking both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.rl_treasure_share, "field 'rlTreasureShare' and method 'onViewClicked'");
    // Casts the already-found view instead of searching twice. The same instance feeds the field,
    // the private reference and the listener.
    target.rlTreasureShare = Utils.castView(view, R.id.rl_treasure_share, "field 'rlTreasureShare'", RelativeLayout.class);
    rlTreasureShareView = view;
    // DebouncingOnClickListener discards a second click that arrives before the first one's
    // re-enable step runs on the main thread. Its on/off flag is shared by all such listeners, so
    // a quick tap on another bound view in the same moment is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to this one method. The clicked view v is the only
        // thing that tells the cases apart.
        target.onViewClicked(v);
      }
    });
    // Plain field bindings like this one only fill the activity's field. No listener is set, so
    // unbind just nulls the field.
    target.rlShoppingInfo = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info, "field 'rlShoppingInfo'", RelativeLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.rlShoppingFreight = Utils.findRequiredViewAsType(source, R.id.rl_shopping_freight, "field 'rlShoppingFreight'", RelativeLayout.class);
    target.tvShoppingParameter = Utils.findRequiredViewAsType(source, R.id.tv_shopping_parameter, "field 'tvShoppingParameter'", TextView.class);
    // Both this "more" link and the row bound next send clicks to the same onViewClicked. A tap on
    // either reaches the handler with its own view.
    view = Utils.findRequiredView(source, R.id.ll_parameter_more, "field 'llParameterMore' and method 'onViewClicked'");
    target.llParameterMore = Utils.castView(view, R.id.ll_parameter_more, "field 'llParameterMore'", LinearLayout.class);
    llParameterMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The parameter row gets its own listener, separate from the "more" link bound just above.
    view = Utils.findRequiredView(source, R.id.rl_shopping_parameter, "field 'rlShoppingParameter' and method 'onViewClicked'");
    target.rlShoppingParameter = Utils.castView(view, R.id.rl_shopping_parameter, "field 'rlShoppingParameter'", RelativeLayout.class);
    rlShoppingParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShoppingAttribute = Utils.findRequiredViewAsType(source, R.id.tv_shopping_attribute, "field 'tvShoppingAttribute'", TextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    // The attribute section repeats the parameter section's pattern: a "more" link and its row,
    // each with its own listener.
    view = Utils.findRequiredView(source, R.id.ll_attribute_more, "field 'llAttributeMore' and method 'onViewClicked'");
    target.llAttributeMore = Utils.castView(view, R.id.ll_attribute_more, "field 'llAttributeMore'", LinearLayout.class);
    llAttributeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping_attribute, "field 'rlShoppingAttribute' and method 'onViewClicked'");
    target.rlShoppingAttribute = Utils.castView(view, R.id.rl_shopping_attribute, "field 'rlShoppingAttribute'", RelativeLayout.class);
    rlShoppingAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ids spell "loaction", and the field and resource names must match that spelling exactly
    // for the lookup to compile.
    target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
    target.tvSeeLocation = Utils.findRequiredViewAsType(source, R.id.tv_see_location, "field 'tvSeeLocation'", TextView.class);
    // Cast to RelativeLayout despite the ll prefix. The class given here, not the field's prefix,
    // must match the element in the layout.
    target.llGoSeeLoaction = Utils.findRequiredViewAsType(source, R.id.ll_go_see_loaction, "field 'llGoSeeLoaction'", RelativeLayout.class);
    // The location row is clickable, while the location texts and the inner RelativeLayout above
    // are bound only as fields.
    view = Utils.findRequiredView(source, R.id.rl_shopping_loaction, "field 'rlShoppingLoaction' and method 'onViewClicked'");
    target.rlShoppingLoaction = Utils.castView(view, R.id.rl_shopping_loaction, "field 'rlShoppingLoaction'", RelativeLayout.class);
    rlShoppingLoactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to LinearLayout despite the rl prefix. The layout element under this id must be a
    // LinearLayout, or binding throws.
    target.rlShoppingInfoDet = Utils.findRequiredViewAsType(source, R.id.rl_shopping_info_det, "field 'rlShoppingInfoDet'", LinearLayout.class);
    target.rlNullComment = Utils.findRequiredViewAsType(source, R.id.rl_null_comment, "field 'rlNullComment'", RelativeLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvSeeComment = Utils.findRequiredViewAsType(source, R.id.tv_see_comment, "field 'tvSeeComment'", TextView.class);
    // Another ll-prefixed field whose cast type is RelativeLayout. Changing the layout's element
    // type here needs a matching change to the field's declared type.
    target.llGoSeeComment = Utils.findRequiredViewAsType(source, R.id.ll_go_see_comment, "field 'llGoSeeComment'", RelativeLayout.class);
    target.ivShoppingCommentLogo = Utils.findRequiredViewAsType(source, R.id.iv_shopping_comment_logo, "field 'ivShoppingCommentLogo'", ImageView.class);
    target.tvShoppingCommentName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_comment_name, "field 'tvShoppingCommentName'", TextView.class);
    target.tvShoppingCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_shopping_comment_content, "field 'tvShoppingCommentContent'", TextView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", LinearLayout.class);
    target.sdfDetailsComment = Utils.findRequiredViewAsType(source, R.id.sdf_details_comment, "field 'sdfDetailsComment'", LinearLayout.class);
    // Only the outer comment row takes clicks here. The comment avatar, name and content fields
    // above have no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_details_comment, "field 'rlDetailsComment' and method 'onViewClicked'");
    target.rlDetailsComment = Utils.castView(view, R.id.rl_details_comment, "field 'rlDetailsComment'", RelativeLayout.class);
    rlDetailsCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shop logo, shop name and shop address each get a separate listener. All three route to
    // onViewClicked, so the handler sees which of them was tapped.
    view = Utils.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo' and method 'onViewClicked'");
    target.ivShopLogo = Utils.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    ivShopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field keeps an underscore name, and the error text quotes that same name. Renaming the
    // field means updating this string to keep failure messages accurate.
    view = Utils.findRequiredView(source, R.id.tv_sb_shop_address, "field 'tv_sb_shop_address' and method 'onViewClicked'");
    target.tv_sb_shop_address = Utils.castView(view, R.id.tv_sb_shop_address, "field 'tv_sb_shop_address'", TextView.class);
    tvSbShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // List, web view and container are bound as plain fields. Any adapter or page content is set
    // up outside this class.
    target.rvSbShopmark = Utils.findRequiredViewAsType(source, R.id.rv_sb_shopmark, "field 'rvSbShopmark'", RecyclerView.class);
    target.wvInfoPic = Utils.findRequiredViewAsType(source, R.id.wv_info_pic, "field 'wvInfoPic'", WebView.class);
    target.sdfDetailsInfo = Utils.findRequiredViewAsType(source, R.id.sdf_details_info, "field 'sdfDetailsInfo'", LinearLayout.class);
    // Must be the custom IdeaScrollView class. A plain ScrollView under this id fails the type
    // check.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    // Bound as the SmartRefreshLayout type, so the activity can call that library's refresh API on
    // this field directly.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back row is one of two back targets. rl_multi_back is bound further down with its own
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack' and method 'onViewClicked'");
    target.rlShoppingDetailsBack = Utils.castView(view, R.id.rl_shopping_details_back, "field 'rlShoppingDetailsBack'", RelativeLayout.class);
    rlShoppingDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The follow icon and label are display-only fields. Taps are taken by the enclosing rl_follow
    // bound next.
    target.ivShopFollow = Utils.findRequiredViewAsType(source, R.id.iv_shop_follow, "field 'ivShopFollow'", ImageView.class);
    target.tvShopFollow = Utils.findRequiredViewAsType(source, R.id.tv_shop_follow, "field 'tvShopFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
    target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    rlFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_car, "field 'rlGoCar' and method 'onViewClicked'");
    target.rlGoCar = Utils.castView(view, R.id.rl_go_car, "field 'rlGoCar'", RelativeLayout.class);
    rlGoCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a LinearLayout field, without a listener. Visibility or content changes to
    // this container happen elsewhere.
    target.isdbTreasuleBottom = Utils.findRequiredViewAsType(source, R.id.isdb_treasule_bottom, "field 'isdbTreasuleBottom'", LinearLayout.class);
    // The back icon is display-only. The clickable element is rl_multi_back just below.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_multi_back, "field 'rlMultiBack' and method 'onViewClicked'");
    target.rlMultiBack = Utils.castView(view, R.id.rl_multi_back, "field 'rlMultiBack'", RelativeLayout.class);
    rlMultiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tab layout from the FlycoTabLayout library. Tab selection is not wired here, only the field
    // is assigned.
    target.detailsTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'detailsTabLayout'", CommonTabLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.tv_shopping_hd_fh = Utils.findRequiredViewAsType(source, R.id.tv_shopping_hd_fh, "field 'tv_shopping_hd_fh'", TextView.class);
    target.rl_open_time = Utils.findRequiredViewAsType(source, R.id.rl_open_time, "field 'rl_open_time'", RelativeLayout.class);
    target.tv_open_time = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tv_open_time'", TextView.class);
    target.imdDetails = Utils.findRequiredViewAsType(source, R.id.imd_details, "field 'imdDetails'", RelativeLayout.class);
    // Bound with findRequiredView, with no cast, so the id may point at any View subclass without
    // a type error.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvLivingTitle = Utils.findRequiredViewAsType(source, R.id.tv_living_title, "field 'tvLivingTitle'", TextView.class);
    target.tvPauseStore = Utils.findRequiredViewAsType(source, R.id.tv_pause_store, "field 'tvPauseStore'", TextView.class);
    // This block binds the second set of promotion, buy and share views. It mirrors the earlier
    // set, and only its outer share row gets a listener.
    target.rlXidingUtils = Utils.findRequiredViewAsType(source, R.id.rl_xiding_utils, "field 'rlXidingUtils'", RelativeLayout.class);
    target.tvXidingPromotion = Utils.findRequiredViewAsType(source, R.id.tv_xiding_promotion, "field 'tvXidingPromotion'", TextView.class);
    target.llXidingPromotion = Utils.findRequiredViewAsType(source, R.id.ll_xiding_promotion, "field 'llXidingPromotion'", LinearLayout.class);
    target.tvXidingBuy = Utils.findRequiredViewAsType(source, R.id.tv_xiding_buy, "field 'tvXidingBuy'", TextView.class);
    target.llXidingBuy = Utils.findRequiredViewAsType(source, R.id.ll_xiding_buy, "field 'llXidingBuy'", LinearLayout.class);
    target.tvXidingShare = Utils.findRequiredViewAsType(source, R.id.tv_xiding_share, "field 'tvXidingShare'", TextView.class);
    target.llXidingShare = Utils.findRequiredViewAsType(source, R.id.ll_xiding_share, "field 'llXidingShare'", LinearLayout.class);
    // Its clicks go to the same onViewClicked as rl_treasure_share above, so the handler can tell
    // the two share rows apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_xiding_treasure_share, "field 'rlXidingTreasureShare' and method 'onViewClicked'");
    target.rlXidingTreasureShare = Utils.castView(view, R.id.rl_xiding_treasure_share, "field 'rlXidingTreasureShare'", RelativeLayout.class);
    rlXidingTreasureShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTreasureShareZhuan = Utils.findRequiredViewAsType(source, R.id.rl_treasure_share_zhuan, "field 'rlTreasureShareZhuan'", RelativeLayout.class);
    target.rl_normal_treasule_share = Utils.findRequiredViewAsType(source, R.id.rl_normal_treasule_share, "field 'rl_normal_treasule_share'", RelativeLayout.class);
    // The description covers both the field and the click method, so a missing view reports that
    // both bindings are lost.
    view = Utils.findRequiredView(source, R.id.rl_call_business, "field 'rlCallBusiness' and method 'onViewClicked'");
    // Cast to the custom DragSurfaceView. If the layout element under this id is any other class,
    // castView throws during binding.
    target.rlCallBusiness = Utils.castView(view, R.id.rl_call_business, "field 'rlCallBusiness'", DragSurfaceView.class);
    rlCallBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Banner from the youth banner library. Images and listeners for it are not set here.
    target.bannerShoppingDetails = Utils.findRequiredViewAsType(source, R.id.banner_shopping_details, "field 'bannerShoppingDetails'", Banner.class);
    // Second live-title, open-time and freight fields. They duplicate the earlier ones under
    // distinct ids, so both copies must exist in the layout.
    target.tvLivingTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_living_title2, "field 'tvLivingTitle2'", TextView.class);
    target.tvOpenTime2 = Utils.findRequiredViewAsType(source, R.id.tv_open_time2, "field 'tvOpenTime2'", TextView.class);
    target.rlOpenTime2 = Utils.findRequiredViewAsType(source, R.id.rl_open_time2, "field 'rlOpenTime2'", RelativeLayout.class);
    target.rlShoppingLive = Utils.findRequiredViewAsType(source, R.id.rl_shopping_live, "field 'rlShoppingLive'", RelativeLayout.class);
    target.tv_shopping_hd_fh2 = Utils.findRequiredViewAsType(source, R.id.tv_shopping_hd_fh2, "field 'tv_shopping_hd_fh2'", TextView.class);
    target.rlSevenDaysNoReasons = Utils.findRequiredViewAsType(source, R.id.rl_seven_days_no_reasons, "field 'rlSevenDaysNoReasons'", RelativeLayout.class);
    target.tvSevenDaysNoReasons = Utils.findRequiredViewAsType(source, R.id.tv_seven_days_no_reasons, "field 'tvSevenDaysNoReasons'", TextView.class);
    // Found without a type check, which leaves the layout free to change this element's class.
    view = Utils.findRequiredView(source, R.id.rl_shopping_cdzf, "field 'rlShoppingCdzf' and method 'onViewClicked'");
    // Assigned directly with no castView, so the activity's field must be declared as View or a
    // supertype that accepts it.
    target.rlShoppingCdzf = view;
    rlShoppingCdzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFindJcCount = Utils.findRequiredViewAsType(source, R.id.tv_find_jc_count, "field 'tvFindJcCount'", TextView.class);
    // Another RelativeLayout under an ll-prefixed name. As with the comment and location ones, the
    // cast type is what the layout must satisfy.
    target.llGoSeeFindJc = Utils.findRequiredViewAsType(source, R.id.ll_go_see_find_jc, "field 'llGoSeeFindJc'", RelativeLayout.class);
    target.tvFindJcContent = Utils.findRequiredViewAsType(source, R.id.tv_find_jc_content, "field 'tvFindJcContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_find_jc, "field 'rlFindJc' and method 'onViewClicked'");
    // Cast to LinearLayout even though the name starts with rl.
    target.rlFindJc = Utils.castView(view, R.id.rl_find_jc, "field 'rlFindJc'", LinearLayout.class);
    rlFindJcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sdf_find_jc = Utils.findRequiredViewAsType(source, R.id.sdf_find_jc, "field 'sdf_find_jc'", LinearLayout.class);
    target.rl_cdzf = Utils.findRequiredViewAsType(source, R.id.rl_cdzf, "field 'rl_cdzf'", RelativeLayout.class);
    // Another untyped binding. Only View methods are guaranteed on this field.
    target.view_zw = Utils.findRequiredView(source, R.id.view_zw, "field 'view_zw'");
    target.rl_treasure_title = Utils.findRequiredViewAsType(source, R.id.rl_treasure_title, "field 'rl_treasure_title'", RelativeLayout.class);
    target.tv_xiding_treasule_joined = Utils.findRequiredViewAsType(source, R.id.tv_xiding_treasule_joined, "field 'tv_xiding_treasule_joined'", TextView.class);
    target.tv_treasule_joined = Utils.findRequiredViewAsType(source, R.id.tv_treasule_joined, "field 'tv_treasule_joined'", TextView.class);
    // Must be an ImageView in the layout. The field name's spelling has to match the activity's
    // declaration exactly.
    target.item_defalult_loading = Utils.findRequiredViewAsType(source, R.id.item_defalult_loading, "field 'item_defalult_loading'", ImageView.class);
    target.tv_spxj = Utils.findRequiredViewAsType(source, R.id.tv_spxj, "field 'tv_spxj'", TextView.class);
    target.ll_normal_product_bottom = Utils.findRequiredViewAsType(source, R.id.ll_normal_product_bottom, "field 'll_normal_product_bottom'", LinearLayout.class);
    // The field uses the underscore name, while the private listener reference uses camel case.
    // unbind clears each one under its own name.
    view = Utils.findRequiredView(source, R.id.tv_dgadd_product_real_buy, "field 'tv_dgadd_product_real_buy' and method 'onViewClicked'");
    target.tv_dgadd_product_real_buy = Utils.castView(view, R.id.tv_dgadd_product_real_buy, "field 'tv_dgadd_product_real_buy'", TextView.class);
    tvDgaddProductRealBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPartnertaskPrice = Utils.findRequiredViewAsType(source, R.id.tv_partnertask_price, "field 'tvPartnertaskPrice'", TextView.class);
    target.tvGoJoinPartnertask = Utils.findRequiredViewAsType(source, R.id.tv_go_join_partnertask, "field 'tvGoJoinPartnertask'", TextView.class);
    target.rlPartnerTask = Utils.findRequiredViewAsType(source, R.id.rl_partnerTask, "field 'rlPartnerTask'", RelativeLayout.class);
    // The container is a plain field. Only the tv_go_ljdh text inside it, bound next, receives
    // clicks.
    target.rl_ljdh = Utils.findRequiredViewAsType(source, R.id.rl_ljdh, "field 'rl_ljdh'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_ljdh, "field 'tv_go_ljdh' and method 'onViewClicked'");
    target.tv_go_ljdh = Utils.castView(view, R.id.tv_go_ljdh, "field 'tv_go_ljdh'", TextView.class);
    tvGoLjdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The notice row takes clicks, and its companion view bound just below does not.
    view = Utils.findRequiredView(source, R.id.rl_shopping_notice, "field 'rl_shopping_notice' and method 'onViewClicked'");
    target.rl_shopping_notice = Utils.castView(view, R.id.rl_shopping_notice, "field 'rl_shopping_notice'", RelativeLayout.class);
    rlShoppingNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name mView does not follow the id rl_shopping_notice_view. The resource id, not
    // the field name, decides which view is found.
    target.mView = Utils.findRequiredView(source, R.id.rl_shopping_notice_view, "field 'mView'");
    // Click-only binding: the activity has no field for this view, so the description mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_jrdp, "method 'onViewClicked'");
    ivShopbriefJrdpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only pattern as the view above. The reference is kept here solely so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_shopbrief_lxsj, "method 'onViewClicked'");
    ivShopbriefLxsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third click-only view. A tap on it reaches onViewClicked like every field-backed view, with
    // no field set on the activity.
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so this.target can be cleared first, while the activity's fields
    // are still reachable.
    TreasureDetailsActivity target = this.target;
    // A second call finds target already null and throws, instead of silently running the clearing
    // steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first ensures a call that fails partway still makes any later unbind throw
    // rather than run twice.
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity keeps no references to views
    // after unbinding. Any later use of these fields must check for null.
    target.ivLiveDefaultImages = null;
    target.pvvShopVideo = null;
    target.rlIsLive = null;
    target.tvShoppingTitle = null;
    target.tvTreasurePrice = null;
    target.tvShoppingOringalPrice = null;
    target.tvPromotion = null;
    target.llPromotion = null;
    target.tvBuy = null;
    target.llBuy = null;
    target.tvShare = null;
    target.llShare = null;
    target.rlTreasureShare = null;
    target.rlShoppingInfo = null;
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
    target.refreshLayout = null;
    target.rlShoppingDetailsBack = null;
    target.ivShopFollow = null;
    target.tvShopFollow = null;
    target.rlFollow = null;
    target.rlGoCar = null;
    target.isdbTreasuleBottom = null;
    target.ivBack = null;
    target.rlMultiBack = null;
    target.detailsTabLayout = null;
    target.header = null;
    target.headerParent = null;
    target.tv_shopping_hd_fh = null;
    target.rl_open_time = null;
    target.tv_open_time = null;
    target.imdDetails = null;
    // This field was bound without a type check. It is cleared here the same way as the typed
    // ones.
    target.view = null;
    target.tvLivingTitle = null;
    target.tvPauseStore = null;
    target.rlXidingUtils = null;
    target.tvXidingPromotion = null;
    target.llXidingPromotion = null;
    target.tvXidingBuy = null;
    target.llXidingBuy = null;
    target.tvXidingShare = null;
    target.llXidingShare = null;
    target.rlXidingTreasureShare = null;
    target.rlTreasureShareZhuan = null;
    target.rl_normal_treasule_share = null;
    // Clears the DragSurfaceView field. Its listener is detached separately below through
    // rlCallBusinessView.
    target.rlCallBusiness = null;
    target.bannerShoppingDetails = null;
    target.tvLivingTitle2 = null;
    target.tvOpenTime2 = null;
    target.rlOpenTime2 = null;
    target.rlShoppingLive = null;
    target.tv_shopping_hd_fh2 = null;
    target.rlSevenDaysNoReasons = null;
    target.tvSevenDaysNoReasons = null;
    // This field was assigned without castView. Clearing it works the same way, since only the
    // reference is dropped.
    target.rlShoppingCdzf = null;
    target.tvFindJcCount = null;
    target.llGoSeeFindJc = null;
    target.tvFindJcContent = null;
    target.rlFindJc = null;
    target.sdf_find_jc = null;
    target.rl_cdzf = null;
    target.view_zw = null;
    target.rl_treasure_title = null;
    target.tv_xiding_treasule_joined = null;
    target.tv_treasule_joined = null;
    target.item_defalult_loading = null;
    target.tv_spxj = null;
    target.ll_normal_product_bottom = null;
    target.tv_dgadd_product_real_buy = null;
    target.tvPartnertaskPrice = null;
    target.tvGoJoinPartnertask = null;
    target.rlPartnerTask = null;
    target.rl_ljdh = null;
    target.tv_go_ljdh = null;
    target.rl_shopping_notice = null;
    // Last activity field. The listener work that follows uses only this class's own references,
    // not the activity's fields just nulled.
    target.mView = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity. Then the private reference is dropped. A null view here would throw, since no
    // check precedes the call.
    rlTreasureShareView.setOnClickListener(null);
    rlTreasureShareView = null;
    llParameterMoreView.setOnClickListener(null);
    llParameterMoreView = null;
    rlShoppingParameterView.setOnClickListener(null);
    rlShoppingParameterView = null;
    llAttributeMoreView.setOnClickListener(null);
    llAttributeMoreView = null;
    rlShoppingAttributeView.setOnClickListener(null);
    rlShoppingAttributeView = null;
    rlShoppingLoactionView.setOnClickListener(null);
    rlShoppingLoactionView = null;
    rlDetailsCommentView.setOnClickListener(null);
    rlDetailsCommentView = null;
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
    rlMultiBackView.setOnClickListener(null);
    rlMultiBackView = null;
    rlXidingTreasureShareView.setOnClickListener(null);
    rlXidingTreasureShareView = null;
    rlCallBusinessView.setOnClickListener(null);
    rlCallBusinessView = null;
    // Detached through the private reference, not the activity field, because that field was
    // nulled above.
    rlShoppingCdzfView.setOnClickListener(null);
    rlShoppingCdzfView = null;
    rlFindJcView.setOnClickListener(null);
    rlFindJcView = null;
    tvDgaddProductRealBuyView.setOnClickListener(null);
    tvDgaddProductRealBuyView = null;
    rlShoppingNoticeView.setOnClickListener(null);
    rlShoppingNoticeView = null;
    tvGoLjdhView.setOnClickListener(null);
    tvGoLjdhView = null;
    // These last views have no activity field. These private references are the only way their
    // listeners get removed.
    ivShopbriefJrdpView.setOnClickListener(null);
    ivShopbriefJrdpView = null;
    ivShopbriefLxsjView.setOnClickListener(null);
    ivShopbriefLxsjView = null;
    // Final clean-up step. After it, this object holds no view or activity references, and further
    // unbind calls fail at the null check above.
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
