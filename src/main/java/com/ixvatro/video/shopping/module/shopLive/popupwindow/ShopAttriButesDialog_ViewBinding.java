/*
 * Implements ButterKnife's Unbinder for ShopAttriButesDialog: the constructor looks up each of the
 * dialog's eleven annotated view fields by id in a root view and assigns it, and unbind sets them
 * all back to null. A binding can be cleared only once.
 */
package com.ixvatro.video.shopping.module.shopLive.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.CustomRecyclerView;

public class ShopAttriButesDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; set to null by unbind, which is how a second unbind is detected.
   */
  private ShopAttriButesDialog target;

  /**
   * Looks views up in the window's decor view, so the dialog's content must already be set when
   * this constructor runs.
   */
  @UiThread
  public ShopAttriButesDialog_ViewBinding(ShopAttriButesDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAttriButesDialog_ViewBinding(ShopAttriButesDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view has a different type.
    target.rvAttributes = Utils.findRequiredViewAsType(source, R.id.rv_attributes, "field 'rvAttributes'", CustomRecyclerView.class);
    target.tvPriceReduce = Utils.findRequiredViewAsType(source, R.id.tv_price_reduce, "field 'tvPriceReduce'", TextView.class);
    target.etTaskCount = Utils.findRequiredViewAsType(source, R.id.et_task_count, "field 'etTaskCount'", TextView.class);
    target.tvPricePlus = Utils.findRequiredViewAsType(source, R.id.tv_price_plus, "field 'tvPricePlus'", TextView.class);
    target.llAttributes = Utils.findRequiredViewAsType(source, R.id.ll_attributes, "field 'llAttributes'", RelativeLayout.class);
    target.tvLandJoinShopcar = Utils.findRequiredViewAsType(source, R.id.tv_land_join_shopcar, "field 'tvLandJoinShopcar'", TextView.class);
    target.tvLandGoBuy = Utils.findRequiredViewAsType(source, R.id.tv_land_go_buy, "field 'tvLandGoBuy'", TextView.class);
    target.llLandControll = Utils.findRequiredViewAsType(source, R.id.ll_land_controll, "field 'llLandControll'", LinearLayout.class);
    target.rl_attribute_shoplive = Utils.findRequiredViewAsType(source, R.id.rl_attribute_shoplive, "field 'rl_attribute_shoplive'", RelativeLayout.class);
    // Bound as a plain View, so only the id's presence is checked.
    target.viewLandAttributes = Utils.findRequiredView(source, R.id.view_land_attributes, "field 'viewLandAttributes'");
    target.rlLandAttributes = Utils.findRequiredViewAsType(source, R.id.rl_land_attributes, "field 'rlLandAttributes'", RelativeLayout.class);
  }

  /**
   * Clears target before nulling the fields, so any later call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopAttriButesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttributes = null;
    target.tvPriceReduce = null;
    target.etTaskCount = null;
    target.tvPricePlus = null;
    target.llAttributes = null;
    target.tvLandJoinShopcar = null;
    target.tvLandGoBuy = null;
    target.llLandControll = null;
    target.rl_attribute_shoplive = null;
    target.viewLandAttributes = null;
    target.rlLandAttributes = null;
  }
}
