/*
 * Looks up eight views by ID in a source view, stores them in HeartShopPLDialog's fields, and
 * sends clicks on the rl_hs_pl_gb and tv_hs_shop_pl_text views to the dialog's onViewClicked. The
 * constructor does all the binding at once, and Butter Knife's Utils throws if a required ID is
 * missing or has the wrong type. unbind reverses this by nulling the dialog's fields and removing
 * both listeners, and it may run only once per binding.
 */
package com.ixvatro.video.shopping.module.root.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;

public class HeartShopPLDialog_ViewBinding implements Unbinder {
  private HeartShopPLDialog target;

  /**
   * Holds the clicked view here so unbind can still remove its listener, because unbind nulls the
   * dialog's own field for the same view first.
   */
  private View rlHsPlGbClickView;

  private View tvHsShopPlTextClickView;

  @UiThread
  public HeartShopPLDialog_ViewBinding(HeartShopPLDialog target, View source) {
    this.target = target;

    target.tvHsShopPlCount = Utils.findRequiredViewAsType(source, R.id.tv_hs_shop_pl_count, "field 'tvHsShopPlCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_hs_pl_gb, "field 'rlHsPlGb' and method 'onViewClicked'");
    target.rlHsPlGb = Utils.castView(view, R.id.rl_hs_pl_gb, "field 'rlHsPlGb'", RelativeLayout.class);
    rlHsPlGbClickView = view;
    // A debouncing listener stops two clicks that arrive back to back from running onViewClicked
    // twice. Both clickable views share this one handler, so onViewClicked must tell them apart by
    // view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHsShopPlTop = Utils.findRequiredViewAsType(source, R.id.rl_hs_shop_pl_top, "field 'rlHsShopPlTop'", RelativeLayout.class);
    target.tvHaShopFbPl = Utils.findRequiredViewAsType(source, R.id.tv_ha_shop_fb_pl, "field 'tvHaShopFbPl'", TextView.class);
    target.rvHsShopPl = Utils.findRequiredViewAsType(source, R.id.rv_hs_shop_pl, "field 'rvHsShopPl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hs_shop_pl_text, "field 'tvHsShopPlText' and method 'onViewClicked'");
    target.tvHsShopPlText = Utils.castView(view, R.id.tv_hs_shop_pl_text, "field 'tvHsShopPlText'", TextView.class);
    tvHsShopPlTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binds this view as a plain View with no cast, so any view type under this ID is accepted.
    target.rl_edit_up = Utils.findRequiredView(source, R.id.rl_edit_up, "field 'rl_edit_up'");
    target.rl_edit_pl = Utils.findRequiredViewAsType(source, R.id.rl_edit_pl, "field 'rl_edit_pl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartShopPLDialog target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHsShopPlCount = null;
    target.rlHsPlGb = null;
    target.rlHsShopPlTop = null;
    target.tvHaShopFbPl = null;
    target.rvHsShopPl = null;
    target.tvHsShopPlText = null;
    target.rl_edit_up = null;
    target.rl_edit_pl = null;

    // Clearing the listeners drops their reference to the dialog, so these views no longer keep it
    // reachable.
    rlHsPlGbClickView.setOnClickListener(null);
    rlHsPlGbClickView = null;
    tvHsShopPlTextClickView.setOnClickListener(null);
    tvHsShopPlTextClickView = null;
  }
}
