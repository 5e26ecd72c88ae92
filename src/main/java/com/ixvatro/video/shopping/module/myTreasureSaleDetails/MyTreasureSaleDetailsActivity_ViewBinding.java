/*
 * Connects MyTreasureSaleDetailsActivity to its layout. The constructor looks up each required
 * view by id under a source view and stores it in the matching activity field. It also wires two
 * of those views to the activity's onViewClicked handler through debouncing listeners. unbind
 * reverses this by nulling every stored field and detaching both listeners. The binding keeps the
 * target and the two clickable views as its own state, so unbind is meant to follow the
 * constructor once, and a second call throws.
 */
package com.ixvatro.video.shopping.module.myTreasureSaleDetails;

import android.view.View;
import android.webkit.WebView;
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
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.ixvatro.video.shopping.manager.weight.IdeaScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTreasureSaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private MyTreasureSaleDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view. The activity's own field for
   * the same view is nulled separately.
   */
  private View rlMyTreasureShopClickView;

  private View llMyTreasureSaleTopClickView;

  /**
   * Binds against the activity window's decor view, so every looked-up id must exist somewhere in
   * the activity's view hierarchy.
   */
  @UiThread
  public MyTreasureSaleDetailsActivity_ViewBinding(MyTreasureSaleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType, and findRequiredView followed by castView, fail when an id is missing
   * or its view has another type. The quoted strings only name the field in that failure message.
   */
  @UiThread
  public MyTreasureSaleDetailsActivity_ViewBinding(final MyTreasureSaleDetailsActivity target,
      View source) {
    this.target = target;

    // Reused holder for the two views that need both a field and a click listener.
    View view;
    target.ivTreasureShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_treasure_shop_logo, "field 'ivTreasureShopLogo'", ImageView.class);
    target.tvTreasureShopName = Utils.findRequiredViewAsType(source, R.id.tv_treasure_shop_name, "field 'tvTreasureShopName'", TextView.class);
    // The view is found untyped first, so that one View object can be cast for the field, kept for
    // unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_my_treasure_shop, "field 'rlMyTreasureShop' and method 'onViewClicked'");
    target.rlMyTreasureShop = Utils.castView(view, R.id.rl_my_treasure_shop, "field 'rlMyTreasureShop'", RelativeLayout.class);
    rlMyTreasureShopClickView = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches onViewClicked once. The clicked view is
    // passed through, which lets the handler tell the two clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMyTreasureSaleDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_my_treasure_sale_details_pic, "field 'ivMyTreasureSaleDetailsPic'", ImageView.class);
    target.tvMyTreasureDetailsShoppingName = Utils.findRequiredViewAsType(source, R.id.tv_my_treasure_details_shopping_name, "field 'tvMyTreasureDetailsShoppingName'", TextView.class);
    target.tvMyTreasureSaleShoppingDetails = Utils.findRequiredViewAsType(source, R.id.tv_my_treasure_sale_shopping_details, "field 'tvMyTreasureSaleShoppingDetails'", TextView.class);
    target.tvMyTreasureDetailsCommission = Utils.findRequiredViewAsType(source, R.id.tv_my_treasure_details_commission, "field 'tvMyTreasureDetailsCommission'", TextView.class);
    target.tvMyTreasureDetailsRealPay = Utils.findRequiredViewAsType(source, R.id.tv_my_treasure_details_real_pay, "field 'tvMyTreasureDetailsRealPay'", TextView.class);
    target.tvMyTreasureRealPay = Utils.findRequiredViewAsType(source, R.id.tv_my_treasure_real_pay, "field 'tvMyTreasureRealPay'", TextView.class);
    target.rlMyTreasureSaleDetailsRealPay = Utils.findRequiredViewAsType(source, R.id.rl_my_treasure_sale_details_real_pay, "field 'rlMyTreasureSaleDetailsRealPay'", RelativeLayout.class);
    // Second clickable view, wired the same way and sent to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_my_treasure_sale_top, "field 'llMyTreasureSaleTop' and method 'onViewClicked'");
    target.llMyTreasureSaleTop = Utils.castView(view, R.id.ll_my_treasure_sale_top, "field 'llMyTreasureSaleTop'", LinearLayout.class);
    llMyTreasureSaleTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRoyalty = Utils.findRequiredViewAsType(source, R.id.tv_royalty, "field 'tvRoyalty'", TextView.class);
    target.crvRoyalty = Utils.findRequiredViewAsType(source, R.id.crv_royalty, "field 'crvRoyalty'", CustomRecyclerView.class);
    target.tvRoyaltyDetails = Utils.findRequiredViewAsType(source, R.id.tv_royalty_details, "field 'tvRoyaltyDetails'", TextView.class);
    target.wvRoyaltyDetails = Utils.findRequiredViewAsType(source, R.id.wv_royalty_details, "field 'wvRoyaltyDetails'", WebView.class);
    target.tvRoyaltyRule = Utils.findRequiredViewAsType(source, R.id.tv_royalty_rule, "field 'tvRoyaltyRule'", TextView.class);
    target.wvRoyaltyRule = Utils.findRequiredViewAsType(source, R.id.wv_royalty_rule, "field 'wvRoyaltyRule'", WebView.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before anything else. A second call
    // therefore reaches the null check and throws IllegalStateException.
    MyTreasureSaleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that touches these fields sees null.
    target.ivTreasureShopLogo = null;
    target.tvTreasureShopName = null;
    target.rlMyTreasureShop = null;
    target.ivMyTreasureSaleDetailsPic = null;
    target.tvMyTreasureDetailsShoppingName = null;
    target.tvMyTreasureSaleShoppingDetails = null;
    target.tvMyTreasureDetailsCommission = null;
    target.tvMyTreasureDetailsRealPay = null;
    target.tvMyTreasureRealPay = null;
    target.rlMyTreasureSaleDetailsRealPay = null;
    target.llMyTreasureSaleTop = null;
    target.tvRoyalty = null;
    target.crvRoyalty = null;
    target.tvRoyaltyDetails = null;
    target.wvRoyaltyDetails = null;
    target.tvRoyaltyRule = null;
    target.wvRoyaltyRule = null;
    target.ideaScrollView = null;
    target.refreshLayout = null;

    // The anonymous listeners hold the activity through target. Removing them stops the views from
    // keeping the activity reachable.
    rlMyTreasureShopClickView.setOnClickListener(null);
    rlMyTreasureShopClickView = null;
    llMyTreasureSaleTopClickView.setOnClickListener(null);
    llMyTreasureSaleTopClickView = null;
  }
}
