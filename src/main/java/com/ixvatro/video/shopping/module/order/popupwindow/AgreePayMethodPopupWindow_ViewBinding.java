/*
 * ButterKnife binding for AgreePayMethodPopupWindow. The constructor finds each view in the
 * inflated layout, casts it and stores it in the window's fields. Six clickable views get a
 * debouncing listener that forwards to onViewClicked. The binding keeps its own references to
 * those six views so unbind can detach their listeners after clearing the window's fields. unbind
 * works once, and a second call throws.
 */
package com.ixvatro.video.shopping.module.order.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class AgreePayMethodPopupWindow_ViewBinding implements Unbinder {
  private AgreePayMethodPopupWindow target;

  /**
   * Held for unbind; the alipay, wechat and change-payer rows have no field in the target and are
   * referenced only here.
   */
  private View rlAgreeClosePayMethodView;
  private View tvRedpacketDoneView;
  private View tvContentView;
  private View rlNewOrderAlipayView;
  private View rlNewOrderWechatView;
  private View tvZfrUpdateView;

  /**
   * Each required lookup throws, with the quoted field or method text, when the id is absent from
   * the layout, so layout ids and bindings must stay in step.
   */
  @UiThread
  public AgreePayMethodPopupWindow_ViewBinding(final AgreePayMethodPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.llRedPacketTop = Utils.findRequiredViewAsType(source, R.id.ll_red_packet_top, "field 'llRedPacketTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_agree_close_pay_method, "field 'rlAgreeClosePayMethod' and method 'onViewClicked'");
    target.rlAgreeClosePayMethod = Utils.castView(view, R.id.rl_agree_close_pay_method, "field 'rlAgreeClosePayMethod'", RelativeLayout.class);
    rlAgreeClosePayMethodView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding;
    // onViewClicked then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_realPay, "field 'tvRealPay'", TextView.class);
    target.tvRealPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_realPay_price, "field 'tvRealPayPrice'", TextView.class);
    target.rlTopAgreePrice = Utils.findRequiredViewAsType(source, R.id.rl_top_agree_price, "field 'rlTopAgreePrice'", RelativeLayout.class);
    target.paymentWechatMethod = Utils.findRequiredViewAsType(source, R.id.payment_wechat_method, "field 'paymentWechatMethod'", RadioButton.class);
    target.tvKyZhibiDZhibi = Utils.findRequiredViewAsType(source, R.id.tv_ky_zhibi_d_zhibi, "field 'tvKyZhibiDZhibi'", TextView.class);
    target.paymentAlipayMethod = Utils.findRequiredViewAsType(source, R.id.payment_alipay_method, "field 'paymentAlipayMethod'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_redpacket_done, "field 'tvRedpacketDone' and method 'onViewClicked'");
    target.tvRedpacketDone = Utils.castView(view, R.id.tv_redpacket_done, "field 'tvRedpacketDone'", TextView.class);
    tvRedpacketDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payment_method_pay = Utils.findRequiredViewAsType(source, R.id.payment_method_pay, "field 'payment_method_pay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onViewClicked'");
    target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_zfr_update = Utils.findRequiredViewAsType(source, R.id.rl_zfr_update, "field 'rl_zfr_update'", RelativeLayout.class);
    // Method-only binding: the view is kept here for unbind but never assigned to the target.
    view = Utils.findRequiredView(source, R.id.rl_new_order_alipay, "method 'onViewClicked'");
    rlNewOrderAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_order_wechat, "method 'onViewClicked'");
    rlNewOrderWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfr_update, "method 'onViewClicked'");
    tvZfrUpdateView = view;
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
    AgreePayMethodPopupWindow target = this.target;
    // Nulling target below makes a second unbind fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRedPacketTop = null;
    target.rlAgreeClosePayMethod = null;
    target.tvRealPay = null;
    target.tvRealPayPrice = null;
    target.rlTopAgreePrice = null;
    target.paymentWechatMethod = null;
    target.tvKyZhibiDZhibi = null;
    target.paymentAlipayMethod = null;
    target.tvRedpacketDone = null;
    target.payment_method_pay = null;
    target.tv_content = null;
    target.rl_zfr_update = null;

    // Clearing the listeners releases the anonymous listeners, which hold the target reference
    // captured by the constructor.
    rlAgreeClosePayMethodView.setOnClickListener(null);
    rlAgreeClosePayMethodView = null;
    tvRedpacketDoneView.setOnClickListener(null);
    tvRedpacketDoneView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    rlNewOrderAlipayView.setOnClickListener(null);
    rlNewOrderAlipayView = null;
    rlNewOrderWechatView.setOnClickListener(null);
    rlNewOrderWechatView = null;
    tvZfrUpdateView.setOnClickListener(null);
    tvZfrUpdateView = null;
  }
}
