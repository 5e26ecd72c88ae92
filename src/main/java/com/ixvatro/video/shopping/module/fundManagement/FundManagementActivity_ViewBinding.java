/*
 * Connects FundManagementActivity's fields to views found by id under a root view, and routes
 * clicks from the five clickable rows into the activity's onClick. Each clickable view is also
 * kept in its own field so that unbind can detach its listener later. unbind sets the activity's
 * fields and its own fields to null. The target is cleared on the first call, so a second call
 * throws.
 */
package com.ixvatro.video.shopping.module.fundManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class FundManagementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private FundManagementActivity target;

  /**
   * This field and the four below keep the clickable back, red-envelope, cash, account and record
   * rows, in that order of assignment, so unbind can remove their listeners.
   */
  private View view7f090564;

  private View view7f09050c;

  private View view7f09050a;

  private View view7f090509;

  private View view7f09050b;

  @UiThread
  public FundManagementActivity_ViewBinding(FundManagementActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundManagementActivity_ViewBinding(final FundManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the message string names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'll_my_fund_back' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout.
    target.ll_my_fund_back = Utils.castView(view, R.id.ll_my_fund_back, "field 'll_my_fund_back'", LinearLayout.class);
    view7f090564 = view;
    // A DebouncingOnClickListener suppresses rapid repeat clicks before it hands the click to
    // doClick, which forwards the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only display text, so they are found and type-checked in one call and get
    // neither a listener nor a stored reference.
    target.tv_my_toolbar_name = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_name, "field 'tv_my_toolbar_name'", TextView.class);
    target.tv_my_toolbar_money = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_money, "field 'tv_my_toolbar_money'", TextView.class);
    target.tv_my_toolbar_integral = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_integral, "field 'tv_my_toolbar_integral'", TextView.class);
    target.ll_my_toolbar_integral = Utils.findRequiredViewAsType(source, R.id.ll_my_toolbar_integral, "field 'll_my_toolbar_integral'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fund_redenve, "field 'll_fund_redenve' and method 'onClick'");
    target.ll_fund_redenve = Utils.castView(view, R.id.ll_fund_redenve, "field 'll_fund_redenve'", LinearLayout.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fund_cash, "field 'll_fund_cash' and method 'onClick'");
    target.ll_fund_cash = Utils.castView(view, R.id.ll_fund_cash, "field 'll_fund_cash'", LinearLayout.class);
    view7f09050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fund_account, "field 'll_fund_account' and method 'onClick'");
    target.ll_fund_account = Utils.castView(view, R.id.ll_fund_account, "field 'll_fund_account'", LinearLayout.class);
    view7f090509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fund_record, "field 'll_fund_record' and method 'onClick'");
    target.ll_fund_record = Utils.castView(view, R.id.ll_fund_record, "field 'll_fund_record'", LinearLayout.class);
    view7f09050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // initView uses this header for its status-bar padding.
    target.multi_title = Utils.findRequiredViewAsType(source, R.id.multi_title, "field 'multi_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // set to null below.
    FundManagementActivity target = this.target;
    // unbind works only once; a repeat call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_my_fund_back = null;
    target.tv_my_toolbar_name = null;
    target.tv_my_toolbar_money = null;
    target.tv_my_toolbar_integral = null;
    target.ll_my_toolbar_integral = null;
    target.ll_fund_redenve = null;
    target.ll_fund_cash = null;
    target.ll_fund_account = null;
    target.ll_fund_record = null;
    target.multi_title = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the activity.
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    view7f09050a.setOnClickListener(null);
    view7f09050a = null;
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f09050b.setOnClickListener(null);
    view7f09050b = null;
  }
}
