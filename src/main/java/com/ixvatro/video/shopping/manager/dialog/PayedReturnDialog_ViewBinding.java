/*
 * Connects a PayedReturnDialog's annotated fields to the views with matching ids inside a source
 * view, and routes clicks on the close area and the two claim buttons to the dialog's
 * onViewClicked. The dialog reaches this class through ButterKnife.bind, passing its inflated root
 * as the source. The one-argument constructor searches the dialog window's decor view instead.
 * unbind clears every field, detaches the three listeners and may run only once.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class PayedReturnDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PayedReturnDialog target;

  /**
   * Views with click listeners are kept here so unbind can still detach those listeners after the
   * dialog's fields are cleared.
   */
  private View viewOneKeyLinkedYhq;

  private View viewOneKeyLinkedZb;

  private View viewClosePayedReturn;

  @UiThread
  public PayedReturnDialog_ViewBinding(PayedReturnDialog target) {
    // The decor view is the search root, so views are found only once content has been set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayedReturnDialog_ViewBinding(final PayedReturnDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivPayedRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.iv_payed_red_envelopes, "field 'ivPayedRedEnvelopes'", ImageView.class);
    target.tvGxhd = Utils.findRequiredViewAsType(source, R.id.tv_gxhd, "field 'tvGxhd'", TextView.class);
    target.tvEnvelopesFl = Utils.findRequiredViewAsType(source, R.id.tv_envelopes_fl, "field 'tvEnvelopesFl'", TextView.class);
    target.rvEnvelopesFl = Utils.findRequiredViewAsType(source, R.id.rv_envelopes_fl, "field 'rvEnvelopesFl'", RecyclerView.class);
    // Each clickable view is looked up once, cast for its field, remembered for unbind and given a
    // listener that passes the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_one_key_linked_yhq, "field 'ivOneKeyLinkedYhq' and method 'onViewClicked'");
    target.ivOneKeyLinkedYhq = Utils.castView(view, R.id.iv_one_key_linked_yhq, "field 'ivOneKeyLinkedYhq'", ImageView.class);
    viewOneKeyLinkedYhq = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap does not start two claim requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZbCounts = Utils.findRequiredViewAsType(source, R.id.tv_zb_counts, "field 'tvZbCounts'", TextView.class);
    target.tvZbName = Utils.findRequiredViewAsType(source, R.id.tv_zb_name, "field 'tvZbName'", TextView.class);
    target.ivIconZb = Utils.findRequiredViewAsType(source, R.id.iv_icon_zb, "field 'ivIconZb'", ImageView.class);
    target.tvZbCount = Utils.findRequiredViewAsType(source, R.id.tv_zb_count, "field 'tvZbCount'", TextView.class);
    target.rlZb = Utils.findRequiredViewAsType(source, R.id.rl_zb, "field 'rlZb'", RelativeLayout.class);
    target.llZb = Utils.findRequiredViewAsType(source, R.id.ll_zb, "field 'llZb'", RelativeLayout.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_couponName, "field 'tvCouponName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvUsedate = Utils.findRequiredViewAsType(source, R.id.tv_usedate, "field 'tvUsedate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_one_key_linked_zb, "field 'ivOneKeyLinkedZb' and method 'onViewClicked'");
    target.ivOneKeyLinkedZb = Utils.castView(view, R.id.iv_one_key_linked_zb, "field 'ivOneKeyLinkedZb'", ImageView.class);
    viewOneKeyLinkedZb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEnvelopesFl = Utils.findRequiredViewAsType(source, R.id.rl_envelopes_fl, "field 'rlEnvelopesFl'", LinearLayout.class);
    target.rlPayedReturnGxhd = Utils.findRequiredViewAsType(source, R.id.rl_payed_return_gxhd, "field 'rlPayedReturnGxhd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_close_payed_return, "field 'rlClosePayedReturn' and method 'onViewClicked'");
    target.rlClosePayedReturn = Utils.castView(view, R.id.rl_close_payed_return, "field 'rlClosePayedReturn'", RelativeLayout.class);
    viewClosePayedReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrSelect = Utils.findRequiredViewAsType(source, R.id.tv_or_select, "field 'tvOrSelect'", TextView.class);
    target.ll_zhibi = Utils.findRequiredViewAsType(source, R.id.ll_zhibi, "field 'll_zhibi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayedReturnDialog target = this.target;
    // Nulling the target first marks this binding as spent, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayedRedEnvelopes = null;
    target.tvGxhd = null;
    target.tvEnvelopesFl = null;
    target.rvEnvelopesFl = null;
    target.ivOneKeyLinkedYhq = null;
    target.tvZbCounts = null;
    target.tvZbName = null;
    target.ivIconZb = null;
    target.tvZbCount = null;
    target.rlZb = null;
    target.llZb = null;
    target.tvCouponName = null;
    target.tvDescription = null;
    target.tvUsedate = null;
    target.ivOneKeyLinkedZb = null;
    target.rlEnvelopesFl = null;
    target.rlPayedReturnGxhd = null;
    target.rlClosePayedReturn = null;
    target.tvOrSelect = null;
    target.ll_zhibi = null;

    // Removing the listeners means the saved views no longer hold a reference back to the dialog.
    viewOneKeyLinkedYhq.setOnClickListener(null);
    viewOneKeyLinkedYhq = null;
    viewOneKeyLinkedZb.setOnClickListener(null);
    viewOneKeyLinkedZb = null;
    viewClosePayedReturn.setOnClickListener(null);
    viewClosePayedReturn = null;
  }
}
