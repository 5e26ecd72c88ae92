/*
 * Connects RedEnvelopesedDialog's eight view fields to views under a given root. Clicks on the
 * "later" and "go use" text buttons go to onViewClicked through debounced listeners. Each button
 * is looked up once, cast into its field and also kept privately so unbind can remove its
 * listener. unbind nulls every field, detaches both listeners and throws on a second call.
 */
package com.ixvatro.video.shopping.manager.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class RedEnvelopesedDialog_ViewBinding implements Unbinder {
  private RedEnvelopesedDialog target;

  private View view7f090c57;

  private View view7f090bac;

  @UiThread
  public RedEnvelopesedDialog_ViewBinding(RedEnvelopesedDialog target) {
    // Searches from the dialog window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedEnvelopesedDialog_ViewBinding(final RedEnvelopesedDialog target, View source) {
    this.target = target;

    View view;
    target.ivPayedRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.iv_payed_red_envelopes, "field 'ivPayedRedEnvelopes'", ImageView.class);
    target.tvGxhd = Utils.findRequiredViewAsType(source, R.id.tv_gxhd, "field 'tvGxhd'", TextView.class);
    target.tvEnvelopesFl = Utils.findRequiredViewAsType(source, R.id.tv_envelopes_fl, "field 'tvEnvelopesFl'", TextView.class);
    target.rvEnvelopesFl = Utils.findRequiredViewAsType(source, R.id.rv_envelopes_fl, "field 'rvEnvelopesFl'", RecyclerView.class);
    // One lookup serves both the field and the click binding; the description names both uses for
    // the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_later_say, "field 'tvLaterSay' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the given description
    // otherwise.
    target.tvLaterSay = Utils.castView(view, R.id.tv_later_say, "field 'tvLaterSay'", TextView.class);
    view7f090c57 = view;
    // ButterKnife's debounce is shared by all such listeners, so a second tap that arrives before
    // the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_use, "field 'tvGoUse' and method 'onViewClicked'");
    target.tvGoUse = Utils.castView(view, R.id.tv_go_use, "field 'tvGoUse'", TextView.class);
    view7f090bac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain lookups without listeners; each is independent of the others.
    target.llControllerBottom = Utils.findRequiredViewAsType(source, R.id.ll_controller_bottom, "field 'llControllerBottom'", LinearLayout.class);
    target.rlEnvelopesFl = Utils.findRequiredViewAsType(source, R.id.rl_envelopes_fl, "field 'rlEnvelopesFl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field right after reading it makes any repeated unbind hit the exception.
    RedEnvelopesedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayedRedEnvelopes = null;
    target.tvGxhd = null;
    target.tvEnvelopesFl = null;
    target.rvEnvelopesFl = null;
    target.tvLaterSay = null;
    target.tvGoUse = null;
    target.llControllerBottom = null;
    target.rlEnvelopesFl = null;

    // Removing each listener also releases the anonymous listener's reference to the dialog.
    view7f090c57.setOnClickListener(null);
    view7f090c57 = null;
    view7f090bac.setOnClickListener(null);
    view7f090bac = null;
  }
}
