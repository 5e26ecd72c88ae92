/*
 * Binds AttriButesPopup's views in ButterKnife style. The constructor looks up each of the eight
 * views by id in the inflated source, checks its type and assigns it straight to the popup's
 * package-visible fields. unbind nulls them again.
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

public class AttriButesPopup_ViewBinding implements Unbinder {
  private AttriButesPopup target;

  @UiThread
  public AttriButesPopup_ViewBinding(AttriButesPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or has another type; the
    // quoted field name goes into that error message.
    target.rvAttributes = Utils.findRequiredViewAsType(source, R.id.rv_attributes, "field 'rvAttributes'", CustomRecyclerView.class);
    target.tvPriceReduce = Utils.findRequiredViewAsType(source, R.id.tv_price_reduce, "field 'tvPriceReduce'", TextView.class);
    target.etTaskCount = Utils.findRequiredViewAsType(source, R.id.et_task_count, "field 'etTaskCount'", TextView.class);
    target.tvPricePlus = Utils.findRequiredViewAsType(source, R.id.tv_price_plus, "field 'tvPricePlus'", TextView.class);
    target.llAttributes = Utils.findRequiredViewAsType(source, R.id.ll_attributes, "field 'llAttributes'", RelativeLayout.class);
    target.tvLandJoinShopcar = Utils.findRequiredViewAsType(source, R.id.tv_land_join_shopcar, "field 'tvLandJoinShopcar'", TextView.class);
    target.tvLandGoBuy = Utils.findRequiredViewAsType(source, R.id.tv_land_go_buy, "field 'tvLandGoBuy'", TextView.class);
    target.llLandControll = Utils.findRequiredViewAsType(source, R.id.ll_land_controll, "field 'llLandControll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttriButesPopup target = this.target;
    // Unbinding works once: target is cleared at the next step, so a second call throws
    // IllegalStateException.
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
  }
}
