/*
 * Binds PayedReturnYHQActivity's annotated fields to views found by id in a source view, and sends
 * clicks on five ids to its onViewClicked. The one-argument constructor uses the window's decor
 * view as the source. The two-argument constructor finds each required view, casts it to the
 * field's type and gives the clickable ones a DebouncingOnClickListener, keeping them in fields.
 * unbind undoes all of this and may run only once per instance.
 */
package com.ixvatro.video.shopping.module.payedReturn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PayedReturnYHQActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to spot a second call.
   */
  private PayedReturnYHQActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; the two nonet views have no
   * matching activity field.
   */
  private View toolbarBackView;
  private View rlReceiveView;
  private View tvZwflGoCjView;
  private View tvBaseNonetView;
  private View llBaseNonetView;

  @UiThread
  public PayedReturnYHQActivity_ViewBinding(PayedReturnYHQActivity target) {
    // Passes the decor view, so every id is searched for across the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayedReturnYHQActivity_ViewBinding(final PayedReturnYHQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout, matching the field type, and reports the
    // field name if it is not.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // Ignores rapid repeat clicks, then passes the view to onViewClicked, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which finds and casts in one step.
    target.toolbarName = Utils.findRequiredViewAsType(source, R.id.toolbar_name, "field 'toolbarName'", TextView.class);
    target.toolbarRela = Utils.findRequiredViewAsType(source, R.id.toolbar_rela, "field 'toolbarRela'", RelativeLayout.class);
    target.ivZwflYlq = Utils.findRequiredViewAsType(source, R.id.iv_zwfl_ylq, "field 'ivZwflYlq'", ImageView.class);
    target.rvYhqYlq = Utils.findRequiredViewAsType(source, R.id.rv_yhq_ylq, "field 'rvYhqYlq'", RecyclerView.class);
    target.rlYhqYlq = Utils.findRequiredViewAsType(source, R.id.rl_yhq_ylq, "field 'rlYhqYlq'", RelativeLayout.class);
    target.ivZwflUnlq = Utils.findRequiredViewAsType(source, R.id.iv_zwfl_unlq, "field 'ivZwflUnlq'", ImageView.class);
    target.tvDiscountCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon_price, "field 'tvDiscountCouponPrice'", TextView.class);
    target.tvMoneyCounts = Utils.findRequiredViewAsType(source, R.id.tv_money_counts, "field 'tvMoneyCounts'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_couponName, "field 'tvCouponName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvUsedate = Utils.findRequiredViewAsType(source, R.id.tv_usedate, "field 'tvUsedate'", TextView.class);
    target.llSame = Utils.findRequiredViewAsType(source, R.id.ll_same, "field 'llSame'", LinearLayout.class);
    target.llEnvehopeLeft = Utils.findRequiredViewAsType(source, R.id.ll_envehope_left, "field 'llEnvehopeLeft'", LinearLayout.class);
    // Both fields are declared as plain View, so no cast is needed.
    target.viewVisibleDiff = Utils.findRequiredView(source, R.id.view_visible_diff, "field 'viewVisibleDiff'");
    target.viewDiscountXuline = Utils.findRequiredView(source, R.id.view_discount_xuline, "field 'viewDiscountXuline'");
    target.tvYouhuijuanLinqu = Utils.findRequiredViewAsType(source, R.id.tv_youhuijuan_linqu, "field 'tvYouhuijuanLinqu'", TextView.class);
    // Follows the same pattern as toolbar_back: bind the field, keep the view for unbind, and
    // forward clicks.
    view = Utils.findRequiredView(source, R.id.rl_receive, "field 'rlReceive' and method 'onViewClicked'");
    target.rlReceive = Utils.castView(view, R.id.rl_receive, "field 'rlReceive'", RelativeLayout.class);
    rlReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZwflCjGiveZb = Utils.findRequiredViewAsType(source, R.id.iv_zwfl_cj_give_zb, "field 'ivZwflCjGiveZb'", ImageView.class);
    target.tvZwflCjGiveZb = Utils.findRequiredViewAsType(source, R.id.tv_zwfl_cj_give_zb, "field 'tvZwflCjGiveZb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zwfl_go_cj, "field 'tvZwflGoCj' and method 'onViewClicked'");
    target.tvZwflGoCj = Utils.castView(view, R.id.tv_zwfl_go_cj, "field 'tvZwflGoCj'", TextView.class);
    tvZwflGoCjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sv_zwflhd = Utils.findRequiredViewAsType(source, R.id.sv_zwflhd, "field 'sv_zwflhd'", ScrollView.class);
    target.rl_zwflhd = Utils.findRequiredViewAsType(source, R.id.rl_zwflhd, "field 'rl_zwflhd'", RelativeLayout.class);
    // Gets only a listener. The description names just the method because no field is bound.
    view = Utils.findRequiredView(source, R.id.tv_base_nonet, "method 'onViewClicked'");
    tvBaseNonetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_base_nonet, "method 'onViewClicked'");
    llBaseNonetView = view;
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
    PayedReturnYHQActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarName = null;
    target.toolbarRela = null;
    target.ivZwflYlq = null;
    target.rvYhqYlq = null;
    target.rlYhqYlq = null;
    target.ivZwflUnlq = null;
    target.tvDiscountCouponPrice = null;
    target.tvMoneyCounts = null;
    target.tvCouponName = null;
    target.tvDescription = null;
    target.tvUsedate = null;
    target.llSame = null;
    target.llEnvehopeLeft = null;
    target.viewVisibleDiff = null;
    target.viewDiscountXuline = null;
    target.tvYouhuijuanLinqu = null;
    target.rlReceive = null;
    target.ivZwflCjGiveZb = null;
    target.tvZwflCjGiveZb = null;
    target.tvZwflGoCj = null;
    target.sv_zwflhd = null;
    target.rl_zwflhd = null;

    // Each anonymous listener holds target, so the listeners are removed before the kept views are
    // nulled.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    rlReceiveView.setOnClickListener(null);
    rlReceiveView = null;
    tvZwflGoCjView.setOnClickListener(null);
    tvZwflGoCjView = null;
    tvBaseNonetView.setOnClickListener(null);
    tvBaseNonetView = null;
    llBaseNonetView.setOnClickListener(null);
    llBaseNonetView = null;
  }
}
