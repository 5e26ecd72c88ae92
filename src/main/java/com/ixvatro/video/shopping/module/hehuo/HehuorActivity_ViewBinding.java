/*
 * Connects HehuorActivity's annotated fields to views found by id under a root view and attaches
 * debounced click listeners to the four clickable views; each listener forwards to target.onClick.
 * The one-argument constructor uses the activity window's decor view as that root. unbind undoes
 * the work: it nulls every bound field, detaches the listeners and clears the target. A second
 * call to unbind fails.
 */
package com.ixvatro.video.shopping.module.hehuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HehuorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and treats an already-null value as a repeated
   * call.
   */
  private HehuorActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View llMyFundBackView;
  private View cvQjtOneView;
  private View cvQjtTwoView;
  private View tvHylbView;

  @UiThread
  public HehuorActivity_ViewBinding(HehuorActivity target) {
    // Searches the whole window's view tree for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HehuorActivity_ViewBinding(final HehuorActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing under source; the description string names the field and the
    // click method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'llMyFundBack' and method 'onClick'");
    target.llMyFundBack = Utils.castView(view, R.id.ll_my_fund_back, "field 'llMyFundBack'", LinearLayout.class);
    llMyFundBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread, then hands the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.tvMyToolbarName = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_name, "field 'tvMyToolbarName'", TextView.class);
    target.rlMyTreasureSaleTitle = Utils.findRequiredViewAsType(source, R.id.rl_my_treasure_sale_title, "field 'rlMyTreasureSaleTitle'", RelativeLayout.class);
    target.tvTodayCommission = Utils.findRequiredViewAsType(source, R.id.tv_today_commission, "field 'tvTodayCommission'", TextView.class);
    target.tvCumulativeCommission = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_commission, "field 'tvCumulativeCommission'", TextView.class);
    target.myTreasureSliding = Utils.findRequiredViewAsType(source, R.id.my_cash_sliding, "field 'myTreasureSliding'", SlidingTabLayout.class);
    target.myTreasureVp = Utils.findRequiredViewAsType(source, R.id.my_cash_vp, "field 'myTreasureVp'", ViewPager.class);
    target.ivBasc = Utils.findRequiredViewAsType(source, R.id.iv_basc, "field 'ivBasc'", ImageView.class);
    target.tvRoleAddTime = Utils.findRequiredViewAsType(source, R.id.tv_role_add_time, "field 'tvRoleAddTime'", TextView.class);
    target.rlBasc = Utils.findRequiredViewAsType(source, R.id.rl_basc, "field 'rlBasc'", RelativeLayout.class);
    target.llFenchen = Utils.findRequiredViewAsType(source, R.id.ll_fenchen, "field 'llFenchen'", LinearLayout.class);
    target.ivQjtOne = Utils.findRequiredViewAsType(source, R.id.iv_qjt_one, "field 'ivQjtOne'", ImageView.class);
    // Same pattern as the back button: look up, cast, store for unbind, attach a forwarding click
    // listener.
    view = Utils.findRequiredView(source, R.id.cv_qjt_one, "field 'cvQjtOne' and method 'onClick'");
    target.cvQjtOne = Utils.castView(view, R.id.cv_qjt_one, "field 'cvQjtOne'", CardView.class);
    cvQjtOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivQjtTwo = Utils.findRequiredViewAsType(source, R.id.iv_qjt_two, "field 'ivQjtTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_qjt_two, "field 'cvQjtTwo' and method 'onClick'");
    target.cvQjtTwo = Utils.castView(view, R.id.cv_qjt_two, "field 'cvQjtTwo'", CardView.class);
    cvQjtTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", RelativeLayout.class);
    target.tv_zongfencheng = Utils.findRequiredViewAsType(source, R.id.tv_zongfencheng, "field 'tv_zongfencheng'", TextView.class);
    target.tv_weifafang = Utils.findRequiredViewAsType(source, R.id.tv_weifafang, "field 'tv_weifafang'", TextView.class);
    // tv_hylb gets a listener even though initView hides it.
    view = Utils.findRequiredView(source, R.id.tv_hylb, "field 'tv_hylb' and method 'onClick'");
    target.tv_hylb = Utils.castView(view, R.id.tv_hylb, "field 'tv_hylb'", TextView.class);
    tvHylbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HehuorActivity target = this.target;
    // Guards against unbinding twice, since the fields and listeners are already gone after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.llMyFundBack = null;
    target.tvMyToolbarName = null;
    target.rlMyTreasureSaleTitle = null;
    target.tvTodayCommission = null;
    target.tvCumulativeCommission = null;
    target.myTreasureSliding = null;
    target.myTreasureVp = null;
    target.ivBasc = null;
    target.tvRoleAddTime = null;
    target.rlBasc = null;
    target.llFenchen = null;
    target.ivQjtOne = null;
    target.cvQjtOne = null;
    target.ivQjtTwo = null;
    target.cvQjtTwo = null;
    target.multi_title = null;
    target.tv_zongfencheng = null;
    target.tv_weifafang = null;
    target.tv_hylb = null;

    // Detaches each forwarding listener so these views no longer call back into the activity.
    llMyFundBackView.setOnClickListener(null);
    llMyFundBackView = null;
    cvQjtOneView.setOnClickListener(null);
    cvQjtOneView = null;
    cvQjtTwoView.setOnClickListener(null);
    cvQjtTwoView = null;
    tvHylbView.setOnClickListener(null);
    tvHylbView = null;
  }
}
