/*
 * Connects PromoterActivity's @BindView fields and its @OnClick method to the views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the activity. The two clickable views get listeners that forward to
 * target.onClick, and those views are also kept here so unbind can detach them. unbind works once:
 * it clears target first, so a second call throws.
 */
package com.ixvatro.video.shopping.module.promoter;

import android.view.View;
import android.widget.ImageView;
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

public class PromoterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private PromoterActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view; tvMyToolbarTjView
   * serves the same purpose.
   */
  private View llMyFundBackView;

  private View tvMyToolbarTjView;

  @UiThread
  public PromoterActivity_ViewBinding(PromoterActivity target) {
    // Without an explicit root, views are searched across the whole window through the decor view,
    // so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoterActivity_ViewBinding(final PromoterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the layout,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'llMyFundBack' and method 'onClick'");
    target.llMyFundBack = Utils.castView(view, R.id.ll_my_fund_back, "field 'llMyFundBack'", LinearLayout.class);
    llMyFundBackView = view;
    // Clicks pass through ButterKnife's debouncing listener, which suppresses rapid repeat clicks,
    // and then reach onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handling are found and cast in a single step.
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
    target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_toolbar_tj, "field 'tv_my_toolbar_tj' and method 'onClick'");
    target.tv_my_toolbar_tj = Utils.castView(view, R.id.tv_my_toolbar_tj, "field 'tv_my_toolbar_tj'", TextView.class);
    tvMyToolbarTjView = view;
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
    PromoterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind call hits the check above and throws.
    this.target = null;

    // Nulling the view fields stops the activity from referencing its views after unbind.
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
    target.multi_title = null;
    target.tv_my_toolbar_tj = null;

    // Listeners are removed because each anonymous listener captures target; leaving them in place
    // would keep the activity reachable from the views.
    llMyFundBackView.setOnClickListener(null);
    llMyFundBackView = null;
    tvMyToolbarTjView.setOnClickListener(null);
    tvMyToolbarTjView = null;
  }
}
