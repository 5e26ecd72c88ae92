/*
 * Connects an OrderActivity to its layout. The constructor looks up each required view by resource
 * id, casts it, and stores it in the activity's fields. It also attaches debounced click listeners
 * to five views, and all of them forward to the activity's single onViewClicked method. The
 * binding keeps its own references to those five clickable views so that unbind can later detach
 * their listeners. Every lookup fails if the view is absent, so the layout must already be in
 * place when the binding is built, and unbind may run only once.
 */
package com.ixvatro.video.shopping.module.order;

import android.view.View;
import android.widget.CheckBox;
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

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderActivity target;

  /**
   * Kept only so unbind can clear this view's click listener. The four View fields below serve the
   * same purpose for the other clickable views.
   */
  private View cvAddressView;

  private View cvNewPaymentMethodView;

  private View tvCommitOrderView;

  private View tvZfrUpdateView;

  private View tvXfzClickView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a listener and, for some, a field assignment.
    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text only names the field in that error message.
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    target.llConsigneeInfo = Utils.findRequiredViewAsType(source, R.id.ll_consignee_info, "field 'llConsigneeInfo'", LinearLayout.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address, "field 'tvConsigneeAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.rlOrderAddressRight = Utils.findRequiredViewAsType(source, R.id.rl_order_address_right, "field 'rlOrderAddressRight'", RelativeLayout.class);
    // Looked up untyped first so the same instance can be cast for the field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.cv_address, "field 'cvAddress' and method 'onViewClicked'");
    target.cvAddress = Utils.castView(view, R.id.cv_address, "field 'cvAddress'", CardView.class);
    cvAddressView = view;
    // The debouncing listener drops a click that arrives before the previous click has finished
    // dispatching, so a rapid double tap calls onViewClicked only once. Every clickable view
    // routes to this same handler, and the handler receives the clicked view, whose id is what
    // distinguishes the five sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.crvOrderListShopping = Utils.findRequiredViewAsType(source, R.id.crv_order_list_shopping, "field 'crvOrderListShopping'", CustomRecyclerView.class);
    target.tvKyZhibiDZhibi = Utils.findRequiredViewAsType(source, R.id.tv_ky_zhibi_d_zhibi, "field 'tvKyZhibiDZhibi'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'paymentMethod'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cv_new_payment_method, "field 'cvNewPaymentMethod' and method 'onViewClicked'");
    target.cvNewPaymentMethod = Utils.castView(view, R.id.cv_new_payment_method, "field 'cvNewPaymentMethod'", CardView.class);
    cvNewPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvNewPaymentZdMethod = Utils.findRequiredViewAsType(source, R.id.cv_new_payment_zd_method, "field 'cvNewPaymentZdMethod'", CardView.class);
    target.ivNullData = Utils.findRequiredViewAsType(source, R.id.iv_null_data, "field 'ivNullData'", ImageView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    tvCommitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_consignee_area = Utils.findRequiredViewAsType(source, R.id.tv_consignee_area, "field 'tv_consignee_area'", TextView.class);
    target.tv_ky_zd_d_zhibi = Utils.findRequiredViewAsType(source, R.id.tv_ky_zd_d_zhibi, "field 'tv_ky_zd_d_zhibi'", TextView.class);
    target.ll_xfz_root = Utils.findRequiredViewAsType(source, R.id.ll_xfz_root, "field 'll_xfz_root'", LinearLayout.class);
    target.ck_xfz = Utils.findRequiredViewAsType(source, R.id.ck_xfz, "field 'ck_xfz'", CheckBox.class);
    target.cv_zfz = Utils.findRequiredViewAsType(source, R.id.cv_zfz, "field 'cv_zfz'", CardView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // This view and the next have no matching activity field. They are bound only to receive
    // clicks, so unbind clears just their listeners.
    view = Utils.findRequiredView(source, R.id.tv_zfr_update, "method 'onViewClicked'");
    tvZfrUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xfz_click, "method 'onViewClicked'");
    tvXfzClickView = view;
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
    OrderActivity target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the view fields drops the activity's references into the layout. Any activity code
    // that touches them after unbind will see null.
    target.tvConsignee = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.llConsigneeInfo = null;
    target.tvConsigneeAddress = null;
    target.rlAddress = null;
    target.rlOrderAddressRight = null;
    target.cvAddress = null;
    target.crvOrderListShopping = null;
    target.tvKyZhibiDZhibi = null;
    target.paymentMethod = null;
    target.cvNewPaymentMethod = null;
    target.cvNewPaymentZdMethod = null;
    target.ivNullData = null;
    target.tvRealPay = null;
    target.tvCommitOrder = null;
    target.tv_consignee_area = null;
    target.tv_ky_zd_d_zhibi = null;
    target.ll_xfz_root = null;
    target.ck_xfz = null;
    target.cv_zfz = null;
    target.tv_content = null;

    // Removing listeners releases the anonymous listener objects, each of which holds the
    // activity, from the views.
    cvAddressView.setOnClickListener(null);
    cvAddressView = null;
    cvNewPaymentMethodView.setOnClickListener(null);
    cvNewPaymentMethodView = null;
    tvCommitOrderView.setOnClickListener(null);
    tvCommitOrderView = null;
    tvZfrUpdateView.setOnClickListener(null);
    tvZfrUpdateView = null;
    tvXfzClickView.setOnClickListener(null);
    tvXfzClickView = null;
  }
}
