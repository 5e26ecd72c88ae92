/*
 * Connects CashWithdrawalActivity to its layout. The constructor finds each required view in the
 * given root, stores it in the activity's fields, and sends clicks on five of them to the
 * activity's onClick; unbind undoes both steps. Each clickable view is also kept in a private
 * field here, because unbind must reach it to remove the listener even when the activity has no
 * field for it. The binding is built after the layout is set and cleared once; a second unbind
 * throws.
 */
package com.ixvatro.video.shopping.module.cashwithdrawalRefund;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CashWithdrawalActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View llMyFundBackView;
  private View llCashBankcardView;
  private View llCashAlipyView;
  private View btnCashSubmitView;
  private View tvDhjlView;

  @UiThread
  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target,
                                            View source) {
    this.target = target;
    // findRequiredView throws if the id is not found under source; the description string is the
    // text the error message reports.
    View viewFundBack = Utils.findRequiredView(source, R.id.ll_my_fund_back, "field 'll_my_fund_back' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so a change of view type in the
    // layout fails here at binding time.
    target.ll_my_fund_back = Utils.castView(viewFundBack, R.id.ll_my_fund_back,"field 'll_my_fund_back'",LinearLayout.class);
    llMyFundBackView = viewFundBack;
    // The debouncing listener drops a repeat tap that comes before it re-arms, so a quick double
    // tap runs onClick once. All five click targets share the activity's single onClick, which
    // receives the tapped view as p0.
    viewFundBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    target.tv_my_toolbar_name = Utils.findRequiredViewAsType(source, R.id.tv_my_toolbar_name, "field 'tv_my_toolbar_name'", TextView.class);
    target.ll_include_cash_bank = Utils.findRequiredViewAsType(source, R.id.ll_include_cash_bank,"field 'll_include_cash_bank'",LinearLayout.class);
    target.ll_include_cash_alipy = Utils.findRequiredViewAsType(source, R.id.ll_include_cash_alipy,"field 'll_include_cash_alipy'",LinearLayout.class);

    View viewBankCard = Utils.findRequiredView(source, R.id.ll_cash_bankcard, "field 'll_cash_bankcard' and method 'onClick'");
    target.ll_cash_bankcard = Utils.castView(viewBankCard, R.id.ll_cash_bankcard,"field 'll_cash_bankcard'",LinearLayout.class);
    llCashBankcardView = viewBankCard;
    viewBankCard.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });


    View viewAlipy = Utils.findRequiredView(source, R.id.ll_cash_alipy, "field 'll_cash_alipy' and method 'onClick'");
    target.ll_cash_alipy = Utils.castView(viewAlipy, R.id.ll_cash_alipy,"field 'll_cash_alipy'",LinearLayout.class);
    llCashAlipyView = viewAlipy;
    viewAlipy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });


    // Lookups with no listener; the class argument makes each one throw if the layout's view has
    // another type.
    target.cb_cash_alipy = Utils.findRequiredViewAsType(source, R.id.cb_cash_alipy,"field 'cb_cash_alipy'",ImageView.class);
    target.cb_cash_bankcard = Utils.findRequiredViewAsType(source,R.id.cb_cash_bankcard,"field 'cb_cash_bankcard'",ImageView.class);
    target.et_cash_money = Utils.findRequiredViewAsType(source,R.id.et_cash_money,"field 'et_cash_money'",EditText.class);
    target.et_cash_remarks = Utils.findRequiredViewAsType(source,R.id.et_cash_remarks,"field 'et_cash_remarks'",EditText.class);
    target.et_cash_name = Utils.findRequiredViewAsType(source,R.id.et_cash_name,"field 'et_cash_name'",EditText.class);
    target.et_cash_bankcode = Utils.findRequiredViewAsType(source,R.id.et_cash_bankcode,"field 'et_cash_bankcode'",EditText.class);
    target.et_cash_receivables_bank = Utils.findRequiredViewAsType(source,R.id.et_cash_receivables_bank,"field 'et_cash_receivables_bank'",EditText.class);
    target.et_cash_sub_branch = Utils.findRequiredViewAsType(source,R.id.et_cash_sub_branch,"field 'et_cash_sub_branch'",EditText.class);
    target.et_cash_alipy = Utils.findRequiredViewAsType(source,R.id.et_cash_alipy,"field 'et_cash_alipy'",EditText.class);

    View viewSubmit = Utils.findRequiredView(source, R.id.btn_cash_submit, "field 'btn_cash_submit' and method 'onClick'");
    target.btn_cash_submit = Utils.castView(viewSubmit, R.id.btn_cash_submit,"field 'btn_cash_submit'",Button.class);
    btnCashSubmitView = viewSubmit;
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });


    target.multi_title = Utils.findRequiredViewAsType(source,R.id.multi_title,"field 'multi_title'",LinearLayout.class);
    target.tvDangqianyue = Utils.findRequiredViewAsType(source,R.id.tv_dangqianyue,"field 'tvDangqianyue'",TextView.class);
    target.tvYiduihuan = Utils.findRequiredViewAsType(source,R.id.tv_yiduihuan,"field 'tvYiduihuan'",TextView.class);
    target.tvHaikeduih = Utils.findRequiredViewAsType(source,R.id.tv_haikeduih,"field 'tvHaikeduih'",TextView.class);

    // The activity has no field for this view; it is bound only for its click, so tvDhjlView is
    // the only reference unbind can use.
    View viewDhjl = Utils.findRequiredView(source, R.id.tv_dhjl, "method 'onClick'");
    tvDhjlView = viewDhjl;
    viewDhjl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashWithdrawalActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code that reads these activity fields gets null rather than a view from the
    // old layout.
    target.ll_my_fund_back = null;
    target.tv_my_toolbar_name = null;
    target.ll_include_cash_bank = null;
    target.ll_include_cash_alipy = null;
    target.ll_cash_bankcard = null;

    target.ll_cash_alipy = null;
    target.cb_cash_alipy = null;
    target.cb_cash_bankcard = null;
    target.et_cash_money = null;
    target.et_cash_remarks = null;
    target.et_cash_name = null;
    target.et_cash_bankcode = null;
    target.et_cash_receivables_bank = null;
    target.et_cash_sub_branch = null;
    target.et_cash_alipy = null;
    target.btn_cash_submit = null;
    target.multi_title = null;
    target.tvDangqianyue = null;
    target.tvYiduihuan = null;
    target.tvHaikeduih = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    llMyFundBackView.setOnClickListener(null);
    llMyFundBackView = null;
    llCashBankcardView.setOnClickListener(null);
    llCashBankcardView = null;
    llCashAlipyView.setOnClickListener(null);
    llCashAlipyView = null;
    btnCashSubmitView.setOnClickListener(null);
    btnCashSubmitView = null;
    tvDhjlView.setOnClickListener(null);
    tvDhjlView = null;
  }
}
