/*
 * Connects ArtZoneAttributesPopupWindow's annotated fields to views in its inflated layout, and
 * later releases them. ButterKnife.bind reaches the constructor, which looks up each id in the
 * source view and stores the result in the target's package-private fields. A lookup throws if the
 * id is absent or the view has the wrong type. The constructor also attaches the buy row's click
 * handler, and unbind reverses every assignment.
 */
package com.ixvatro.video.shopping.manager.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ArtZoneAttributesPopupWindow_ViewBinding implements Unbinder {
  private ArtZoneAttributesPopupWindow target;

  /**
   * Kept so that unbind can detach the click listener after the target's own field has been
   * cleared.
   */
  private View llArtZoneBuyView;

  @UiThread
  public ArtZoneAttributesPopupWindow_ViewBinding(final ArtZoneAttributesPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.rlTelWorkRoom = Utils.findRequiredViewAsType(source, R.id.rl_tel_work_room, "field 'rlTelWorkRoom'", RelativeLayout.class);
    target.ivArtZoneAttributesPic = Utils.findRequiredViewAsType(source, R.id.iv_art_zone_attributes_pic, "field 'ivArtZoneAttributesPic'", ImageView.class);
    target.tvArtZoneProductName = Utils.findRequiredViewAsType(source, R.id.tv_art_zone_product_name, "field 'tvArtZoneProductName'", TextView.class);
    target.tvShoppingOringalPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_oringal_price, "field 'tvShoppingOringalPrice'", TextView.class);
    target.tvShoppingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price, "field 'tvShoppingPrice'", TextView.class);
    target.llArtZoneAttributesInfo = Utils.findRequiredViewAsType(source, R.id.ll_art_zone_attributes_info, "field 'llArtZoneAttributesInfo'", LinearLayout.class);
    // Looked up without a cast because the target field is a plain View.
    target.viewAttributesTopSplit = Utils.findRequiredView(source, R.id.view_attributes_top_split, "field 'viewAttributesTopSplit'");
    target.tvArtZoneAttributes = Utils.findRequiredViewAsType(source, R.id.tv_art_zone_attributes, "field 'tvArtZoneAttributes'", TextView.class);
    target.tflDingzhi = Utils.findRequiredViewAsType(source, R.id.tfl_dingzhi, "field 'tflDingzhi'", TagFlowLayout.class);
    target.llArtZoneAttributes = Utils.findRequiredViewAsType(source, R.id.ll_art_zone_attributes, "field 'llArtZoneAttributes'", LinearLayout.class);
    // The description names both the field and the click method, so an error about a missing view
    // reports both uses of it.
    view = Utils.findRequiredView(source, R.id.ll_art_zone_buy, "field 'llArtZoneBuy' and method 'onViewClicked'");
    target.llArtZoneBuy = Utils.castView(view, R.id.ll_art_zone_buy, "field 'llArtZoneBuy'", LinearLayout.class);
    llArtZoneBuyView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlArtZoneBottom = Utils.findRequiredViewAsType(source, R.id.rl_art_zone_bottom, "field 'rlArtZoneBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtZoneAttributesPopupWindow target = this.target;
    // A second unbind on the same binder throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.rlTelWorkRoom = null;
    target.ivArtZoneAttributesPic = null;
    target.tvArtZoneProductName = null;
    target.tvShoppingOringalPrice = null;
    target.tvShoppingPrice = null;
    target.llArtZoneAttributesInfo = null;
    target.viewAttributesTopSplit = null;
    target.tvArtZoneAttributes = null;
    target.tflDingzhi = null;
    target.llArtZoneAttributes = null;
    target.llArtZoneBuy = null;
    target.rlArtZoneBottom = null;

    // Removes the listener, which holds a reference to the popup object.
    llArtZoneBuyView.setOnClickListener(null);
    llArtZoneBuyView = null;
  }
}
