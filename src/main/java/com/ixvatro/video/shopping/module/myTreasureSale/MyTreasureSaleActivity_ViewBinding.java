/*
 * Connects MyTreasureSaleActivity's annotated fields to views under a root view and forwards
 * clicks to the activity. The back row is stored in a field and given a debounced listener that
 * calls onViewClicked. tv_seemore_bxs gets no field, only a listener that passes the clicked view
 * to onClick. Both clickable views are kept here so unbind can detach their listeners. unbind
 * works once; a second call throws because target is already null.
 */
package com.ixvatro.video.shopping.module.myTreasureSale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyTreasureSaleActivity_ViewBinding implements Unbinder {
  private MyTreasureSaleActivity target;

  private View llMyFundBackView;

  /**
   * Kept only for unbind, since the activity has no field for this view.
   */
  private View seemoreBxsView;

  @UiThread
  public MyTreasureSaleActivity_ViewBinding(MyTreasureSaleActivity target) {
    // Looks up views from the decor view, so the ids must belong to the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTreasureSaleActivity_ViewBinding(final MyTreasureSaleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException, with this text in its
    // message.
    view = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'llMyFundBack' and method 'onViewClicked'");
    target.llMyFundBack = Utils.castView(view, R.id.ll_my_fund_back, "field 'llMyFundBack'", LinearLayout.class);
    llMyFundBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMyToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_name, "field 'tvMyToolbarName'", TextView.class);
    target.rlMyTreasureSaleTitle = Utils.findRequiredViewAsType(source, R.id.rl_my_treasure_sale_title, "field 'rlMyTreasureSaleTitle'", RelativeLayout.class);
    target.tvTodayCommission = Utils.findRequiredViewAsType(source, R.id.tv_today_commission, "field 'tvTodayCommission'", TextView.class);
    target.tvCumulativeCommission = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_commission, "field 'tvCumulativeCommission'", TextView.class);
    target.myTreasureSliding = Utils.findRequiredViewAsType(source, R.id.my_treasure_sliding, "field 'myTreasureSliding'", SlidingTabLayout.class);
    target.myTreasureVp = Utils.findRequiredViewAsType(source, R.id.my_treasure_vp, "field 'myTreasureVp'", ViewPager.class);
    target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seemore_bxs, "method 'onClick'");
    seemoreBxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0 on so onClick can switch on the clicked view's id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTreasureSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the guard above rejects any repeated call.
    this.target = null;

    target.llMyFundBack = null;
    target.tvMyToolbarName = null;
    target.rlMyTreasureSaleTitle = null;
    target.tvTodayCommission = null;
    target.tvCumulativeCommission = null;
    target.myTreasureSliding = null;
    target.myTreasureVp = null;
    target.multi_title = null;

    // Removing the listeners breaks the link from each clickable view back to the activity.
    llMyFundBackView.setOnClickListener(null);
    llMyFundBackView = null;
    seemoreBxsView.setOnClickListener(null);
    seemoreBxsView = null;
  }
}
