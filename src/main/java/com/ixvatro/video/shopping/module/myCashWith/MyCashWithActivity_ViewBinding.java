/*
 * Wires MyCashWithActivity's views. It looks each id up in the source view and stores the result
 * in the matching field, and for four ids it attaches a listener that forwards to target.onClick.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set, or a required lookup throws. Clickable views are also kept in fields here so that unbind
 * can remove their listeners. unbind nulls the activity's fields, clears the listeners, and throws
 * if it is called a second time.
 */
package com.ixvatro.video.shopping.module.myCashWith;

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

public class MyCashWithActivity_ViewBinding implements Unbinder {
  private MyCashWithActivity target;

  /**
   * These four fields keep the clickable views only so unbind can detach their listeners.
   * tvHylbView is kept even though the activity has no field for that view.
   */
  private View llMyFundBackView;

  private View cvQjtOneView;

  private View cvQjtTwoView;

  private View tvHylbView;

  @UiThread
  public MyCashWithActivity_ViewBinding(MyCashWithActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCashWithActivity_ViewBinding(final MyCashWithActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. castView then checks the
    // widget type, so replacing this widget with a different class in the layout fails here at
    // bind time.
    view = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'llMyFundBack' and method 'onClick'");
    target.llMyFundBack = Utils.castView(view, R.id.ll_my_fund_back, "field 'llMyFundBack'", LinearLayout.class);
    llMyFundBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Both CardViews get the same forwarding listener, and onClick tells them apart by view id.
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
    // Only a listener is attached here. The description names just the method because no field
    // holds this view.
    view = Utils.findRequiredView(source, R.id.tv_hylb, "method 'onClick'");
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
    MyCashWithActivity target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures target.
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
