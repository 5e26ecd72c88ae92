/*
 * Binds an OrderDetailsActivity to the views of its layout and routes their clicks. The
 * constructor looks up each required view under a root view, casts it to the declared widget type
 * and stores it in the matching activity field. For eleven clickable views it also attaches a
 * DebouncingOnClickListener that forwards to the activity's single onViewClicked method. It keeps
 * each clickable view in a private field of its own so that unbind can detach the listener later.
 * The constructor must run on the UI thread after the layout exists, and unbind may run only once,
 * after which the activity's view fields are all null.
 */
package com.ixvatro.video.shopping.module.orderDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

/**
 * Holds the activity and the clickable views between construction and unbind, so that unbind can
 * undo exactly what the constructor set up.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released, which is how a second unbind call is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Each view7f field below holds one clickable view only so unbind can reach it and clear its
   * listener; nothing else reads these fields.
   */
  private View view7f090d03;

  private View view7f090d05;

  private View view7f090b04;

  private View view7f090d15;

  private View view7f090daf;

  private View view7f090c95;

  private View view7f090b28;

  private View view7f090d09;

  private View view7f090cfc;

  private View view7f09057d;

  private View view7f090dc2;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; the content view must already be set or the first required lookup throws.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Delegates to the two-argument constructor, which does all the binding work.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root under which every id is searched.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable lookup; its value is copied into a view7f field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only serves to name the field in that error.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvOrderStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_status_title, "field 'tvOrderStatusTitle'", TextView.class);
    target.tvOrderStatusDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_status_details, "field 'tvOrderStatusDetails'", TextView.class);
    target.tvOrderDetailsNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_order_details_name_phone, "field 'tvOrderDetailsNamePhone'", TextView.class);
    target.tvOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_details_address, "field 'tvOrderDetailsAddress'", TextView.class);
    // Clickable views are found as a plain View first because the same object is needed three
    // times: cast into the activity field, kept in the binder field, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_order_details_edit_address, "field 'tvOrderDetailsEditAddress' and method 'onViewClicked'");
    // If the view is not a TextView, the cast throws here and no listener is attached.
    target.tvOrderDetailsEditAddress = Utils.castView(view, R.id.tv_order_details_edit_address, "field 'tvOrderDetailsEditAddress'", TextView.class);
    // Stored only after the cast succeeds, so a failed cast leaves this field null.
    view7f090d03 = view;
    // The library's debouncing listener drops a click that follows another debounced click before
    // the main loop re-enables clicks, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one handler, so onViewClicked has to tell them
        // apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the edit-address view: find, cast to TextView, remember, attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_order_details_logistics_information, "field 'tvOrderDetailsLogisticsInformation' and method 'onViewClicked'");
    target.tvOrderDetailsLogisticsInformation = Utils.castView(view, R.id.tv_order_details_logistics_information, "field 'tvOrderDetailsLogisticsInformation'", TextView.class);
    view7f090d05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_details_number, "field 'tvOrderDetailsNumber'", TextView.class);
    target.tvOrderDetailsExpressage = Utils.findRequiredViewAsType(source, R.id.tv_order_details_expressage, "field 'tvOrderDetailsExpressage'", TextView.class);
    target.tvOrderDetailsPayManner = Utils.findRequiredViewAsType(source, R.id.tv_order_details_pay_manner, "field 'tvOrderDetailsPayManner'", TextView.class);
    target.tvOrderDetailsStockout = Utils.findRequiredViewAsType(source, R.id.tv_order_details_stockout, "field 'tvOrderDetailsStockout'", TextView.class);
    // The cancel and payment views that follow use the same pattern and the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_immediate_payment, "field 'tvOrderImmediatePayment' and method 'onViewClicked'");
    target.tvOrderImmediatePayment = Utils.castView(view, R.id.tv_order_immediate_payment, "field 'tvOrderImmediatePayment'", TextView.class);
    view7f090d15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrderDetailsShoppic = Utils.findRequiredViewAsType(source, R.id.iv_order_details_shoppic, "field 'ivOrderDetailsShoppic'", ImageView.class);
    target.tvOrderDetailsShopname = Utils.findRequiredViewAsType(source, R.id.tv_order_details_shopname, "field 'tvOrderDetailsShopname'", TextView.class);
    // The layout must declare this id as a CustomRecyclerView or its subclass, otherwise the typed
    // lookup fails.
    target.rvOrderDetailsShopping = Utils.findRequiredViewAsType(source, R.id.rv_order_details_shopping, "field 'rvOrderDetailsShopping'", CustomRecyclerView.class);
    target.tvOrderDetailsShopCounts = Utils.findRequiredViewAsType(source, R.id.tv_order_details_shop_counts, "field 'tvOrderDetailsShopCounts'", TextView.class);
    target.tvOrderDetailsRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_real_price, "field 'tvOrderDetailsRealPrice'", TextView.class);
    target.tvOrderDetailsAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_all_price, "field 'tvOrderDetailsAllPrice'", TextView.class);
    target.tv_ye_details = Utils.findRequiredViewAsType(source, R.id.tv_ye_details, "field 'tv_ye_details'", TextView.class);
    target.tv_order_details_all_beans = Utils.findRequiredViewAsType(source, R.id.tv_order_details_all_beans, "field 'tv_order_details_all_beans'", TextView.class);
    target.tvOrderDetailsRedPacketPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_details_red_packet_price, "field 'tvOrderDetailsRedPacketPrice'", TextView.class);
    // LinearLayout and RelativeLayout containers are bound like the text views so the activity can
    // change them as whole groups.
    target.llOrderDetailsPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_details_price_info, "field 'llOrderDetailsPriceInfo'", LinearLayout.class);
    target.ivOrderDetailsLogisticsPic = Utils.findRequiredViewAsType(source, R.id.iv_order_details_logistics_pic, "field 'ivOrderDetailsLogisticsPic'", ImageView.class);
    // The next five clickable views (expressage, confirm goods, comment, commented, share) all
    // repeat the find, cast, remember, listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_see_expressage, "field 'tvSeeExpressage' and method 'onViewClicked'");
    target.tvSeeExpressage = Utils.castView(view, R.id.tv_see_expressage, "field 'tvSeeExpressage'", TextView.class);
    view7f090daf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_sure_the_goods, "field 'tvMakeSureTheGoods' and method 'onViewClicked'");
    target.tvMakeSureTheGoods = Utils.castView(view, R.id.tv_make_sure_the_goods, "field 'tvMakeSureTheGoods'", TextView.class);
    view7f090c95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_order, "field 'tvCommentOrder' and method 'onViewClicked'");
    target.tvCommentOrder = Utils.castView(view, R.id.tv_comment_order, "field 'tvCommentOrder'", TextView.class);
    view7f090b28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; no listener is attached, so clicks on it never reach onViewClicked.
    target.tvCanceledOrder = Utils.findRequiredViewAsType(source, R.id.tv_canceled_order, "field 'tvCanceledOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_commented, "field 'tvOrderCommented' and method 'onViewClicked'");
    target.tvOrderCommented = Utils.castView(view, R.id.tv_order_commented, "field 'tvOrderCommented'", TextView.class);
    view7f090cfc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrderDetailsFooter = Utils.findRequiredViewAsType(source, R.id.rl_order_details_footer, "field 'rlOrderDetailsFooter'", RelativeLayout.class);
    target.tvVipAssemble = Utils.findRequiredViewAsType(source, R.id.tv_vip_assemble, "field 'tvVipAssemble'", TextView.class);
    target.tvAssembleCountDown = Utils.findRequiredViewAsType(source, R.id.tv_assemble_count_down, "field 'tvAssembleCountDown'", TextView.class);
    target.tvAssembleHour = Utils.findRequiredViewAsType(source, R.id.tv_assemble_hour, "field 'tvAssembleHour'", TextView.class);
    target.tvAssembleMinute = Utils.findRequiredViewAsType(source, R.id.tv_assemble_minute, "field 'tvAssembleMinute'", TextView.class);
    target.tvAssembleSecond = Utils.findRequiredViewAsType(source, R.id.tv_assemble_second, "field 'tvAssembleSecond'", TextView.class);
    target.llSpikeGroup = Utils.findRequiredViewAsType(source, R.id.ll_spike_group, "field 'llSpikeGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_join_assemble, "field 'tvShareJoinAssemble' and method 'onViewClicked'");
    target.tvShareJoinAssemble = Utils.castView(view, R.id.tv_share_join_assemble, "field 'tvShareJoinAssemble'", TextView.class);
    view7f090dc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrderVipAssemble = Utils.findRequiredViewAsType(source, R.id.rl_order_vip_assemble, "field 'rlOrderVipAssemble'", RelativeLayout.class);
    target.tvAssembleSuccess = Utils.findRequiredViewAsType(source, R.id.tv_assemble_success, "field 'tvAssembleSuccess'", TextView.class);
    // A LinearLayout is made clickable here; the cast target is LinearLayout rather than TextView,
    // so a layout change to another container type would break this line.
    view = Utils.findRequiredView(source, R.id.ll_order_details_skip_shop, "field 'llOrderDetailsSkipShop' and method 'onViewClicked'");
    target.llOrderDetailsSkipShop = Utils.castView(view, R.id.ll_order_details_skip_shop, "field 'llOrderDetailsSkipShop'", LinearLayout.class);
    view7f09057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAssembleCountDown = Utils.findRequiredViewAsType(source, R.id.rl_assemble_count_down, "field 'rlAssembleCountDown'", RelativeLayout.class);
    target.tvAssembleDay = Utils.findRequiredViewAsType(source, R.id.tv_assemble_day, "field 'tvAssembleDay'", TextView.class);
    target.rl_pintuan = Utils.findRequiredViewAsType(source, R.id.rl_pintuan, "field 'rl_pintuan'", RelativeLayout.class);
    target.iv_shop_add = Utils.findRequiredViewAsType(source, R.id.iv_shop_add, "field 'iv_shop_add'", ImageView.class);
    target.tvOrderDetailsShopAdd = Utils.findRequiredViewAsType(source, R.id.tv_order_details_shop_add, "field 'tvOrderDetailsShopAdd'", TextView.class);
    target.tv_order_details_shiping_price = Utils.findRequiredViewAsType(source, R.id.tv_order_details_shiping_price, "field 'tv_order_details_shiping_price'", TextView.class);
    target.tv_order_details_user_zb = Utils.findRequiredViewAsType(source, R.id.tv_order_details_user_zb, "field 'tv_order_details_user_zb'", TextView.class);
    // Looked up without a type argument, so any View subclass at this id is accepted and no cast
    // can fail.
    target.view_wuliu = Utils.findRequiredView(source, R.id.view_wuliu, "field 'view_wuliu'");
    target.ll_wuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'll_wuliu'", LinearLayout.class);
    target.rl_wuliu = Utils.findRequiredViewAsType(source, R.id.rl_wuliu, "field 'rl_wuliu'", RelativeLayout.class);
    target.tv_order_details_add_time = Utils.findRequiredViewAsType(source, R.id.tv_order_details_add_time, "field 'tv_order_details_add_time'", TextView.class);
    target.tv_order_details_order_bt = Utils.findRequiredViewAsType(source, R.id.tv_order_details_order_bt, "field 'tv_order_details_order_bt'", TextView.class);
    target.tv_fail_desc = Utils.findRequiredViewAsType(source, R.id.tv_fail_desc, "field 'tv_fail_desc'", TextView.class);
    target.tv_zfr_name = Utils.findRequiredViewAsType(source, R.id.tv_zfr_name, "field 'tv_zfr_name'", TextView.class);
    target.tv_zfr_card = Utils.findRequiredViewAsType(source, R.id.tv_zfr_card, "field 'tv_zfr_card'", TextView.class);
    // CardView comes from the androidx cardview library; the layout must use that class, not
    // another card implementation.
    target.cv_zfz = Utils.findRequiredViewAsType(source, R.id.cv_zfz, "field 'cv_zfz'", CardView.class);
    // The copy view gets a listener but no activity field, so the error text names only the
    // method, and unbind clears no field for it.
    view = Utils.findRequiredView(source, R.id.tv_order_details_number_copy, "method 'onViewClicked'");
    view7f090d09 = view;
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
    // Copies the target into a local first, then nulls the member, so a repeated or concurrent
    // second call sees null and fails at the check below.
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of silently succeeding, which exposes double-release bugs in
    // the activity's lifecycle handling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, so the activity stops referencing
    // views whose window may already be gone.
    target.ivOrderStatus = null;
    target.tvOrderStatusTitle = null;
    target.tvOrderStatusDetails = null;
    target.tvOrderDetailsNamePhone = null;
    target.tvOrderDetailsAddress = null;
    target.tvOrderDetailsEditAddress = null;
    target.tvOrderDetailsLogisticsInformation = null;
    target.tvOrderDetailsNumber = null;
    target.tvOrderDetailsExpressage = null;
    target.tvOrderDetailsPayManner = null;
    target.tvOrderDetailsStockout = null;
    target.tvCancelOrder = null;
    target.tvOrderImmediatePayment = null;
    target.ivOrderDetailsShoppic = null;
    target.tvOrderDetailsShopname = null;
    target.rvOrderDetailsShopping = null;
    target.tvOrderDetailsShopCounts = null;
    target.tvOrderDetailsRealPrice = null;
    target.tvOrderDetailsAllPrice = null;
    target.tv_ye_details = null;
    target.tv_order_details_all_beans = null;
    target.tvOrderDetailsRedPacketPrice = null;
    target.llOrderDetailsPriceInfo = null;
    target.ivOrderDetailsLogisticsPic = null;
    target.tvSeeExpressage = null;
    target.tvMakeSureTheGoods = null;
    target.tvCommentOrder = null;
    target.tvCanceledOrder = null;
    target.tvOrderCommented = null;
    target.rlOrderDetailsFooter = null;
    target.tvVipAssemble = null;
    target.tvAssembleCountDown = null;
    target.tvAssembleHour = null;
    target.tvAssembleMinute = null;
    target.tvAssembleSecond = null;
    target.llSpikeGroup = null;
    target.tvShareJoinAssemble = null;
    target.rlOrderVipAssemble = null;
    target.tvAssembleSuccess = null;
    target.llOrderDetailsSkipShop = null;
    target.rlAssembleCountDown = null;
    target.tvAssembleDay = null;
    target.rl_pintuan = null;
    target.iv_shop_add = null;
    target.tvOrderDetailsShopAdd = null;
    target.tv_order_details_shiping_price = null;
    target.tv_order_details_user_zb = null;
    target.view_wuliu = null;
    target.ll_wuliu = null;
    target.rl_wuliu = null;
    target.tv_order_details_add_time = null;
    target.tv_order_details_order_bt = null;
    target.tv_fail_desc = null;
    target.tv_zfr_name = null;
    target.tv_zfr_card = null;
    target.cv_zfz = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners
    // breaks the path from these views back to the activity.
    view7f090d03.setOnClickListener(null);
    // Nulling the field after detaching means the binder itself also drops its reference to the
    // view.
    view7f090d03 = null;
    view7f090d05.setOnClickListener(null);
    view7f090d05 = null;
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f090d15.setOnClickListener(null);
    view7f090d15 = null;
    view7f090daf.setOnClickListener(null);
    view7f090daf = null;
    view7f090c95.setOnClickListener(null);
    view7f090c95 = null;
    view7f090b28.setOnClickListener(null);
    view7f090b28 = null;
    view7f090cfc.setOnClickListener(null);
    view7f090cfc = null;
    view7f090dc2.setOnClickListener(null);
    view7f090dc2 = null;
    // The skip-shop container is released in the same way as the text views; its position in this
    // sequence has no effect, since each listener is independent.
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
    // The copy view has no activity field to clear, so detaching its listener and dropping this
    // reference is its only cleanup.
    view7f090d09.setOnClickListener(null);
    view7f090d09 = null;
  }
}
