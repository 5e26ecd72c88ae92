/*
 * Connects a FiltratePopupwindow to its inflated panel. The constructor finds each annotated view
 * by id, casts it to the field's type, stores it on the target and routes the reset and confirm
 * buttons to onViewClicked. unbind undoes this once by clearing the fields and the two click
 * listeners, and a second call throws.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FiltratePopupwindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind uses that to detect that the bindings are already
   * cleared.
   */
  private FiltratePopupwindow target;

  /**
   * Kept so unbind can remove the click listener; this one holds the confirm button, and
   * view2131299201 holds reset.
   */
  private View view2131299198;

  private View view2131299201;

  @UiThread
  public FiltratePopupwindow_ViewBinding(final FiltratePopupwindow target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source; the quoted text names the field in the error
    // raised when it does not.
    target.tvFiltrateClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_classify_name, "field 'tvFiltrateClassifyName'", TextView.class);
    target.rlItemClassifyFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_item_classify_filtrate, "field 'rlItemClassifyFiltrate'", RelativeLayout.class);
    // Typed as a plain View, so no cast is needed.
    target.viewItemClassifyFiltrateSplid = Utils.findRequiredView(source, R.id.view_item_classify_filtrate_splid, "field 'viewItemClassifyFiltrateSplid'");
    target.tvFiltrateBrandName = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_brand_name, "field 'tvFiltrateBrandName'", TextView.class);
    target.rlItemClassifyFiltrateBrand = Utils.findRequiredViewAsType(source, R.id.rl_item_classify_filtrate_brand, "field 'rlItemClassifyFiltrateBrand'", RelativeLayout.class);
    target.tvPriceRange = Utils.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tvPriceRange'", TextView.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.rlPriceArea = Utils.findRequiredViewAsType(source, R.id.rl_price_area, "field 'rlPriceArea'", RelativeLayout.class);
    target.tvShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_ship_address, "field 'tvShipAddress'", TextView.class);
    target.rvShipAddress = Utils.findRequiredViewAsType(source, R.id.rv_ship_address, "field 'rvShipAddress'", CustomRecyclerView.class);
    target.llFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'llFiltrate'", LinearLayout.class);
    target.nsvFiltrate = Utils.findRequiredViewAsType(source, R.id.nsv_filtrate, "field 'nsvFiltrate'", NestedScrollView.class);
    // The view is found once and reused for the field, the click listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.tv_filtrate_reset, "field 'tvFiltrateReset' and method 'onViewClicked'");
    target.tvFiltrateReset = Utils.castView(view, R.id.tv_filtrate_reset, "field 'tvFiltrateReset'", TextView.class);
    view2131299201 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run reset or
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate_agree, "field 'tvFiltrateAgree' and method 'onViewClicked'");
    target.tvFiltrateAgree = Utils.castView(view, R.id.tv_filtrate_agree, "field 'tvFiltrateAgree'", TextView.class);
    view2131299198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlClassifyBottom = Utils.findRequiredViewAsType(source, R.id.rl_classify_bottom, "field 'rlClassifyBottom'", RelativeLayout.class);
    target.idFiltrateClassify = Utils.findRequiredViewAsType(source, R.id.id_filtrate_classify, "field 'idFiltrateClassify'", TagFlowLayout.class);
    target.idFiltrateBrand = Utils.findRequiredViewAsType(source, R.id.id_filtrate_brand, "field 'idFiltrateBrand'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if the bindings are already cleared; otherwise it detaches target first and then
    // nulls every bound field.
    FiltratePopupwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFiltrateClassifyName = null;
    target.rlItemClassifyFiltrate = null;
    target.viewItemClassifyFiltrateSplid = null;
    target.tvFiltrateBrandName = null;
    target.rlItemClassifyFiltrateBrand = null;
    target.tvPriceRange = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.rlPriceArea = null;
    target.tvShipAddress = null;
    target.rvShipAddress = null;
    target.llFiltrate = null;
    target.nsvFiltrate = null;
    target.tvFiltrateReset = null;
    target.tvFiltrateAgree = null;
    target.rlClassifyBottom = null;
    target.idFiltrateClassify = null;
    target.idFiltrateBrand = null;

    // Removing the listeners releases the anonymous classes that hold target.
    view2131299201.setOnClickListener(null);
    view2131299201 = null;
    view2131299198.setOnClickListener(null);
    view2131299198 = null;
  }
}
