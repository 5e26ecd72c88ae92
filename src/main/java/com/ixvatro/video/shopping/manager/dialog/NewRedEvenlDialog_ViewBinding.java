/*
 * Connects NewRedEvenlDialog's annotated fields to views found in a source view and routes clicks
 * on the close area and the action button to onViewClicked, following the ButterKnife binding
 * pattern. The constructor looks up each required view and fails if one is missing or of the wrong
 * type. The two clickable views are kept in their own fields so unbind can detach their listeners
 * after nulling every bound field; unbind throws if it is called a second time on the same
 * binding.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class NewRedEvenlDialog_ViewBinding implements Unbinder {
  private NewRedEvenlDialog target;

  /**
   * Holds the close area so unbind can remove its listener.
   */
  private View viewbb;

  /**
   * Holds the action button so unbind can remove its listener.
   */
  private View viewbc;

  @UiThread
  public NewRedEvenlDialog_ViewBinding(NewRedEvenlDialog target) {
    // The decor view is the lookup root, so the dialog's content must already be set when this
    // form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRedEvenlDialog_ViewBinding(final NewRedEvenlDialog target, View source) {
    this.target = target;

    View view;
    // Looked up untyped and then cast, because the raw view is also needed for the listener and
    // for viewbb.
    view = Utils.findRequiredView(source, R.id.rl_close_payed_return, "field 'rlClosePayedReturn' and method 'onViewClicked'");
    target.rlClosePayedReturn = Utils.castView(view, R.id.rl_close_payed_return, "field 'rlClosePayedReturn'", RelativeLayout.class);
    viewbb=view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one quick double tap cannot
    // close the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are looked up and cast in one step, with the field name used in the
    // failure message.
    target.tvGxhd = Utils.findRequiredViewAsType(source, R.id.tv_gxhd, "field 'tvGxhd'", TextView.class);
    target.tvZbCounts = Utils.findRequiredViewAsType(source, R.id.tv_zb_counts, "field 'tvZbCounts'", TextView.class);
    target.tvZbName = Utils.findRequiredViewAsType(source, R.id.tv_zb_name, "field 'tvZbName'", TextView.class);
    target.tvIconZb = Utils.findRequiredViewAsType(source, R.id.tv_icon_zb, "field 'tvIconZb'", TextView.class);
    target.rlZb = Utils.findRequiredViewAsType(source, R.id.rl_zb, "field 'rlZb'", RelativeLayout.class);
    target.llZb = Utils.findRequiredViewAsType(source, R.id.ll_zb, "field 'llZb'", RelativeLayout.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_couponName, "field 'tvCouponName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvUsedate = Utils.findRequiredViewAsType(source, R.id.tv_usedate, "field 'tvUsedate'", TextView.class);
    // The button is kept untyped for the listener as well, since its clicks drive both the receive
    // and the use steps.
    view = Utils.findRequiredView(source, R.id.tv_linked_yhq, "field 'tvLinkedYhq' and method 'onViewClicked'");
    target.tvLinkedYhq = Utils.castView(view, R.id.tv_linked_yhq, "field 'tvLinkedYhq'", TextView.class);
    viewbc=view;
    // Debouncing here stops a double tap from sending two receive requests before the label
    // changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEnvelopesFl = Utils.findRequiredViewAsType(source, R.id.rl_envelopes_fl, "field 'rlEnvelopesFl'", LinearLayout.class);
    target.rlPayedReturnGxhd = Utils.findRequiredViewAsType(source, R.id.rl_payed_return_gxhd, "field 'rlPayedReturnGxhd'", RelativeLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    NewRedEvenlDialog target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClosePayedReturn = null;
    target.tvGxhd = null;
    target.tvZbCounts = null;
    target.tvZbName = null;
    target.tvIconZb = null;
    target.rlZb = null;
    target.llZb = null;
    target.tvCouponName = null;
    target.tvDescription = null;
    target.tvUsedate = null;
    target.tvLinkedYhq = null;
    target.rlEnvelopesFl = null;
    target.rlPayedReturnGxhd = null;

    // Clearing both listeners drops the anonymous classes' references to the dialog held by these
    // views.
    viewbb.setOnClickListener(null);
    viewbb = null;
    viewbc.setOnClickListener(null);
    viewbc = null;
  }
}
